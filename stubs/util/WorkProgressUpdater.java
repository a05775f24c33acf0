// Stand-in for WorkManager's progress updater, which only DispatchRunnable names.
package util;

import model.WorkDatabase;

public final class WorkProgressUpdater {
    public static final String TAG = "WorkProgressUpdater";
    public WorkDatabase mWorkDatabase;
}
