// Stand-in for WorkManager's work spec.
package model;

import work.WorkInfoState;

public final class WorkSpec {
    public WorkInfoState state;
}
