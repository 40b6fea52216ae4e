/*
 * Holds typed references to the evacuation screen's views: the message view and the content come
 * from the screen root, and the vehicle card comes from the included layout. bind finds the
 * include's root first and then looks up all the card's views under it. The row properties on the
 * outer binding forward to that card, so callers can use them without going through layoutInclude.
 * The inflate path inflates the layout detached, adds it to the parent only when asked, and then
 * binds it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the evacuation screen's layout (fragment_evacuation_detail): the message shown when
 * there is nothing to show, the content, and the included card of the evacuated vehicle with its
 * rows (status, date, address, special address), which the fragment also reaches from here.
 */
class FragmentEvacuationDetailBinding(
    private val rootView: View,
    val userMessageEvacuation: MessageView,
    val clContent: ConstraintLayout,
    val layoutInclude: EvacuationInfo,
) : ViewBinding {

    /**
     * These getters read layoutInclude on every access and store nothing of their own, so they
     * always return the same view objects as the card's fields.
     */
    val llStatusContainer: LinearLayout get() = layoutInclude.llStatusContainer
    val llDateContainer: LinearLayout get() = layoutInclude.llDateContainer
    val llAddressContainer: LinearLayout get() = layoutInclude.llAddressContainer
    val llSpecialAddressContainer: LinearLayout get() = layoutInclude.llSpecialAddressContainer
    val tvStatus: TextView get() = layoutInclude.tvStatus
    val tvDate: TextView get() = layoutInclude.tvDate
    val tvAddress: TextView get() = layoutInclude.tvAddress
    val tvSpecialAddress: TextView get() = layoutInclude.tvSpecialAddress

    override fun getRoot(): View = rootView

    /** The included card of the evacuated vehicle: its plate, label and icon, and the evacuation rows. */
    class EvacuationInfo(
        private val rootView: View,
        val vrpText: TextView,
        val labelText: TextView,
        val vehicleIcon: ImageView,
        val infoContainer: View,
        val llStatusContainer: LinearLayout,
        val tvStatus: TextView,
        val llDateContainer: LinearLayout,
        val tvDate: TextView,
        val llAddressContainer: LinearLayout,
        val tvAddress: TextView,
        val llSpecialAddressContainer: LinearLayout,
        val tvSpecialAddress: TextView,
    ) : ViewBinding {
        /**
         * This is the view found under R.id.layout_include, not the screen root; the card's ids
         * are looked up inside it.
         */
        override fun getRoot(): View = rootView
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEvacuationDetailBinding {
            // The layout is inflated unattached so that bind receives the layout's root; the
            // parent only supplies the layout params.
            val view = inflater.inflate(R.layout.fragment_evacuation_detail, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentEvacuationDetailBinding {
            // The include root is found first so that tv_date and the other card ids are looked up
            // only inside it. A view with the same id elsewhere on the screen therefore cannot be
            // picked up by mistake.
            val include = ViewFinder.requireChildViewById<View>(view, R.id.layout_include)
            // The arguments are positional and match the declared order of the constructors.
            // Swapping two arguments of the same type, such as tvStatus and tvDate, would still
            // compile but bind the wrong views.
            return FragmentEvacuationDetailBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.user_message_evacuation),
                ViewFinder.requireChildViewById(view, R.id.cl_content),
                EvacuationInfo(
                    include,
                    ViewFinder.requireChildViewById(include, R.id.vrp_text),
                    ViewFinder.requireChildViewById(include, R.id.label_text),
                    ViewFinder.requireChildViewById(include, R.id.vehicle_icon),
                    ViewFinder.requireChildViewById(include, R.id.info_container),
                    ViewFinder.requireChildViewById(include, R.id.ll_status_container),
                    ViewFinder.requireChildViewById(include, R.id.tv_status),
                    ViewFinder.requireChildViewById(include, R.id.ll_date_container),
                    ViewFinder.requireChildViewById(include, R.id.tv_date),
                    ViewFinder.requireChildViewById(include, R.id.ll_address_container),
                    ViewFinder.requireChildViewById(include, R.id.tv_address),
                    ViewFinder.requireChildViewById(include, R.id.ll_special_address_container),
                    ViewFinder.requireChildViewById(include, R.id.tv_special_address),
                ),
            )
        }
    }
}
