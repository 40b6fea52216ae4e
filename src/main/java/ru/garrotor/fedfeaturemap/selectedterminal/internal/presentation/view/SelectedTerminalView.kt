/*
 * Inflates the selected-terminal layout into itself, checks that every required child view exists,
 * and answers the bottom sheet host through the BottomSheetContent callbacks. getState supplies
 * the component from SelectedTerminalComponentProvider, and setState2 takes the view controller
 * from that component's provider. viewController must be set, either by injection or by setState2,
 * before the view is attached or setTerminalId runs. Each render copies the loading flag, distance
 * and info text from SelectedTerminalState into the bound views, then requests a new peek-height
 * measurement.
 */
package ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.selectedterminal.di.SelectedTerminalComponentProvider
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.SelectedTerminalViewController
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareConstraintLayout
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentView
import unnamed.LayoutResources2
import unnamed.PeekHeightListener
import unnamed.PriceFormatter
import unnamed.ProgressBarBinding
import unnamed.SelectedTerminalComponent
import unnamed.SelectedTerminalState
import unnamed.SetTerminalId
import unnamed.StatefulComponent
import unnamed.StoreHelpers
import unnamed.StringRes2
import unnamed.TerminalLayoutListener
import unnamed.TerminalPanelViews
import unnamed.ViewIds10
import unnamed.dpToPixels
import unnamed.getClassName

