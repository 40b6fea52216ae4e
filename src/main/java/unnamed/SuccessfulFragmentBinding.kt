package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of the payment success screen's layout (fragment_successful): the header block and the
 * content under it (sized to the header's height once it is laid out), the gradient behind the
 * content, the success animation, the close button, the header, subheader, description, date
 * interval and footer texts, and the card of the paid vehicle ([vehicleInfo]).
 */
class SuccessfulFragmentBinding(
    private val rootView: ConstraintLayout,
    val header: View,
    val content: View,
    val gradientContent: View,
    val ivSuccess: LottieAnimationView,
    val btnClose: ImageView,
    val tvHeader: TextView,
    val tvSubheader: TextView,
    val tvDescription: TextView,
    val tvDateInterval: TextView,
    val tvFooter: TextView,
    val vehicleInfo: VehicleInfoBinding,
    val topView: View? = null
) : ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * The vehicle card (vehicle_info): the vehicle's image, plate, label and favourite mark, the
     * zone number (or its placeholder) with the park timer, the list of all zones, the forward
     * arrow and the list of legal entities.
     */
    class VehicleInfoBinding(
        private val rootView: ConstraintLayout,
        val image: ImageView,
        val tvPlate: TextView,
        val tvLabel: TextView,
        val icFavorite: ImageView,
        val zoneNumberContainer: LinearLayout,
        val tvZoneNumber: TextView,
        val tvPlaceholder: TextView,
        val tvParkTimer: TextView,
        val tvAllZone: TextView,
        val icArrowForward: ImageView,
        val rvLegalEntities: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): ConstraintLayout = rootView

        companion object {

            /** Binds the vehicle card; fails naming the first missing view. */
            @JvmStatic
            fun bind(view: View): VehicleInfoBinding = VehicleInfoBinding(
                view as ConstraintLayout,
                ViewFinder.requireChildViewById(view, R.id.image),
                ViewFinder.requireChildViewById(view, R.id.tv_plate),
                ViewFinder.requireChildViewById(view, R.id.tv_label),
                ViewFinder.requireChildViewById(view, R.id.ic_favorite),
                ViewFinder.requireChildViewById(view, R.id.zone_number_container),
                ViewFinder.requireChildViewById(view, R.id.tv_zone_number),
                ViewFinder.requireChildViewById(view, R.id.tv_placeholder),
                ViewFinder.requireChildViewById(view, R.id.tv_park_timer),
                ViewFinder.requireChildViewById(view, R.id.tv_all_zone),
                ViewFinder.requireChildViewById(view, R.id.ic_arrow_forward),
                ViewFinder.requireChildViewById(view, R.id.rv_legal_entities)
            )
        }
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SuccessfulFragmentBinding {
            val view = inflater.inflate(R.layout.fragment_successful, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): SuccessfulFragmentBinding = SuccessfulFragmentBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, R.id.header),
            ViewFinder.requireChildViewById(view, R.id.content),
            ViewFinder.requireChildViewById(view, R.id.gradient_content),
            ViewFinder.requireChildViewById(view, R.id.iv_success),
            ViewFinder.requireChildViewById(view, R.id.btn_close),
            ViewFinder.requireChildViewById(view, R.id.tv_header),
            ViewFinder.requireChildViewById(view, R.id.tv_subheader),
            ViewFinder.requireChildViewById(view, R.id.tv_description),
            ViewFinder.requireChildViewById(view, R.id.tv_date_interval),
            ViewFinder.requireChildViewById(view, R.id.tv_footer),
            VehicleInfoBinding.bind(ViewFinder.requireChildViewById(view, R.id.vehicle_info)),
            view.findViewById<View>(R.id.top_view)
        )
    }
}
