package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupCompat;

import java.util.WeakHashMap;

/**
 * AndroidX's ViewCompat under the name that the copied view and material classes call it by: its
 * static map of views' property animators, which the copies read (under several names) only where
 * ViewCompat's class was first touched, and the static helpers they call, which pass on to
 * ViewCompat (ViewGroupCompat for the transition group).
 */
public final class ViewPropertyMap {

    private ViewPropertyMap() {
    }

    /** The one map; the names are those the callers read it by. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> tags = viewMap;
    public static final WeakHashMap<View, Object> map = viewMap;
    public static final WeakHashMap<View, Object> properties = viewMap;
    public static final WeakHashMap<View, Object> registry = viewMap;
    public static final WeakHashMap<View, Object> animatorMap = viewMap;

    public static void setTransitionGroup(ViewGroup group, boolean isTransitionGroup) {
        ViewGroupCompat.setTransitionGroup(group, isTransitionGroup);
    }

    public static void removeAccessibilityAction(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /**
     * Tells accessibility services that [view]'s content changed ([changeType] as
     * AccessibilityEvent's content change types), as ViewCompat does for its own action changes;
     * nothing is sent while accessibility is off.
     */
    public static void notifyAccessibilityStateChanged(View view, int changeType) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }
}
