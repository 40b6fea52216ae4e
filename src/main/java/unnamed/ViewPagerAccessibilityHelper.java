/*
 * Handles accessibility for a ViewPager2. It reports the pager as a one-row or one-column
 * collection, gives each page its position in that collection, and publishes and handles
 * page-by-page actions. registerAdapter passes the observer that attachToRecyclerView creates, so
 * attachToRecyclerView must be called first. updateActions clears and rebuilds the page actions
 * from the pager's current state, with forwardAction and backwardAction as their handlers.
 * performAction moves the current item by one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.WeakHashMap;

public final class ViewPagerAccessibilityHelper extends PermissionRequestBase {

    public final ViewPager2 viewPager;
    public final SynchronousResult forwardAction;
    public final EmojiCompatLoader backwardAction;
    public PagerRunnable observer;

    public ViewPagerAccessibilityHelper(ViewPager2 viewPager) {
        super(viewPager);
        this.viewPager = viewPager;
        this.forwardAction = new SynchronousResult(this, 17);
        this.backwardAction = new EmojiCompatLoader(this, 24);
    }

    public final void registerAdapter(androidx.recyclerview.widget.h adapter) {
        // updateActions reads the pager's own adapter, not the argument, and runs even when
        // adapter is null.
        this.updateActions();
        if (adapter != null) {
            PagerRunnable currentObserver = this.observer;
            adapter.a.registerObserver(currentObserver);
        }
    }

    public final void unregisterAdapter(androidx.recyclerview.widget.h adapter) {
        if (adapter != null) {
            PagerRunnable currentObserver = this.observer;
            adapter.a.unregisterObserver(currentObserver);
        }
    }

    public final void attachToRecyclerView(RecyclerView pagerView) {
        WeakHashMap viewMap = ViewPropertyMap.viewMap;
        // The inner RecyclerView is set to not important so the pager is reported instead. The
        // pager is raised to important only if it was left at auto.
        ViewUtils.setImportantForAccessibility(pagerView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // registerAdapter and unregisterAdapter later pass this same observer to adapter.a.
        this.observer = new PagerRunnable(this, 1);
        ViewPager2 pager = this.viewPager;
        int importance = ViewUtils.getImportantForAccessibility(pager);
        if (importance == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            ViewUtils.setImportantForAccessibility(pager, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

    }

    public final void populateNodeInfo(AccessibilityNodeInfo info) {
        ViewPager2 pager = this.viewPager;
        int rows;
        int columns;
        if (pager.getAdapter() != null) {
            // A vertical pager's pages count as rows; otherwise they count as columns.
            // Without an adapter the collection is reported as 0 by 0.
            if (pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                rows = pager.getAdapter().f();
                columns = 1;
            } else {
                columns = pager.getAdapter().f();
                rows = 1;
            }
        } else {
            rows = 0;
            columns = 0;
        }

        // For example, a horizontal pager whose adapter.f() returns 5 is reported as 1 row by 5
        // columns; false marks the collection as not hierarchical.
        info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, false, 0));
        androidx.recyclerview.widget.h adapter = pager.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.f();
            // Scroll actions are offered only when items exist and pager.r is set. Backward
            // is omitted at the first index and forward at the last.
            if (itemCount != 0 && pager.r) {
                // For example, with f() returning 3, a d of 0 adds only forward, 1 adds both and 2
                // adds only backward.
                if (pager.d > 0) {
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                }

                if (pager.d < itemCount - 1) {
                    info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }

                info.setScrollable(true);
            }

        }
    }

    public final void populateItemInfo(View host, AccessibilityNodeInfoCompat info) {
        ViewPager2 pager = this.viewPager;
        int row;
        int column;
        if (pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            // Only the axis matching the orientation takes the value of l.O(host), the other stays
            // 0, and each page spans one row and one column.
            row = androidx.recyclerview.widget.l.O(host);
        } else {
            row = 0;
        }

        if (pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            column = androidx.recyclerview.widget.l.O(host);
        } else {
            column = 0;
        }

        CollectionItemInfo itemInfo = CollectionItemInfo.obtain(row, 1, column, 1, false);
        info.setCollectionItemInfo(itemInfo);
    }

    public final void performAction(int action, Bundle arguments) {
        boolean shouldSetItem;
        // Any action other than scroll backward or forward throws IllegalStateException rather
        // than being ignored.
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            shouldSetItem = false;
        } else {
            shouldSetItem = true;
        }

        if (!shouldSetItem) {
            throw new IllegalStateException();
        } else {
            ViewPager2 pager = this.viewPager;
            int item;
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                // For example, with current item 2, backward targets 1 and forward targets 3; the
                // move is applied only while pager.r is set.
                item = pager.getCurrentItem() - 1;
            } else {
                item = pager.getCurrentItem() + 1;
            }

            if (pager.r) {
                pager.b(item);
            }

        }
    }

    public final void populateEvent(AccessibilityEvent event) {
        event.setSource(this.viewPager);
        // The event reports the ViewPager class name rather than the ViewPager2 class name.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updateActions() {
        ViewPager2 pager = this.viewPager;
        // All four page actions are removed first, each removal followed by a state-change
        // notification, so a direction without a neighbouring page ends up without its action.
        ViewPropertyMap.removeAccessibilityAction(pager, 16908360);
        ViewPropertyMap.notifyAccessibilityStateChanged(pager, 0);
        ViewPropertyMap.removeAccessibilityAction(pager, 16908361);
        ViewPropertyMap.notifyAccessibilityStateChanged(pager, 0);
        ViewPropertyMap.removeAccessibilityAction(pager, 16908358);
        ViewPropertyMap.notifyAccessibilityStateChanged(pager, 0);
        ViewPropertyMap.removeAccessibilityAction(pager, 16908359);
        ViewPropertyMap.notifyAccessibilityStateChanged(pager, 0);
        if (pager.getAdapter() != null) {
            androidx.recyclerview.widget.h adapter = pager.getAdapter();
            int itemCount = adapter.f();
            if (itemCount != 0) {
                if (pager.r) {
                    // itemCount now holds the last index; with f() returning 3 it is 2, so a d of
                    // 0 gets only the forward action and a d of 2 only the backward one.
                    itemCount += -1;
                    if (pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                        int id;
                        int id1;
                        boolean isRtl;
                        if (pager.g.M() == 1) {
                            isRtl = true;
                        } else {
                            isRtl = false;
                        }

                        // Page left/right swap roles in right-to-left layouts.
                        if (isRtl) {
                            id = 16908360;
                        } else {
                            id = 16908361;
                        }

                        if (isRtl) {
                            id1 = 16908361;
                        } else {
                            id1 = 16908360;
                        }

                        if (pager.d < itemCount) {
                            ViewPropertyMap.replaceAccessibilityAction(pager, new AccessibilityAction(id), this.forwardAction);
                        }

                        if (pager.d > 0) {
                            ViewPropertyMap.replaceAccessibilityAction(pager, new AccessibilityAction(id1), this.backwardAction);
                        }
                    } else {
                        // Vertical pagers use one fixed pair of ids, with no direction swap.
                        if (pager.d < itemCount) {
                            ViewPropertyMap.replaceAccessibilityAction(pager, new AccessibilityAction(16908359), this.forwardAction);
                        }

                        if (pager.d > 0) {
                            ViewPropertyMap.replaceAccessibilityAction(pager, new AccessibilityAction(16908358), this.backwardAction);
                        }
                    }

                }
            }
        }
    }
}
