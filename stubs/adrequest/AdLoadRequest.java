// Stand-in for the ad SDK's internal ad request.
package adrequest;

public final class AdLoadRequest {
    public Object requestData;
}
