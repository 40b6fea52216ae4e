/*
 * Hosts one BottomSheetContent at a time in a bottom sheet whose LockableBottomSheetBehavior is
 * taken from the nested scroll view's CoordinatorLayout params. Construction starts the sheet
 * hidden with zero peek height and installs a DraggablePanelController as its callback.
 * attachPanelEmbeddable swaps content in, hiding the sheet first if something is already shown.
 * open then stores the peek and top offsets, and setBehaviorHeight sizes the content container and
 * the behavior's offsets before the sheet moves to the requested level. The injected listener and
 * config are filled by setState from the component returned by getState.
 */
package ru.garrotor.fedfeaturemap.draggableview.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.draggableview.di.DraggableViewComponentProvider
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareFrameLayout
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import unnamed.AppComponentImpl
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.DraggableViewComponentImpl
import unnamed.DetailLevel
import unnamed.DraggablePanelBinding
import unnamed.DraggablePanelController
import unnamed.DraggableViewComponent
import unnamed.NullChecks
import unnamed.OutlineProvider
import unnamed.PeekHeightListener
import unnamed.StatefulComponent
import unnamed.ViewActionRunner
import unnamed.ViewEventsListener
import unnamed.destroyAllViews
import unnamed.getClassName

/**
 * attachEmbeddableView registers the panel with each embeddable as both its PeekHeightListener and
 * its BooleanListener, so content callbacks land in this view.
 */
