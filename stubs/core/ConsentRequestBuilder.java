// Stand-in for the consent SDK's form request builder; with no form it is never built.
package core;

import common.ConsentForm;
import common.ConsentProvider;

public final class ConsentRequestBuilder {
    public ConsentForm form;
    public ConsentProvider requesterProvider;

    public ConsentRequestBuilder build() {
        return this;
    }
}
