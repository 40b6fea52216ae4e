/*
 * Shows the selected parking as a bottom-sheet panel: a list of parking items plus a footer
 * placeholder whose content depends on the zone type and payment status. getState builds the
 * component through the holder's store, and inject takes the resource manager, view controller and
 * item mapper from it. The controller is added to the lifecycle when the view is attached. Each
 * render goes through onStateChanged, which fills the list with loading or parking items and sends
 * collapsed and expanded heights, computed from the measured item heights, to the peek-height
 * listener. The drag listener, footer visibility and previousPanelState change with every render.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.mapper.SelectedParkingItemsAdapterMapper
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.viewcontroller.SelectedParkingViewController
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareFrameLayout
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.zone.ZoneType

import unnamed.BankCardsAdapter
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentKeys
import unnamed.ComponentView
import unnamed.CoreUiStrings
import unnamed.DetailLevel
import unnamed.DeviceManager
import unnamed.FooterTextView
import unnamed.GetParkingsByBoundsParams
import unnamed.IdentifiableItem
import unnamed.PeekHeightListener
import unnamed.ResourceManager
import unnamed.SelectedParkingComponent
import unnamed.SelectedParkingComponentHolder
import unnamed.SelectedParkingDimens
import unnamed.SelectedParkingState
import unnamed.SelectedParkingStrings
import unnamed.StatefulComponent
import unnamed.Throttler
import unnamed.ViewSelectedParkingBinding

/**
 * The bottom-sheet hooks (peek height, dragging, anchor view) are filled in by whoever hosts this
 * content.
 */
