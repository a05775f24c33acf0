// Stand-in for the ad SDK's ad request builder.
package app.ads;

public final class AdRequestBuilder {
}
