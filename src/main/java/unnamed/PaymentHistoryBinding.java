/*
 * View binding for the payment history content layout. inflate inflates the layout without
 * attaching it and checks that the guideline, the recycler view and the no-operation text view all
 * exist. It then wraps the root LoadingViewGroupConstraintLayout. The checked children are not
 * kept, and inflate passes the root as both rootView and contentView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import ru.galnelio.coreui.view.LoadingViewGroupConstraintLayout;

public final class PaymentHistoryBinding implements ViewBinding {
    public final LoadingViewGroupConstraintLayout contentView;
    public final LoadingViewGroupConstraintLayout rootView;

    public PaymentHistoryBinding(LoadingViewGroupConstraintLayout loadingViewGroupConstraintLayout, LoadingViewGroupConstraintLayout loadingViewGroupConstraintLayout2) {
        this.rootView = loadingViewGroupConstraintLayout;
        this.contentView = loadingViewGroupConstraintLayout2;
    }

    public static PaymentHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, viewGroup only supplies layout parameters, and the caller must
        // add the returned root itself.
        View inflate = layoutInflater.inflate(LayoutResources.fragment_payment_history_content, viewGroup, false);
        // i tracks the ID under check, so the exception names the first required view that was not
        // found.
        int i = R.id.guideline;
        if (((Guideline) ViewFinder.find(inflate, i)) != null) {
            // The inflated root is cast directly, so the layout's top element must be a
            // LoadingViewGroupConstraintLayout.
            LoadingViewGroupConstraintLayout loadingViewGroupConstraintLayout = (LoadingViewGroupConstraintLayout) inflate;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                int i2 = R.id.tv_no_operation;
                if (((TextView) ViewFinder.find(inflate, i2)) != null) {
                    return new PaymentHistoryBinding(loadingViewGroupConstraintLayout, loadingViewGroupConstraintLayout);
                }
                // The text view was not found, so its ID is recorded before falling through to the
                // throw.
                i = i2;
            } else {
                // The recycler view was not found, so its ID is recorded for the message.
                i = R.id.recycler_view;
            }
        }
        // Reached when any required view is absent. Example: with no recycler_view, the message
        // ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
