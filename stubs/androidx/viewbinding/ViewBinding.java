/* Stand-in for androidx.viewbinding (not served here): the ViewBinding interface and its child-view lookup. */
package androidx.viewbinding;

import android.view.View;

/** A class that holds a layout's views; getRoot is the layout's top view. */
public interface ViewBinding {
    View getRoot();
}
