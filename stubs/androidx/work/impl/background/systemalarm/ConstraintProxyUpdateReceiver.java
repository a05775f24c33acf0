// Stand-in for WorkManager's proxy update receiver, which only DispatchRunnable names.
package androidx.work.impl.background.systemalarm;

public final class ConstraintProxyUpdateReceiver {
    public static final String TAG = "ConstrntProxyUpdtRecvr";
}
