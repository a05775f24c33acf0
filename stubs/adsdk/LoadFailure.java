// Stand-in for the ad SDK's load error; the stand-in ads never fail.
package adsdk;

public final class LoadFailure {
    public String message;
}
