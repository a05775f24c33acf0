// Stand-in for the ad SDK's internal load listener.
package adcallback;

public interface AdLoadListener {
}
