// Stand-in for the consent SDK's consent state: whether it was requested, and the stored status.
package common;

import android.content.Context;
import android.content.SharedPreferences;

import task.ConsentExecutorHolder;

public final class ConsentInformation {
    public static final String PREFS = "consent";
    public static final int NOT_REQUIRED = 1;

    public final Object lock = new Object();
    public boolean requested;
    public final ConsentExecutorHolder executorHolder = new ConsentExecutorHolder();
    public final Store store;

    public ConsentInformation(Context context) {
        store = new Store(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public static final class Store {
        public final SharedPreferences prefs;

        public Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
