// Stand-in for the ad SDK's internal rewarded interstitial load listener.
package com.google.android.gms.internal.ads;

public interface we0 {
}
