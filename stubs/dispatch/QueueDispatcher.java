// Stand-in for the ad SDK's internal event queue dispatcher.
package dispatch;

import com.google.android.gms.internal.ads.id0;

import java.util.ArrayDeque;

public interface QueueDispatcher {
    void dispatchQueue(id0 target, ArrayDeque queue, String label);
}
