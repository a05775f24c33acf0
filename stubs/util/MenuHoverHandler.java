// Stand-in for the support library's menu hover handler, which only DispatchRunnable names.
package util;

public final class MenuHoverHandler {
    public Object owner;
}
