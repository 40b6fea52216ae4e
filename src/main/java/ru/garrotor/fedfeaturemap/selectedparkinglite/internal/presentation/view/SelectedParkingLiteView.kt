/*
 * Bottom-sheet content that renders SelectedParkingLiteState into a RecyclerView. It gets its
 * fields from the component returned by getState and injected in setState, and it registers its
 * controller with the lifecycle on attach. Each accept either shows loading items or rebuilds the
 * parking items and a Choose button. That button lives in the placeholder that getAnchorBottomView
 * creates. After each rebuild, item heights are measured and turned by computePeekHeight into a
 * peek height for measuredPeekHeightListener. Dragging is switched off while loading and back on
 * afterwards.
 */
package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import ru.garrotor.fedfeaturemap.R
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.mapper.SelectedParkingItemsAdapterMapper
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.ParkingPayButtonView
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.PlaceHolderView
import ru.garrotor.fedfeaturemap.selectedparkinglite.di.SelectedParkingLiteComponentProvider
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.viewcontroller.SelectedParkingLiteViewController
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareFrameLayout
import ru.galnelio.coreui.adapteritem.BaseAdapterItem
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.zone.ZoneType

import unnamed.ActionsDispatcher
import unnamed.BankCardsAdapter
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentView
import unnamed.DetailLevel
import unnamed.GetParkingsByBoundsParams
import unnamed.PeekHeightListener
import unnamed.ResourceManager
import unnamed.SelectedParkingLiteBinding
import unnamed.SelectedParkingLiteComponent
import unnamed.SelectedParkingLiteState
import unnamed.StatefulComponent
import unnamed.Throttler
import unnamed.getClassName

/**
 * Информация о выбранной парковки
 */
