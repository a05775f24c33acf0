// Stand-in for the ad SDK's banner listener: told when the banner has loaded.
package adsdk;

public abstract class AdEventListener {
    public abstract void onAdEvent();
}
