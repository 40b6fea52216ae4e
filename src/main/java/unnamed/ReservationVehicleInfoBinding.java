/*
 * ViewBinding that pairs a ConstraintLayout root with a nested ItemVehicleInfoRedesignBinding held
 * in content. getRoot returns the stored root layout for the host to attach.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReservationVehicleInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ItemVehicleInfoRedesignBinding content;

    public ReservationVehicleInfoBinding(ConstraintLayout rootView, ItemVehicleInfoRedesignBinding content) {
        this.root = rootView;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
