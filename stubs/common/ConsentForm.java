// Stand-in for the consent SDK's consent form.
package common;

public final class ConsentForm {
}
