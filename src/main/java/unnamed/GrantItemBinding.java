/*
 * View binding over a caller-supplied constraint-layout root and one title text view, with
 * getRoot() returning that root; nothing here looks views up.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding
 */
public final class GrantItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView titleView;

    public GrantItemBinding(ConstraintLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