internal class SelectedParkingLiteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LifecycleAwareFrameLayout(context,
    attrs,
    defStyleAttr), ComponentView, BottomSheetContent,
    StatefulComponent<SelectedParkingLiteComponent> {

    internal val throttler = Throttler(1000L)

    /**
     * Attached to the RecyclerView in init; accept replaces its whole item list each time it
     * rebuilds.
     */
    private val adapter =
        BankCardsAdapter()

    /**
     * Used here only for measureItems, whose callback passes the list of item heights that
     * computePeekHeight reads.
     */
    private val diffUpdater = GetParkingsByBoundsParams()

    private val binding = SelectedParkingLiteBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gets false on every loading state and true on every loaded one.
     */
    private var isCanDraggingListener: BooleanListener? = null

    /**
     * Gets each computed peek height; while null, measurements are dropped.
     */
    internal var measuredPeekHeightListener: PeekHeightListener? = null

    /**
     * Stays null until getAnchorBottomView runs; until then the visibility changes and the Choose
     * button in accept do nothing.
     */
    var placeHolderView: PlaceHolderView? = null

    @Inject
    internal lateinit var resourceManager: ResourceManager

    /**
     * Added as a lifecycle listener on attach; it also receives the Choose button's clicks.
     */
    @Inject
    internal lateinit var viewController: SelectedParkingLiteViewController

    @Inject
    internal lateinit var selectedParkingItemsAdapterMapper:
        SelectedParkingItemsAdapterMapper

    /**
     * Updated only on non-loading states, so a loading pass between two states does not hide a
     * collapse from FULL.
     */
    private var previousPeekState: DetailLevel? = null

    /**
     * Set on every accept, loading or not.
     */
    var currentPeekState: DetailLevel = DetailLevel.MIDDLE


    init {
        binding?.recyclerView?.adapter = adapter

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * toInt drops the fraction, so 56.75 px becomes 56.
     */
    private fun getFooterHeight(): Int {
        return resources.getDimension(R.dimen.selected_parking_footer_height).toInt()
    }

    /**
     * The handle's full vertical footprint, its height plus top and bottom margins, for example 24
     * + 8 + 4 = 36; it is 0 when binding is null. The cast requires RelativeLayout params.
     */
    private fun getViewHandleHeight(): Int =
        binding?.let {
            val resourceLayout = it.viewHandle.layoutParams as RelativeLayout.LayoutParams
            it.viewHandle.height + resourceLayout.topMargin + resourceLayout.bottomMargin
        } ?: 0

    override fun removeMeasuredPeekHeightListener() {
        this.measuredPeekHeightListener = null
    }

    override fun isDraggable() = true

    override fun isHideable() = false

    override fun isFullHeight() = true

    override fun getView() = this

    /**
     * Left empty, matching isHideable() returning false.
     */
    override fun hide() {
        // do nothing
    }

    override fun getComponentKey() = getClassName()

    /**
     * The params are assigned back so the view picks up the new height.
     */
    override fun setFullHeightLayoutView(height: Int) {
        binding?.container?.apply {
            val params = layoutParams
            params.height = height
            this.layoutParams = params
        }
    }

    /**
     * Each call makes a new placeholder and replaces the stored one, so only the latest one gets
     * the Choose button.
     */
    override fun getAnchorBottomView(): View {
        val placeHolderView = PlaceHolderView(context = context)

        this.placeHolderView = placeHolderView

        return placeHolderView
    }

    override fun setIsCanDraggingListener(listener: BooleanListener) {
        this.isCanDraggingListener = listener
    }

    override fun setMeasuredPeekHeightListener(listener: PeekHeightListener) {
        this.measuredPeekHeightListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        getLifecycle().addListener(viewController)
    }

    /**
     * The pending injector, if present, must leave component set; reading the lateinit component
     * before that throws.
     */
    override fun getState(): SelectedParkingLiteComponent {
        SelectedParkingLiteComponentProvider.stateHolder.get()
            ?.invoke(SelectedParkingLiteComponentProvider)

        return SelectedParkingLiteComponentProvider.component
    }


    /**
     * Must run before accept, which uses the injected mapper, resourceManager and viewController.
     */
    override fun setState(t: SelectedParkingLiteComponent) {
        t.injectSelectedParkingLite(this)
    }

    companion object {
        /**
         * The first measured height plus the handle footprint, for example [200] with a 36 handle
         * gives 236; an empty list throws.
         */
        internal fun computeMinimumPeekHeight(
            view: SelectedParkingLiteView,
            it: List<Int>
        ) = it[0] + view.getViewHandleHeight()

        /**
         * Sums the first height, the handle, the second height (only for a SIMPLE zone) and the
         * footer dimension (whenever two or more heights exist). For [200, 80] with handle 36 and
         * footer 56, a SIMPLE zone gives 372, other zones 292, and [200] alone gives 236.
         */
        internal fun computePeekHeight(
            view: SelectedParkingLiteView,
            it: List<Int>,
            parking: Parking?
        ): Int {

            // A null parking or zone counts as UNKNOWN, so its second height is left out.
            val zoneType = parking?.zone?.type ?: ZoneType.UNKNOWN

            val footerHeightIfExist = if (zoneType == ZoneType.SIMPLE && it.size > 1) {
                it[1]
            } else {
                0
            }

            val heightFooterIfExist = if (it.size > 1) {
                view.getFooterHeight()
            } else {
                0
            }

            val elementsHeights = it[0]

            return elementsHeights +
                    view.getViewHandleHeight() +
                    footerHeightIfExist +
                    heightFooterIfExist
        }
    }

    override fun accept(state: Any?, dispatch: Any?) {
        state as SelectedParkingLiteState
        currentPeekState = state.panelState

        val parking = state.parking

        // While loading, the placeholder is hidden and dragging is blocked; the peek height uses
        // whatever parking is still in state, possibly null.
        if (state.isLoading) {
            isCanDraggingListener?.onToggle(false)
            placeHolderView?.visibility = View.GONE

            val items = selectedParkingItemsAdapterMapper.createItemsLoading()
                as List<BaseAdapterItem<out ViewBinding>>

            binding?.recyclerView?.scrollToPosition(0)

            diffUpdater.measureItems(items) { heights ->
                measuredPeekHeightListener?.onMeasured(computePeekHeight(this, heights, parking))
            }

            adapter.setItems(items)
        } else {
            isCanDraggingListener?.onToggle(true)
            placeHolderView?.visibility = View.VISIBLE

            // Without a parking or needParkingUpdate, the previous items and button stay; only
            // dragging, visibility and the scroll check below run.
            if (parking != null && state.needParkingUpdate) {
                // A fresh button replaces any earlier one through removeAllViews, so the
                // placeholder holds exactly one.
                placeHolderView?.let {
                    val zonePayButton = ParkingPayButtonView(context = context)

                    zonePayButton.setOnClickListener { view ->
                        viewController.onClick(view)
                    }

                    with(receiver = zonePayButton) {
                        visibility = View.VISIBLE

                        setTitle(resourceManager.getString(ru.galnelio.coreui.R.string.choose))

                        setSubtitle("")
                    }

                    it.removeAllViews()

                    it.addView(zonePayButton)
                }

                // No comparison parking is passed; the payment adapter depends on
                // isAvailableFeedback.
                val items = selectedParkingItemsAdapterMapper.createItems(parking = parking,
                    comParking = null,
                    showPaymentAdapter = state.isAvailableFeedback,
                    deviceLocation = state.userMapCoordinates,
                    config = state.config,
                    context = context) as List<BaseAdapterItem<out ViewBinding>>

                binding?.recyclerView?.scrollToPosition(0)

                diffUpdater.measureItems(items) { heights ->
                    measuredPeekHeightListener?.onMeasured(computePeekHeight(this, heights, parking))
                }

                adapter.setItems(items)
            }

            // Панель свёрнута из полного состояния
            when (state.panelState) {
                // Only a move from FULL down to MINIMUM or MIDDLE scrolls back to the top; staying
                // collapsed keeps the position.
                DetailLevel.MINIMUM, DetailLevel.MIDDLE -> {
                    if (previousPeekState == DetailLevel.FULL) {
                        binding?.recyclerView?.scrollToPosition(0)
                    }
                }
                else -> {
                    // do nothing
                }
            }

            previousPeekState = state.panelState
        }
    }
}
