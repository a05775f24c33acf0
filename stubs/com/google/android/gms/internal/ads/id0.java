// Stand-in for an ad SDK internal type that only DispatchRunnable names.
package com.google.android.gms.internal.ads;

public interface id0 {
}
