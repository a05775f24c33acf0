// Stand-in for the consent SDK's provider of its parts.
package common;

public interface ConsentProvider {
    Object get();
}
