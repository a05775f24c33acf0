// Stand-in for the consent SDK's entry point: there is no consent server here.
package common;

import android.content.Context;

public final class ConsentService {
    public final ConsentProvider informationProvider;
    public final ConsentProvider formManagerProvider;

    private ConsentService(Context context) {
        ConsentInformation information = new ConsentInformation(context);
        ConsentManager manager = new ConsentManager();
        informationProvider = () -> information;
        formManagerProvider = () -> manager;
    }

    public static ConsentService getInstance(Context context) {
        return new ConsentService(context.getApplicationContext());
    }
}
