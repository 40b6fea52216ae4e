/*
 * Makes a NestedScrollView appear to accessibility services as a vertical ScrollView. Node info
 * and events report the ScrollView class name along with the view's scroll position and range.
 * Scroll actions move the view by one visible page minus padding, and performAccessibilityAction
 * lets the base delegate handle an action first before handling page scrolls itself.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // The original delegate fills in the node first, so the class name and scroll data set
        // below replace or add to what it wrote.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfoWrapper.setClassName(ScrollView.class.getName());
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfoWrapper.setScrollable(true);
                // The scroll position decides which directions are offered: with a range of 500,
                // scrollY 0 offers only forward and down, 500 offers only backward and up, and 200
                // offers all four.
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_BACKWARD);
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_FORWARD);
                    nodeInfoWrapper.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int visibleHeight;
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // The on-screen visible height is used only when the view has no transform and part of it
        // is visible, and otherwise the full view height is used.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            visibleHeight = rect.height();
        } else {
            visibleHeight = height;
        }
        // Ids 4096 and 16908346 reach the forward block below, 8192 and 16908344 reach the
        // backward block, and any other id returns false.
        if (i != 4096) {
            if (i != 8192 && i != 16908344) {
                if (i != 16908346) {
                    return false;
                }
            } else {
                // A page is the visible height minus both paddings, so 1000 visible with 20 top
                // and 30 bottom gives 950, and from scrollY 400 the target clamps to max(-550, 0)
                // = 0.
                int paddingBottom = (visibleHeight - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                int iMax = Math.max(nestedScrollView.getScrollY() - paddingBottom, 0);
                if (iMax != nestedScrollView.getScrollY()) {
                    nestedScrollView.t(true, 0 - nestedScrollView.getScrollX(), iMax - nestedScrollView.getScrollY());
                    return true;
                }
                return false;
            }
        }
        int paddingBottom2 = (visibleHeight - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
        // Forward scrolling is clamped to the scroll range: with page 950 and range 3000, scrollY
        // 400 targets 1350, while scrollY 2500 stops at 3000.
        int iMin = Math.min(nestedScrollView.getScrollY() + paddingBottom2, nestedScrollView.getScrollRange());
        if (iMin != nestedScrollView.getScrollY()) {
            nestedScrollView.t(true, 0 - nestedScrollView.getScrollX(), iMin - nestedScrollView.getScrollY());
            return true;
        }
        return false;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        // Max X repeats the current scrollX and max Y is the scroll range, so the event describes
        // only vertical travel.
        AccessibilityRecordHelper.setMaxScrollX(accessibilityEvent, nestedScrollView.getScrollX());
        AccessibilityRecordHelper.setMaxScrollY(accessibilityEvent, nestedScrollView.getScrollRange());
    }
}
