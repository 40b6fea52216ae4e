/*
 * Hosts a bottom sheet panel whose views and sizes come from a BottomSheetContent. The init block
 * finds the LockableBottomSheetBehavior on the nested scroll view, hides the sheet with zero peek
 * height and installs a DraggablePanelController as its callback. attachPanel swaps in new
 * content, and attachEmbeddableViews moves that content's views into the containers and registers
 * this view as its peek-height and can-drag listener. setPanelMeasurements stores the sizes and
 * runs configureBehavior, which derives the container height and the sheet offsets; syncPanelState
 * replays that setup with the stored state. setState2 fills the dependencies from the component
 * that getState returns.
 */
package ru.garrotor.fedfeaturemap.menuview.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.garrotor.fedfeaturemap.draggableview.internal.LockableBottomSheetBehavior
import ru.garrotor.fedfeaturemap.menuview.di.MenuViewComponentProvider
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareFrameLayout
import ru.galnelio.domain.entity.appconfig.ApplicationConfig

import unnamed.AppComponentImpl
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentHost
import unnamed.DetailLevel
import unnamed.DraggablePanelController
import unnamed.MenuViewBinding
import unnamed.MenuViewComponent
import unnamed.PeekHeightListener
import unnamed.Preconditions
import unnamed.StatefulComponent
import unnamed.ViewActionRunner
import unnamed.ViewEventsListener
import unnamed.destroyAllViews
import unnamed.getClassName

