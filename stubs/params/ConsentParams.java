// Stand-in for the consent SDK's request parameters.
package params;

public final class ConsentParams {
    public boolean enabled;
    public Object testDevices;
    public Object debugSettings;
}
