package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.zalvizo.banner.BannerContainerView
import ru.galnelio.coreui.view.MessageView
import ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView

/**
 * Binding of the main screen's layout (main_flow_fragment): the container that holds the map,
 * the draggable panel that hosts the parking and reservation panels, the banners, the message line and the
 * controls that sit above the panel ([PanelControlsView]). The
 * panel's class is internal to the feature, so the panel and the constructor are too.
 */
class MainFlowBinding internal constructor(
    private val rootView: View,
    internal val draggablePanel: DraggablePanelView,
    val mapContainer: FrameLayout,
    val bannerContainer: BannerContainerView,
    val messageView: MessageView,
    val controls: PanelControlsView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainFlowBinding {
            val view = inflater.inflate(R.layout.main_flow_fragment, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): MainFlowBinding = MainFlowBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.draggable_panel),
            ViewFinder.requireChildViewById(view, R.id.map_container),
            ViewFinder.requireChildViewById(view, R.id.banner_container),
            ViewFinder.requireChildViewById(view, R.id.message_view),
            ViewFinder.requireChildViewById(view, R.id.controls)
        )
    }
}