internal class MenuView constructor(
    context: Context,
    attrs: AttributeSet
) : LifecycleAwareFrameLayout(context, attrs),
    PeekHeightListener,
    BooleanListener,
    StatefulComponent<MenuViewComponent> {

    @Inject lateinit var draggablePanelListener: ViewEventsListener

    /**
     * Read by getMaxPercentHeightDraggablePanel, so setState2 must run before configureBehavior
     * sees a positive panelHeight, or this lateinit access throws.
     */
    @Inject lateinit var applicationConfig: ApplicationConfig

    /**
     * Inflated with attachToParent true, so the layout is already a child of this view when init
     * reads its views.
     */
    private val binding = MenuViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Invoked after each setPanelMeasurements configuration; attachPanel replaces it.
     */
    var callback: () -> Unit = {}
    private var isDraggable: Boolean = true
    /**
     * Last initialState given to setPanelMeasurements; syncPanelState reapplies it.
     */
    private var panelState: DetailLevel = DetailLevel.UNKNOWN
    private var peekHeight: Int = 0
    /**
     * A positive value puts configureBehavior in non-hideable mode; zero keeps the hideable
     * peek-only mode.
     */
    private var panelHeight: Int = 0
    @JvmField
    val behavior: LockableBottomSheetBehavior
    private var contentHeight = 0
    @JvmField
    var panelEmbeddable: BottomSheetContent? = null
    private lateinit var draggableCallback: DraggablePanelController
    val canDragging = AtomicBoolean(false)

    init {
        binding.back.visibility = View.GONE
        binding.rootCoordinator.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        val bottomSheet = binding.nestedScrollView
        val layoutParams = bottomSheet.layoutParams

        // Throws IllegalArgumentException when the layout does not place the nested scroll view
        // directly in a CoordinatorLayout.
        require(layoutParams is CoordinatorLayout.LayoutParams) {
            "The view is not a child of CoordinatorLayout"
        }

        val bsb = layoutParams.behavior
        behavior = when (bsb) {
            is LockableBottomSheetBehavior -> bsb
            else -> throw IllegalArgumentException("The view is not associated with LockableBottomSheetBehavior")
        }
        // setPanelMeasurements later feeds this controller the peek height and the bottom offset.
        draggableCallback = DraggablePanelController(binding.anchorContainer, ViewActionRunner(this, 1))
        // Zero peek height plus hidden state keeps the sheet off screen until content is attached
        // and measured.
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.bottomSheetCallback = draggableCallback
    }

    override fun setPanelMeasurements(
        peekHeight: Int,
        panelHeight: Int,
        requestedContentHeight: Int,
        initialState: DetailLevel,
        isDraggable: Boolean
    ) {
        // MATCH_PARENT is replaced by the coordinator's current height, which is 0 before layout.
        contentHeight = if (requestedContentHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            binding.coordinator.height
        } else {
            requestedContentHeight
        }

        this.peekHeight = peekHeight
        this.panelHeight = panelHeight
        this.isDraggable = isDraggable

        draggableCallback.peekHeight = peekHeight
        draggableCallback.bottomOffset = panelHeight

        // The behavior is configured before callback runs, so the callback sees the new offsets;
        // only FULL changes the sheet state, and other states leave it as it is.
        behavior.configureBehavior()
        callback.invoke()

        when (initialState) {
            DetailLevel.FULL -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> Unit
        }

        panelState = initialState
    }

    fun syncPanelState() {
        behavior.configureBehavior()
        // Unlike setPanelMeasurements, this also pushes the stored state to the controller.
        draggableCallback.state = panelState
        when (panelState) {
            DetailLevel.FULL -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> Unit
        }
    }

    fun attachPanel(
        panelEmbeddable: BottomSheetContent,
        callback: () -> Unit,
        isDraggingEnabled: Boolean
    ) {
        // The previous content is detached first, so only one content is attached at a time.
        this.panelEmbeddable?.detach()
        this.callback = callback
        canDragging.set(isDraggingEnabled)
        this.panelEmbeddable = panelEmbeddable
        // A weak reference keeps the behavior from holding the content alive.
        behavior.contentRef = WeakReference(panelEmbeddable)
        attachEmbeddableViews()
        // The embedded height is read from the content before attach is called.
        this.panelEmbeddable?.let {
            behavior.embeddedHeight = it.getPeekHeight()
            it.attach()
            behavior.embeddedAttached = true
        }
        // Always ends hidden; expandIfCollapsed or a FULL initial state shows it.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun expandIfCollapsed() {
        // With an empty container or a sheet that is not hidden, nothing changes.
        if (binding.containerDraggableContent.childCount > 0 && behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            syncPanelState()
        }
    }

    fun attachEmbeddableViews() {
        panelEmbeddable?.let { embeddable ->
            embeddable.setMeasuredPeekHeightListener(this)
            embeddable.setIsCanDraggingListener(this)
            val view: View? = embeddable.getView()
            val anchorBottomView: View? = embeddable.getAnchorBottomView()
            // Children are replaced only when the content supplies a view; a null view leaves the
            // old children in place.
            view?.let {
                binding.containerDraggableContent.destroyAllViews()
                binding.containerDraggableContent.removeAllViews()
                binding.containerDraggableContent.addView(view)
            }
            // The anchor container is cleared and hidden each time; the anchor view, if there is
            // one, is added and made visible.
            binding.anchorContainer.apply {
                visibility = GONE
                removeAllViews()
                anchorBottomView?.let { addView(it) }
                anchorBottomView?.run {
                    visibility = VISIBLE
                }
            }
        }
    }

    fun LockableBottomSheetBehavior.configureBehavior() {
        isDraggable = this@MenuView.isDraggable
        peekHeight = this@MenuView.peekHeight
        // Example: coordinator 1000 px with positive panelHeight gives 980 when isRedesign is true
        // and 900 otherwise; with no panelHeight, a peek of 200 gives 200.
        val height =
            if (panelHeight > 0) (binding.coordinator.height * getMaxPercentHeightDraggablePanel()).toInt() else this@MenuView.peekHeight

        binding.containerDraggableContent.layoutParams =
            binding.containerDraggableContent.layoutParams.apply {
                this.height = height
            }
        // Full-height content is handed the height that was just applied.
        val currentHeight = binding.containerDraggableContent.layoutParams.height
        val currentWrapper = panelEmbeddable
        if(currentWrapper != null && currentWrapper.isFullHeightLayout()){
            currentWrapper.setFullHeightLayoutView(currentHeight)
        }

        when {
            this@MenuView.panelHeight > 0 -> {
                isHideable = false
                // Example: parent 1000 and panelHeight 600 give an expanded offset of 400; a
                // container height of 900 then gives a collapsed offset of 100.
                expandedOffset = parentHeight - this@MenuView.panelHeight
                if (
                    binding.containerDraggableContent.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
                    && binding.containerDraggableContent.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
                ) {
                    collapsedOffset = parentHeight - binding.containerDraggableContent.layoutParams.height
                }
            }
            else -> {
                isHideable = true
                // Example: parent 1000 and peekHeight 200 give a collapsed offset of 800.
                collapsedOffset = parentHeight - this@MenuView.peekHeight
            }
        }
    }

    /**
     * Fraction of the coordinator height used as the container height.
     */
    private fun getMaxPercentHeightDraggablePanel() =
        if (applicationConfig.isRedesign) 0.98f else 0.9f

    override fun onToggle(canDrag: Boolean) {
        // Called by the content through the listener set in attachEmbeddableViews.
        behavior.draggingEnabled = canDrag
    }

    override fun setState2(t: MenuViewComponent) {
        // t must be a ComponentHost whose appComponent is an AppComponentImpl, or these casts
        // throw ClassCastException.
        val appComponent = (t as ComponentHost).appComponent as AppComponentImpl
        appComponent.draggableListenersModificator.get()
            .also { Preconditions.checkNotNull(it) }
            .also {
                draggablePanelListener = it
            }
        appComponent.applicationConfig()
            .also { Preconditions.checkNotNull(it) }
            .also {
                applicationConfig = it
            }
    }

    override fun getState(): MenuViewComponent {
        // When set, initializer runs on every call; if it is null and nothing injected the
        // instance, reading component throws.
        MenuViewComponentProvider.initializer?.invoke(MenuViewComponentProvider.instance)
        return MenuViewComponentProvider.instance.component
    }

    override fun getComponentKey(): String = getClassName()
}
