// Stand-in for WorkManager's constraint proxies, which only DispatchRunnable names.
package androidx.work.impl.background.systemalarm;

public abstract class ConstraintProxy {
    public static final class BatteryNotLowProxy {
    }

    public static final class BatteryChargingProxy {
    }

    public static final class StorageNotLowProxy {
    }

    public static final class NetworkStateProxy {
    }
}
