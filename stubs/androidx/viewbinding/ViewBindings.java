/* Stand-in for androidx.viewbinding (not served here): the ViewBinding interface and its child-view lookup. */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups used by generated bindings. */
public final class ViewBindings {
    private ViewBindings() {}

    /** The view with the id among rootView's descendants (rootView itself excluded), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
