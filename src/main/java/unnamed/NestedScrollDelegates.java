/*
 * Static forwarders that hand each nested-scroll call straight to the given ViewParent with the
 * same arguments, returning the parent's answer where the call has one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollDelegates {
    public static boolean dispatchNestedFling(ViewParent parent, View view, float f, float f2, boolean z) {
        return parent.onNestedFling(view, f, f2, z);
    }

    public static boolean dispatchNestedPreFling(ViewParent parent, View view, float f, float f2) {
        return parent.onNestedPreFling(view, f, f2);
    }

    /**
     * The parent writes the distances it consumes into the passed int array, so the caller reads
     * that array after this returns.
     */
    public static void dispatchNestedPreScroll(ViewParent parent, View view, int i, int i2, int[] iArr) {
        parent.onNestedPreScroll(view, i, i2, iArr);
    }

    public static void dispatchNestedScroll(ViewParent parent, View view, int i, int i2, int i3, int i4) {
        parent.onNestedScroll(view, i, i2, i3, i4);
    }

    public static void dispatchNestedScrollAccepted(ViewParent parent, View view, View view2, int i) {
        parent.onNestedScrollAccepted(view, view2, i);
    }

    public static boolean dispatchStartNestedScroll(ViewParent parent, View view, View view2, int i) {
        return parent.onStartNestedScroll(view, view2, i);
    }

    public static void dispatchStopNestedScroll(ViewParent parent, View view) {
        parent.onStopNestedScroll(view);
    }
}
