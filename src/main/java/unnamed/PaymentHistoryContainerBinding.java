/*
 * Holds a payment-history container's CoordinatorLayout and MessageView as a view binding. getRoot
 * returns the CoordinatorLayout, so callers attach that layout as the container's root view.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.galnelio.coreui.view.MessageView;

public final class PaymentHistoryContainerBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final MessageView messageView;

    public PaymentHistoryContainerBinding(CoordinatorLayout coordinatorLayout, MessageView messageView) {
        this.coordinatorLayout = coordinatorLayout;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
