// Stand-in for WorkManager's database, which only DispatchRunnable names.
package model;

public interface WorkDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    WorkSpecDao workSpecDao();

    WorkProgressDao workProgressDao();

    interface WorkSpecDao {
        WorkSpec getWorkSpec(String id);
    }

    interface WorkProgressDao {
        void insert(WorkProgress progress);
    }
}