// Bottom sheet panel that shows the selected terminal's info and distance.
internal class SelectedTerminalView(context: Context) : LifecycleAwareConstraintLayout(
    context, null
), ComponentView, BottomSheetContent, StatefulComponent<Any?> {

    /**
     * This class only stores and clears this listener; no method here invokes it.
     */
    var peekHeightListener: PeekHeightListener? = null
    /**
     * Init either assigns this or throws, so a constructed view starts with all views bound; the
     * ?. guards still cover later reassignment of this public var.
     */
    var panelViews: TerminalPanelViews? = null
    /**
     * Starts at 0, so the first measurement adds a layout listener whenever the computed height is
     * positive.
     */
    var selectedIndex: Int = 0

    init {
        // With attachToRoot false, inflate returns the layout's own root rather than this view;
        // addView then attaches it, and the cast below relies on that root being a
        // ConstraintLayout.
        val root = LayoutInflater.from(context).inflate(LayoutResources2.layout_selected_terminal, this, false)
        addView(root)
        val layout = root as ConstraintLayout

        // bind runs only when the view was found, so a missing progress bar leaves this null and
        // leads to the error branch.
        val progressBar = root.findViewById<View>(ViewIds10.pb_terminal)
            ?.let { ProgressBarBinding.bind(it) }
        val distanceView = root.findViewById<TextView>(ViewIds10.tv_distance)
        val infoView = root.findViewById<TextView>(ViewIds10.tv_terminal_info)
        val titleView = root.findViewById<TextView>(ViewIds10.tv_terminal_title)
        val handlerView = root.findViewById<View>(ViewIds10.view_handler)

        if (progressBar != null && distanceView != null && infoView != null && titleView != null && handlerView != null) {
            // The same ConstraintLayout serves as both container and panel, so
            // setFullHeightLayoutView resizes the inflated root.
            panelViews = TerminalPanelViews(
                container = layout,
                panel = layout,
                progress = progressBar,
                distance = distanceView,
                info = infoView,
                title = titleView,
                handler = handlerView,
                1
            )
            // Views have height 0 before their first layout, so this first estimate is just the
            // 40dp margin.
            setMeasuredListener(layout)
        } else {
            // Reports the first view that is missing from the layout.
            val missingId = when {
                progressBar == null -> ViewIds10.pb_terminal
                distanceView == null -> ViewIds10.tv_distance
                infoView == null -> ViewIds10.tv_terminal_info
                titleView == null -> ViewIds10.tv_terminal_title
                else -> ViewIds10.view_handler
            }
            // The checks follow the when order, so if both title and handler are missing, only the
            // title ID is named.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
    }

    /**
     * Because this is lateinit, reading it before injection or setState2 throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewController: SelectedTerminalViewController

    override fun isHideable(): Boolean = true

    override fun isFitToContents(): Boolean = true

    override fun removeMeasuredPeekHeightListener() {
        peekHeightListener = null
    }

    override fun render(state: Any?, previous: Any?) {
        // Any other state type throws ClassCastException; after this line, state is smart-cast for
        // the rest of the method, and previous is never read.
        state as SelectedTerminalState
        panelViews?.apply {
            progress.loadingView.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
            val terminal = state.terminal
            val description = terminal?.description
            // A null or blank description gives an empty label rather than a bare newline.
            val descriptionLabel =
                if (description.isNullOrBlank()) "" else StoreHelpers.concat3("", terminal?.description, "\n")
            val address = context.getString(
                StringRes2.selected_parkomat_address, terminal?.address?.street, terminal?.address?.house
            )
            val paymentText = context.getString(StringRes2.selected_terminal_payment_type)
            // A distance of zero or less hides the view, but its text is still formatted and set.
            distance.visibility = if (state.distance > 0) View.VISIBLE else View.GONE
            distance.text = PriceFormatter.formatDistance(state.distance, context)
            info.text = StoreHelpers.concat(
                first = StoreHelpers.concatThree(
                    first = descriptionLabel,
                    second = address,
                    closingStr = "\n",
                ),
                second = paymentText
            )
            // Re-measures after every render because the new info text may change the panel's
            // height.
            setMeasuredListener(container)
        }
    }

    override fun setState2(component: Any?) {
        val injectedComponent = component
        // Takes a new controller from the component's viewControllerProvider; an argument of any
        // other type throws ClassCastException.
        viewController = (injectedComponent as SelectedTerminalComponent).viewControllerProvider.get() as SelectedTerminalViewController
    }

    override fun getState(): Any? {
        // The callback runs first so it can fill the provider's lateinit component; if the
        // component is still unset, the read below throws.
        SelectedTerminalComponentProvider.callback?.invoke(
            SelectedTerminalComponentProvider
        )
        return SelectedTerminalComponentProvider.component
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        panelViews?.apply {
            // Raising z draws the loading view above its sibling views.
            progress.loadingView.z = 100f
        }
        // Runs on every attach, which needs viewController to be set already.
        addObserver(viewController)
    }

    override fun isExpandedOnStart(): Boolean = false

    override fun onCollapsed() {

    }

    override fun setFullHeightLayoutView(height: Int) {
        panelViews?.apply {
            // Reassigning layoutParams makes the view request a new layout, which changing the
            // height field alone would not do.
            val layoutParams = container.layoutParams
            layoutParams.height = height
            container.layoutParams = layoutParams
        }
    }

    override fun setIsCanDraggingListener(listener: BooleanListener) {
        // Reports dragging as allowed immediately, and nothing here ever turns it off.
        listener.onToggle(true)
    }

    override fun setMeasuredPeekHeightListener(listener: PeekHeightListener) {
        this.peekHeightListener = listener
    }

    override fun getAnchorBottomView(): View? {
        return null
    }

    override fun getComponentKey(): String {
        return getClassName()
    }

    override fun getView(): View {
        return this
    }

    // Waits for the next layout pass when the stored height is below the panel's content height.
    private fun setMeasuredListener(rootView: View) {
        // For example, with handler 24px, title 60px, info 120px, and 40dp at density 2 (80px),
        // the total is 284.
        val resolvedPeekHeight = (panelViews?.handler?.height ?: 0) +
            (panelViews?.title?.height ?: 0) +
            (panelViews?.info?.height ?: 0) +
            40.0f.dpToPixels(context)
        // selectedIndex holds the height that the last layout listener stored, so a listener is added
        // while the computed height is above it.
        if (selectedIndex < resolvedPeekHeight) {
            // The listener receives this view and the computed height; render passes container,
            // which is the same layout as the inflated root.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                TerminalLayoutListener(rootView, this, resolvedPeekHeight)
            )
        }
    }

    fun setTerminalId(terminalId: Int) {
        // Sends the id as a command through the controller, so it throws if viewController is not
        // yet set.
        viewController.dispatch(SetTerminalId(terminalId))
    }
}
