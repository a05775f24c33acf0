// Stand-in for the ad SDK's start-up listener.
package callbacks;

public interface Callback {
}
