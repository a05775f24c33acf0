// Stand-in for WorkManager's settable future.
package futures;

public interface SettableFuture {
    boolean set(Object value);

    boolean setException(Throwable error);
}
