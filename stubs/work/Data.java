// Stand-in for WorkManager's work data.
package work;

public final class Data {
}
