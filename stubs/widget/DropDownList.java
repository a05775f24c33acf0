// Stand-in for the support library's dropdown list view.
package widget;

public abstract class DropDownList {
}