internal class SelectedParkingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_FLAG,
) : LifecycleAwareFrameLayout(context, attrs, defStyleAttr),
  ComponentView,
  BottomSheetContent,
  StatefulComponent<SelectedParkingComponent> {

  /**
   * Assigned by inject, not by constructor injection, so it must run before the first render.
   */
  @Inject
  internal lateinit var selectedParkingItemsAdapterMapper: SelectedParkingItemsAdapterMapper

  @Inject
  internal lateinit var resourceManager: ResourceManager

  @Inject
  internal lateinit var viewController: SelectedParkingViewController

  private val diffAdapter = BankCardsAdapter()
  internal var measuredPeekHeightListener: PeekHeightListener? = null
  private var isCanDraggingListener: BooleanListener? = null
  /**
   * Handle height plus its top and bottom margins, or 0 if there is no binding; the cast assumes
   * the handle sits in a RelativeLayout. Example: height 24, margins 8 and 8 give 40.
   */
  private val viewHandleHeight: Int
    get() {
      val viewHandle = binding?.viewHandle ?: return 0
      val params = viewHandle.layoutParams as RelativeLayout.LayoutParams
      return viewHandle.height + params.topMargin + params.bottomMargin
    }
  /**
   * Set only by getAnchorBottomView; until then the footer steps in onStateChanged are skipped.
   */
  private var footerView: PlaceHolderView? = null
  private val footerHeight
    get() = this.resources.getDimension(SelectedParkingDimens.selected_parking_footer_height).toInt()
  internal val throttler = Throttler(1000)
  private val recyclerViewLayoutHelper = GetParkingsByBoundsParams()
  private val binding: ViewSelectedParkingBinding?
  internal var lastPanelState = DetailLevel.MIDDLE
  private var previousPanelState: DetailLevel? = null


  /**
   * The layout is inflated into this view, and the adapter and layout manager are attached once
   * for the view's lifetime.
   */
  init {
    binding = ViewSelectedParkingBinding.inflate(LayoutInflater.from(context), this)
    (binding?.listSelectedParkingItems as RecyclerView?)?.adapter = diffAdapter
    (binding?.listSelectedParkingItems as RecyclerView?)?.layoutManager = LinearLayoutManager(context)
  }

  override fun getView() = this
  override fun getComponentKey()
    = ComponentKeys.getClassName(this)

  /**
   * Changes only the height of the existing layout params; nothing happens if the binding has no
   * full-height view.
   */
  override fun setFullHeightLayoutView(height: Int) {
    binding?.viewFullHeight?.let { viewFullHeight ->
      this.binding?.viewFullHeight?.layoutParams = viewFullHeight.layoutParams.apply { this.height = height }
    }
  }

  /**
   * Every call creates a new placeholder and replaces footerView, so only the latest one receives
   * footer content.
   */
  override fun getAnchorBottomView(): View =
    PlaceHolderView(context).also { footerView = it }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val controller = viewController
    getLifecycle().addListener(controller)
  }

  /**
   * Both states are cast before they are forwarded; previous may be null on the first render.
   */
  override fun render(state: Any?, previous: Any?) =
    onStateChanged(state as SelectedParkingState, previous as SelectedParkingState?)

  fun onStateChanged(state: SelectedParkingState, previousState: SelectedParkingState?) {
    // This is updated before branching, so it reflects the current state in both the loading and
    // loaded cases.
    lastPanelState = state.panelState
    val diffAdapter = diffAdapter
    val recyclerViewLayoutHelper = recyclerViewLayoutHelper
    val binding = binding
    val parking = state.parking
    val isClosed = state.isLoading
    // While the parking loads dragging is disabled and the footer is hidden. Only the loading
    // items are shown and measured.
    if (isClosed) {
      isCanDraggingListener?.onToggle(false)
      footerView?.visibility = View.GONE
      // The loading placeholders are scrolled to the top and measured before they are submitted,
      // so the heights reported match this list.
      val items = selectedParkingItemsAdapterMapper.run { createItemsLoading() } as List<IdentifiableItem>
      (binding?.listSelectedParkingItems as RecyclerView?)?.scrollToPosition(0)
      // parking may be null while loading, which makes computeExpandedHeight treat the zone as
      // UNKNOWN and leave out the header height.
      recyclerViewLayoutHelper.measureItems(items) { heights ->
        measuredPeekHeightListener?.setPeekHeight(
          computeCollapsedHeight(heights),
          computeExpandedHeight(heights, parking),
          -1,
          lastPanelState,
          true,
        )
      }
      diffAdapter.submitItems(items)
    } else if (!isClosed) {
      // Dragging and the footer come back on every loaded render, even when the list itself is not
      // rebuilt.
      isCanDraggingListener?.onToggle(true)
      footerView?.visibility = View.VISIBLE
      // Without a parking or needParkingUpdate, the list and footer keep their previous content.
      if (parking != null && state.needParkingUpdate) {
        // True for SIMPLE, SIMPLE_GATED and GATED zones, and for a CLOSED zone whose number is
        // listed in the city's payable commercial parking zones. A null city makes a CLOSED zone
        // false.
        val isSimpleZoneType: Boolean = run {
          val zone = parking.zone?.type
          zone == ZoneType.SIMPLE || zone == ZoneType.SIMPLE_GATED ||
            (zone == ZoneType.GATED) ||
            (zone == ZoneType.CLOSED &&
              state.city?.features?.comParking?.payableComParkingZones?.contains(parking.zone?.number) == true)
        }
        // A parking with no zone counts as free.
        val isFreeParking = state.isFree || parking.zone == null
        val zoneType = parking.zone?.type
        footerView?.let { footerView ->
          val view = when {
            // A pay button only for payable zones that are not free: SIMPLE gets the plain pay
            // title and an empty subtitle, the other zone types get the ppzt title and subtitle.
            // Example: a CLOSED zone not in the payable list and not free falls to payment on the
            // spot.
            isSimpleZoneType && !isFreeParking -> {
              ParkingPayButtonView(context).apply {
                this.setOnClickListener { viewController.onClick(it) }
                this.visibility = View.VISIBLE
                if (zoneType == ZoneType.SIMPLE) {
                  setTitle(resourceManager.getString(CoreUiStrings.pay))
                  setSubtitle("")
                } else {
                  setTitle(resourceManager.getString(CoreUiStrings.ppzt_title_btn))
                  setSubtitle(resourceManager.getString(CoreUiStrings.ppzt_subtitle_btn))
                }
              }
            }
            isFreeParking -> FooterTextView(context, resourceManager.getString(SelectedParkingStrings.free_parking_text))
            else -> FooterTextView(context, resourceManager.getString(SelectedParkingStrings.payment_on_the_spot))
          }
          // Clearing first keeps exactly one child in the footer across renders.
          footerView.removeAllViews()
          footerView.addView(view)
        }
        val list = selectedParkingItemsAdapterMapper.createItems(
          parking = parking,
          comParking = state.comParking,
          showPaymentAdapter = state.isAvailableFeedback,
          deviceLocation = state.userMapCoordinates,
          config = state.config,
          context = context,
        ) as List<IdentifiableItem>
        (binding?.listSelectedParkingItems as RecyclerView?)?.scrollToPosition(0)
        recyclerViewLayoutHelper.measureItems(list) { heights ->
          measuredPeekHeightListener?.setPeekHeight(
            computeCollapsedHeight(heights),
            computeExpandedHeight(heights, parking),
            -1,
            lastPanelState,
            true,
          )
        }
        diffAdapter.submitItems(list)
      }
      val panelState = state.panelState
      // MINIMUM and MIDDLE both count as collapsed levels.
      val isAlreadyLast = panelState == DetailLevel.MINIMUM ||
        panelState == DetailLevel.MIDDLE
      // The list returns to the top only on a move from FULL to a collapsed level, for example
      // FULL then MIDDLE.
      if (isAlreadyLast && previousPanelState == DetailLevel.FULL && binding != null) {
        (binding.listSelectedParkingItems as RecyclerView?)?.scrollToPosition(0)
      }
      // This is recorded only once the parking is loaded, so the loading state never counts as a
      // previous panel state.
      previousPanelState = panelState
    }
  }

  override fun setMeasuredPeekHeightListener(listener: PeekHeightListener) {
    this.measuredPeekHeightListener = listener
  }

  override fun setIsCanDraggingListener(listener: BooleanListener) {
    this.isCanDraggingListener = listener
  }

  fun onViewCreated() {
  }

  fun isVisibleInsideMap() = true

  override fun isDraggable() = true

  fun isShowingBackgroundWhenExpanded(): Boolean {
    return false
  }

  override fun removeMeasuredPeekHeightListener() {
    measuredPeekHeightListener = null
  }

  /**
   * The mapper is built here with a DeviceManager for this view's context and a click listener
   * taken from the component's provider.
   */
  override fun inject(dependency: SelectedParkingComponent) {
    dependency.coreComponent.run {
      this@SelectedParkingView.resourceManager = provideResourceManager()
      viewController = dependency.viewControllerProvider.get()
      selectedParkingItemsAdapterMapper = SelectedParkingItemsAdapterMapper(
        deviceManager = DeviceManager(getContext()),
        resourceManager = provideResourceManager(),
        currencyProvider = getCurrencyResolver(),
        adapterItemClickListener = dependency.adapterItemClickListenerProvider.get(),
      )
    }
  }

  override fun getState(): SelectedParkingComponent {
    // The holder's onBuild callback, when set, runs on the component store before the store's
    // component is returned.
    val buildDependencies = SelectedParkingComponentHolder.initializer.onBuild
    buildDependencies?.invoke(SelectedParkingComponentHolder.componentStore)
    return SelectedParkingComponentHolder.componentStore.component
  }

  /**
   * Needs at least one height. Example: heights [200] and a handle of 40 give 240.
   */
  internal fun computeCollapsedHeight(heights: List<Int>): Int {
    return heights[0] + viewHandleHeight
  }

  // The second measured item is added only for simple zones; the footer only when there is more than one item
  internal fun computeExpandedHeight(heights: List<Int>, selectedParking: Parking?): Int {
    // A null parking or zone is treated as UNKNOWN, so only a SIMPLE zone adds the second height.
    // Example: SIMPLE, heights [200, 80, 50], handle 40, footer 56 gives 200 + 40 + 80 + 56 = 376;
    // a single height [200] gives 240.
    val zoneType = selectedParking?.zone?.type ?: ZoneType.UNKNOWN
    val elementHeaderHeight = if (zoneType == ZoneType.SIMPLE && heights.size > 1) heights[1] else 0
    val footerHeight = if (heights.size > 1) this.footerHeight else 0
    return heights[0] + viewHandleHeight + elementHeaderHeight + footerHeight
  }

  companion object {
    /**
     * Passed as defStyleAttr when no style attribute is given.
     */
    const val DEFAULT_FLAG = 0
  }
}
