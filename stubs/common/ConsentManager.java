// Stand-in for the consent SDK's form manager: with no consent server it never holds a form.
package common;

import java.util.concurrent.atomic.AtomicReference;

import core.ConsentRequestBuilder;

public final class ConsentManager {
    public final AtomicReference<ConsentForm> formReference = new AtomicReference<>();
    public final ConsentProvider builderProvider = ConsentRequestBuilder::new;
}
