package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of the "parking fixed" screen's layout (fragment_parking_fixed): the view padded under
 * the status bar, the gradient behind the content, the success animation, the close button, the
 * header and subheader texts and the vehicle block ([layoutVehicle]) that shows the new and old
 * plate, name and zone.
 */
class ParkingFixedBinding(
    private val rootView: ConstraintLayout,
    val topView: View,
    val gradientContent: View,
    val ivSuccessPay: LottieAnimationView,
    val btnClose: ImageView,
    val tvHeaderScreen: TextView,
    val tvSubheader: TextView,
    val layoutVehicle: LayoutVehicleBinding
) : ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * The vehicle block (layout_vehicle): the vehicle's icon and favourite mark, the new plate,
     * name and zone, and the old ones that are shown when they changed.
     */
    class LayoutVehicleBinding(
        private val rootView: ConstraintLayout,
        val ivVehicle: ImageView,
        val icFavorite: ImageView,
        val tvVrpNew: TextView,
        val tvNameNew: TextView,
        val tvZoneNew: TextView,
        val tvVrpOld: TextView,
        val tvNameOld: TextView,
        val tvZoneOld: TextView
    ) : ViewBinding {

        override fun getRoot(): View = rootView

        companion object {

            /** Binds the vehicle block; fails naming the first missing view. */
            @JvmStatic
            fun bind(view: View): LayoutVehicleBinding = LayoutVehicleBinding(
                view as ConstraintLayout,
                ViewFinder.requireChildViewById(view, R.id.iv_vehicle),
                ViewFinder.requireChildViewById(view, R.id.ic_favorite),
                ViewFinder.requireChildViewById(view, R.id.tv_vrp_new),
                ViewFinder.requireChildViewById(view, R.id.tv_name_new),
                ViewFinder.requireChildViewById(view, R.id.tv_zone_new),
                ViewFinder.requireChildViewById(view, R.id.tv_vrp_old),
                ViewFinder.requireChildViewById(view, R.id.tv_name_old),
                ViewFinder.requireChildViewById(view, R.id.tv_zone_old)
            )
        }
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ParkingFixedBinding {
            val view = inflater.inflate(R.layout.fragment_parking_fixed, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ParkingFixedBinding = ParkingFixedBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, R.id.top_view),
            ViewFinder.requireChildViewById(view, R.id.gradient_content),
            ViewFinder.requireChildViewById(view, R.id.iv_success_pay),
            ViewFinder.requireChildViewById(view, R.id.btn_close),
            ViewFinder.requireChildViewById(view, R.id.tv_header_screen),
            ViewFinder.requireChildViewById(view, R.id.tv_subheader),
            LayoutVehicleBinding.bind(ViewFinder.requireChildViewById(view, R.id.layout_vehicle))
        )
    }
}
