/*
 * Bottom-sheet panel that shows one selected parkomat. It inflates its binding at construction. On
 * attach, it raises the progress bar, adds a layout listener on the panel container unless
 * measuredFlag is non-zero, and observes the view controller. The component travels through
 * getState and setState: getState runs the provider's factory and returns its component, and
 * setState takes a SelectedParkomatViewController from that component. setParkomatId dispatches
 * the id, and render draws loading, distance, number and description with address from
 * SelectedParkomatState.
 */
package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.selectedparkomat.di.SelectedParkomatComponentProvider
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.SelectedParkomatViewController
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareConstraintLayout
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentView
import unnamed.DaggerComponent
import unnamed.MeasuredLayoutListener
import unnamed.ParkomatIdAction
import unnamed.PeekHeightListener
import unnamed.PriceFormatter
import unnamed.SelectedParkomatBinding
import unnamed.SelectedParkomatComponent
import unnamed.SelectedParkomatState
import unnamed.StatefulComponent
import unnamed.StringRes2
import unnamed.getClassName

internal class SelectedParkomatView(
    context: Context
) : LifecycleAwareConstraintLayout(context, null), ComponentView, BottomSheetContent, StatefulComponent<Any> {

    private var viewBinding: SelectedParkomatBinding? = null

    @Inject
    internal lateinit var viewController: SelectedParkomatViewController

    internal var peekHeightListener: PeekHeightListener? = null

    /**
     * Any non-zero value makes setMeasuredListener return without adding another global layout
     * listener.
     */
    internal var measuredFlag = 0

    init {
        viewBinding = SelectedParkomatBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setMeasuredListener(rootView: View) {
        if (measuredFlag != 0) return
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            MeasuredLayoutListener(
                rootView,
                this
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewBinding?.let {
            // A z of 100 draws the progress overlay above the panel's other children.
            it.progressBar.root.z = 100F
            setMeasuredListener(it.clParkomatPanelContainer)
        }
        // viewController is lateinit, so it must be injected or set through setState before
        // attach, or this line throws.
        addObserver(viewController)
    }

    override fun getComponentKey(): String {
        return getClassName()
    }

    override fun getState(): Any {
        SelectedParkomatComponentProvider.componentFactory?.invoke(SelectedParkomatComponentProvider)
        return SelectedParkomatComponentProvider.component
    }

    override fun render(state: Any, extra: Any?) {
        val parkomatState = state as SelectedParkomatState
        viewBinding?.progressBar?.root?.isVisible = parkomatState.isLoading
        val parkomat = parkomatState.parkomat
        var parkomatInfo = ""
        // The description gets its own line above the address only when it is not blank; for
        // example, "Near gate" gives "Near gate\n" followed by the formatted address.
        if (parkomat?.description?.isNotBlank() == true) parkomatInfo += "${parkomat.description}\n"
        // A null parkomat or address passes null street and house into the format string, which
        // renders them as "null".
        parkomatInfo += context.getString(
            StringRes2.selected_parkomat_address,
            parkomat?.address?.street,
            parkomat?.address?.house
        )
        val distance = parkomatState.distance
        // A distance of 0 or less hides the label, but its text is still set.
        viewBinding?.tvDistance?.isVisible = distance > 0
        viewBinding?.tvDistance?.text = PriceFormatter.formatDistance(
            distance,
            context
        )
        viewBinding?.tvParkomatNumber?.text = resources.getString(
            StringRes2.view_selected_parkomat_number,
            parkomat?.number.toString()
        )
        viewBinding?.tvParkomatInfo?.text = parkomatInfo
    }

    override fun onHidden() {
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun isDraggableEnabled(): Boolean {
        return true
    }

    override fun getAnchorBottomView(): View? {
        return null
    }

    override fun isPeekable(): Boolean {
        return true
    }

    override fun setState(value: Any) {
        val component = value as SelectedParkomatComponent
        // Replaces the current controller with one from the component's provider, cast to the
        // concrete type.
        viewController = (component as DaggerComponent)
            .getViewControllerProvider().get() as SelectedParkomatViewController
    }

    override fun clearPeekHeightListener() {
        peekHeightListener = null
    }

    override fun getView(): View {
        return this
    }

    override fun setFullHeightLayoutView(value: Int) {
        viewBinding?.clParkomatPanelContainer?.updateLayoutParams {
            height = value
        }
    }

    override fun setIsCanDraggingListener(value: BooleanListener) {
        // Dragging is reported as allowed immediately and once, with no later changes.
        value.onToggle(true)
    }

    override fun setMeasuredPeekHeightListener(value: PeekHeightListener) {
        peekHeightListener = value
    }

    fun setParkomatId(parkomatId: Int) {
        viewController.dispatch(ParkomatIdAction(parkomatId))
    }
}
