// Stand-in for the consent SDK's form loader.
package common;

import startup.InitCallback;

public interface ConsentRequester {
    void load(Object onLoaded, InitCallback onFailure);
}
