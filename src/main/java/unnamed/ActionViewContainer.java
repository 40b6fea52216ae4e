/*
 * Wraps a platform action view in a FrameLayout so it can be hosted as an androidx
 * CollapsibleActionView, forwarding collapse and expand callbacks to the wrapped view.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView mActionView;

    public ActionViewContainer(View view) {
        super(view.getContext());
        // The cast throws ClassCastException unless the view implements the platform
        // CollapsibleActionView; the same view is then added as the only child.
        this.mActionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override // androidx.appcompat.view.CollapsibleActionView
    public final void onActionViewCollapsed() {
        this.mActionView.onActionViewCollapsed();
    }

    @Override // androidx.appcompat.view.CollapsibleActionView
    public final void onActionViewExpanded() {
        this.mActionView.onActionViewExpanded();
    }
}
