/*
 * RecyclerView adapter that shows one row per LegalEntityViewModel. onCreateViewHolder inflates
 * item_legal_entity_name_vehicle, looks up its three child views and wraps the binding in a
 * BindingViewHolder. onBindViewHolder casts that holder back to fill in the name and phone. The
 * item list is fixed at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

public final class LegalEntityVehicleAdapter(items: List<LegalEntityViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    public final val items: List<LegalEntityViewModel>

    init {
        this.items = items;
    }

    public override fun getItemCount(): Int {
        return this.items.size;
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts hold only for holders made by onCreateViewHolder below; any other holder type
        // throws ClassCastException.
        val binding: ItemLegalEntityNameVehicleBinding = (holder as BindingViewHolder).viewBinding as ItemLegalEntityNameVehicleBinding;
        (binding.tvShortName as TextView).setText(this.items.get(position).legalEntityName);
        val phoneNumber: String? = this.items.get(position).legalEntityDriverPhone;
        val phoneView: TextView = binding.tvPhoneNumber as TextView;
        // A null or empty phone hides the view; the VISIBLE branch is needed because a recycled
        // row may arrive hidden from an earlier item.
        if (phoneNumber.isNullOrEmpty()) {
            phoneView.setVisibility(View.GONE);
        } else {
            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(phoneNumber);
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false, so the parent supplies layout params while RecyclerView adds the
        // view itself later.
        val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_entity_name_vehicle, parent, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        var viewId: Int = R.id.iv_marker;
        val ivMarker: ImageView? = ViewBindingUtils.findChildViewById(view, viewId) as ImageView?;
        if (ivMarker != null) {
            viewId = R.id.tv_phone_number;
            val tvPhoneNumber: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
            if (tvPhoneNumber != null) {
                viewId = R.id.tv_short_name;
                val tvShortName: TextView? = ViewBindingUtils.findChildViewById(view, viewId) as TextView?;
                if (tvShortName != null) {
                    val binding: ItemLegalEntityNameVehicleBinding = ItemLegalEntityNameVehicleBinding(view as ConstraintLayout, ivMarker, tvPhoneNumber, tvShortName, 1);
                    return BindingViewHolder(binding);
                }
            }
        }

        // Example: if iv_marker is found but tv_phone_number is not, viewId still holds
        // R.id.tv_phone_number, and its resource name is reported.
        val message: String = "Missing required view with ID: ".plus(view.getResources().getResourceName(viewId));
        throw NullPointerException(message);
    }
}
