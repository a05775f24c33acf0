// Stand-in for the status that the consent SDK hands the listener of a finished request.
package com.google.android.gms.internal.ads;

public class kp0 {
}