internal class DraggablePanelView(
    context: Context,
    attrs: AttributeSet
) : LifecycleAwareFrameLayout(context, attrs),
    PeekHeightListener,
    StatefulComponent<DraggableViewComponent>,
    BooleanListener {

    /**
     * Receives WebViewPanelClicked when the back card is tapped; setState replaces it with the app
     * component's listener, and a tap before it is set throws as an uninitialized lateinit.
     */
    @Inject
    lateinit var draggablePanelListener: ViewEventsListener

    /**
     * Read by maxPercentHeightDraggablePanel, so it must be set before setBehaviorHeight runs with
     * a positive offset.
     */
    @Inject
    lateinit var applicationConfig: ApplicationConfig

    /**
     * The currently attached content; attachPanelEmbeddable calls onDetached on the previous value
     * before replacing it.
     */
    @JvmField
    var embeddable: BottomSheetContent? = null

    /**
     * Collapsed height taken from open's offset argument; it stays 0 until open is called.
     */
    private var peekHeight = 0
    /**
     * Top offset from open's topOffset; when above 0, the content container is sized as a fraction
     * of the coordinator height instead of peekHeight.
     */
    private var offset = defaultOffset
    /**
     * A -1 passed to open is replaced by the coordinator's current height.
     */
    private var panelHeight = 0
    /**
     * Run by open after sizing and before the sheet state changes; set by attachPanelEmbeddable or
     * setCallback.
     */
    private var callback: () -> Unit = {}

    @JvmField
    val attached = AtomicBoolean(false)
    private val binding: DraggablePanelBinding
    /**
     * Copied to behavior.isShouldBeDragged on each setBehaviorHeight call.
     */
    private var draggable: Boolean = true

    /**
     * The level the sheet was last opened at ([open]); its JVM getter is getDetailLevel, since
     * getState gives the panel's component.
     */
    var state: DetailLevel = DetailLevel.UNKNOWN
        @JvmName("getDetailLevel") get
        private set

    @JvmField
    val behavior: LockableBottomSheetBehavior
    /**
     * Installed as the behavior's bottomSheetCallback; open and setBehaviorHeight push peekHeight,
     * bottomOffset and containerHeight into it.
     */
    lateinit var draggableCallback: DraggablePanelController

    override fun getComponentKey(): String
        = getClassName()

    init {
        // Passing this as parent attaches the inflated layout directly to the panel.
        binding = DraggablePanelBinding.inflate(LayoutInflater.from(getContext()), this)
        draggable = true
        state = DetailLevel.UNKNOWN

        binding.rootLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val nestedScrollView = binding.nestedScrollView
        val nestedScrollViewLayoutParams = nestedScrollView.layoutParams
        // Construction fails with IllegalArgumentException unless the nested scroll view sits
        // directly in a CoordinatorLayout.
        require(nestedScrollViewLayoutParams is CoordinatorLayout.LayoutParams) {
            "The view is not a child of CoordinatorLayout"
        }
        val sheetBehavior = nestedScrollViewLayoutParams.behavior
        if (sheetBehavior !is LockableBottomSheetBehavior) {
            throw IllegalArgumentException("The view is not associated with LockableBottomSheetBehavior")
        }
        behavior = sheetBehavior

        val viewActionRunner = { action: () -> Unit ->
            post {
                action.invoke()
            }
        }
        draggableCallback = DraggablePanelController(
            binding.containerAnchorBottom,
            ViewActionRunner(this, 0)
        )
        // Zero peek height and the hidden state keep the sheet invisible until open sets real
        // values.
        behavior.setPeekHeight(0)
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        behavior.bottomSheetCallback = draggableCallback

        val cardView = binding.back
        cardView.outlineProvider = OutlineProvider()
        // The card is only visible when the attached content has a back button (see
        // attachPanelEmbeddable).
        cardView.setOnClickListener {
            draggablePanelListener.handle(WebViewPanelClicked())
        }
    }

    /**
     * Casts to the concrete component classes, so any other implementation throws
     * ClassCastException; each value passes NullChecks.checkFromComponent before being stored.
     */
    override fun setState(state: DraggableViewComponent) {
        (state as DraggableViewComponentImpl).let {
            (it.component as AppComponentImpl).let { appComponent ->
                val listener = appComponent.draggableListenersModificator.get() as ViewEventsListener
                NullChecks.checkFromComponent(listener)
                draggablePanelListener = listener
                val config = appComponent.getApplicationConfig()
                NullChecks.checkFromComponent(config)
                applicationConfig = config
            }
        }
    }

    override fun getState(): DraggableViewComponent {
        // Runs the provider's initializer, if one is set, with the provider itself before
        // returning its component.
        DraggableViewComponentProvider.getInitializer()?.invoke(DraggableViewComponentProvider)
        return DraggableViewComponentProvider.component
    }

    /**
     * Example with coordinator height 1000, offset 50, non-redesign config: the container becomes
     * 900, halfExpandedOffset becomes fitToContentsOffset − 50, and behavior.offset becomes
     * fitToContentsOffset − 900. With offset 0 and peekHeight 200, the container is 200 and
     * behavior.offset is fitToContentsOffset − 200.
     */
    fun setBehaviorHeight(behavior: LockableBottomSheetBehavior) {
        behavior.isShouldBeDragged = draggable
        behavior.setPeekHeight(peekHeight)
        // The anchor's strip is placed against the coordinator's height (its bottom at the coordinator's bottom).
        draggableCallback.containerHeight = binding.coordinatorLayout.height
        var containerHeight = peekHeight
        val embeddable = embeddable
        if (offset > 0) {
            // toInt truncates, so 1000 × 0.98 gives 980 and 999 × 0.9 gives 899.
            containerHeight = (binding.coordinatorLayout.height * maxPercentHeightDraggablePanel).toInt()
            if (embeddable?.hasBackButton() == true) {
                // The back card's top margin becomes the unused strip above the content plus the
                // card's own height; with 1000 and 900, that is 100 + card height.
                val shift = binding.coordinatorLayout.height - containerHeight

                val cardView = binding.back
                val cardLayoutParams =
                    cardView.layoutParams as ViewGroup.MarginLayoutParams
                cardLayoutParams.setMargins(
                    cardLayoutParams.marginStart,
                    shift + cardView.height,
                    cardLayoutParams.marginEnd,
                    cardLayoutParams.bottomMargin
                )
                cardView.layoutParams = cardLayoutParams
            }
        }

        val contentContainer = binding.containerDraggableContent
        val contentContainerLayoutParams = contentContainer.layoutParams
        contentContainerLayoutParams.height = containerHeight
        contentContainer.layoutParams = contentContainerLayoutParams

        // Read back from the params just assigned, so it equals containerHeight.
        val contentViewHeight: Int = contentContainer.layoutParams.height

        // Сообщаем содержимому высоту, доступную ему в шторке
        if (embeddable?.needsFullHeight() == true) {
            embeddable.setFullHeightLayoutView(contentViewHeight)
        }

        if (offset > 0) {
            behavior.setShouldRemoveExpandedCorners(false)
            // The half-expanded top is taken as the sheet's fit-to-contents offset minus the top
            // offset.
            behavior.halfExpandedOffset = behavior.fitToContentsOffset - offset
            // Если высота задана явно, а не через MATCH_PARENT/WRAP_CONTENT, передаём её в шторку
            if (contentContainer.layoutParams.height != LayoutParams.MATCH_PARENT &&
                contentContainer.layoutParams.height != LayoutParams.WRAP_CONTENT) {
                behavior.offset = behavior.fitToContentsOffset -
                        contentContainer.layoutParams.height
            }
        } else {
            // Without a top offset, the sheet's offset is measured from peekHeight rather than
            // from the container's height.
            behavior.offset = behavior.fitToContentsOffset - peekHeight
        }
    }

    /**
     * Steps run in order: store the values, push them to the controller, size the sheet, run the
     * callback, then move the sheet. A level other than MINIMUM, MIDDLE or FULL leaves the
     * behavior state unchanged but is still recorded in state.
     */
    override fun open(
        offset: Int,
        topOffset: Int,
        panelHeight: Int,
        initialState: DetailLevel,
        draggable: Boolean,
    ) {
        this.panelHeight = if (panelHeight == -1) binding.coordinatorLayout.height else panelHeight

        this.peekHeight = offset
        this.offset = topOffset
        this.draggable = draggable

        // The controller receives offset as its peekHeight and topOffset as its bottomOffset.
        draggableCallback.peekHeight = offset
        draggableCallback.bottomOffset = topOffset

        setBehaviorHeight(behavior)
        callback.invoke()
        if (initialState == DetailLevel.MINIMUM) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (initialState == DetailLevel.MIDDLE) {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else if (initialState == DetailLevel.FULL) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        state = initialState
    }

    /**
     * If content is already shown and the sheet is not hidden, this path only hides the sheet.
     * attachEmbeddableView, onAttached and the doOverscroll setting are not run on this path. The
     * isFullyDraggable value is forced to true rather than taken from the new content.
     */
    fun attachPanelEmbeddable(
        panelEmbeddable: BottomSheetContent,
        callback: () -> Unit,
        fromDragging: Boolean
    ) {
        embeddable?.onDetached()
        this.callback = callback
        attached.set(true)
        embeddable = panelEmbeddable
        behavior.embeddable = WeakReference(panelEmbeddable)

        // Reads the field just assigned, so the card reflects the new content only.
        binding.back.isVisible = embeddable?.hasBackButton() == true

        if (binding.containerDraggableContent.childCount > 0) {
            // Если в шторке уже что-то отрисовано, то сначала убираем
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                attachEmbeddableView()
            } else {
                behavior.isFullyDraggable = true
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        } else {
            // В шторке ничего нет - сразу добавляем новый эмбэд
            attachEmbeddableView()
            // Copied to a local so the null check smart-casts.
            val currentEmbeddable = embeddable
            if (currentEmbeddable != null) {
                behavior.isFullyDraggable = currentEmbeddable.isFullyDraggable()
                currentEmbeddable.onAttached()
                behavior.doOverscroll = true
            }
        }
    }

    /**
     * Compares each direct child of the content container with the content's view; a null view
     * never matches, so the result is false.
     */
    fun containsEmbeddable(panelEmbeddable: BottomSheetContent): Boolean {
        binding.containerDraggableContent.let { contentContainer ->
            repeat(contentContainer.childCount) { index ->
                val child = contentContainer.getChildAt(index)
                if (child == panelEmbeddable.getView()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Does nothing when no content is attached. The content container is cleared and refilled only
     * when the content supplies a view; the anchor container is always cleared and becomes visible
     * only if a bottom view exists.
     */
    fun attachEmbeddableView() {
        embeddable?.let { panelEmbeddable ->
            panelEmbeddable.setMeasuredPeekHeightListener(this)
            panelEmbeddable.setIsCanDraggingListener(this)

            val embeddableContent = panelEmbeddable.getView()
            val bottomView = panelEmbeddable.getAnchorBottomView()
            if (embeddableContent != null) {
                // destroyAllViews runs before removeAllViews so the old children are handled while
                // still attached.
                binding.containerDraggableContent.destroyAllViews()
                binding.containerDraggableContent.removeAllViews()
                binding.containerDraggableContent.addView(embeddableContent)
            }
            /** Контейнер для нижнего якорного вида */
            binding.containerAnchorBottom.apply {
                visibility = View.GONE
                removeAllViews()
                bottomView?.let { addView(it) }
                if (bottomView != null) {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Overrides the callback that open runs, without touching the attached content.
     */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    private val maxPercentHeightDraggablePanel: Float
        get() {
            // The redesign config lets the content take 98% of the coordinator height instead of
            // 90%.
            return if (applicationConfig.isRedesign) {
                0.98f
            } else {
                0.9f
            }
        }

    companion object {
        /**
         * With the default 0, setBehaviorHeight takes the peekHeight branch.
         */
        const val defaultOffset = 0
    }

    /**
     * Forwards the content's expand permission straight to the behavior.
     */
    override fun onToggle(canExpand: Boolean) {
        behavior.isCanExpanding = canExpand
    }
}
