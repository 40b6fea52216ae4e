/*
 * Shows the selected reservation as bottom-sheet content. Its binding is inflated at construction,
 * and when attached to a window it wires throttled click handlers to viewController and registers
 * it as an observer. render maps SelectReservationState onto the timer, plate, zone, vehicle icon,
 * label and end text, then reports a peek height to the listener set through
 * setMeasuredPeekHeightListener. The injected fields are lateinit, so inject must run before
 * onAttachedToWindow or render, or access throws UninitializedPropertyAccessException.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.selectreservation.di.SelectReservationComponentProvider
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.viewcontroller.SelectReservationViewController
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareConstraintLayout
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentView
import unnamed.DetailLevel
import unnamed.LayoutSelectReservationBinding
import unnamed.PeekHeightListener
import unnamed.ReservationActionPayload
import unnamed.ResourceManager
import unnamed.SelectReservationComponent
import unnamed.SelectReservationState
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.Throttler
import unnamed.TimeManager
import unnamed.VehicleIcons
import unnamed.dpToPixels
import unnamed.getClassName
import unnamed.getVehicleDisplayName

@SuppressLint("ViewConstructor")
class SelectReservationView(context: Context) : LifecycleAwareConstraintLayout(context, null),
        ComponentView, BottomSheetContent, StatefulComponent<SelectReservationComponent> {

    @Inject
    internal lateinit var viewController: SelectReservationViewController

    @Inject
    internal lateinit var resourceManager: ResourceManager

    @Inject
    internal lateinit var timeManager: TimeManager

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view as soon as it
     * is constructed.
     */
    private var binding: LayoutSelectReservationBinding? = LayoutSelectReservationBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * One instance wraps all three click handlers, so the 1000L setting is shared among them.
     */
    private val throttler = Throttler(1000L)

    /**
     * Null until setMeasuredPeekHeightListener is called and again after clearPeekHeightListener;
     * while null, render's safe call reports nothing.
     */
    private var measuredPeekHeightListener: PeekHeightListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding?.run {
            // A high elevation makes the transparent progress overlay draw above sibling views.
            itemProgressBarTransparent.root.z = 100f
            container.setOnClickListener {
                // A panel tap goes through handleAction, while finish and extend go through
                // handleActionDialog.
                throttler { viewController.handleAction(ReservationActionPayload.PANEL_TAP) }
            }
            btnFinish.setOnClickListener {
                throttler { viewController.handleActionDialog(ReservationActionPayload.FINISH) }
            }
            btnExtend.setOnClickListener {
                throttler { viewController.handleActionDialog(ReservationActionPayload.EXTEND) }
            }
        }
        addObserver(viewController)
    }

    override fun render(
        state: Any,
        action: Any?
    ) {
        val selectReservationState = state as SelectReservationState
        binding?.run {
            val defaultVisibility = View.GONE
            // While loading, only the transparent overlay is shown; selectReservationProgressItem
            // is only ever hidden in this method.
            if (selectReservationState.isLoading) {
                itemProgressBarTransparent.root.visibility = View.VISIBLE
            } else {
                selectReservationProgressItem.root.visibility = View.GONE
                itemProgressBarTransparent.root.visibility = View.GONE
            }
            // timeLeft is read as milliseconds. For example, 3725000 gives 3725 s, which is 5 s, 2
            // min and 1 h, so the text is 1:02:05. Hours are not wrapped, so 90000000 gives
            // 25:00:00. The text stays empty until isTimeChanged is set.
            val timeToEnd = if (selectReservationState.isTimeChanged) {
                val seconds = (selectReservationState.timeLeft / 1000) % 60
                val minutes = (selectReservationState.timeLeft / (1000 * 60)) % 60
                val hours = (selectReservationState.timeLeft / (1000 * 60 * 60))
                // String.format without a locale argument uses the default locale.
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                ""
            }

            tvTimer.text = timeToEnd

            tvVrp.text = resources.getString(
                StringRes.view_select_reservation_vrp,
                selectReservationState.formattedVrp
            )
            tvParkingZone.text = resources.getString(
                StringRes.view_select_reservation_zone,
                selectReservationState.zoneNumber
            )
            // The star shows only for the default vehicle; otherwise it is GONE.
            icStar.visibility = if (selectReservationState.isDefaultVehicle) {
                View.VISIBLE
            } else {
                defaultVisibility
            }

            // This icon resource is replaced later in the same pass by the coloured bitmap
            // whenever a vehicle is present.
            selectReservationState.vehicle?.let {
                icCar.setImageResource(VehicleIcons.getIconRes(it.type, true))
            }
            // With no vehicle the label receives null, which a TextView shows as empty.
            tvLabel.text =  selectReservationState.vehicle?.getVehicleDisplayName(
                resourceManager
            )

            tvReservationEnd.text =
                resources.getString(
                    StringRes.view_select_reservation_end_reservation,
                    selectReservationState.formattedReservationEnd
                )

            // Falls back to 300dp when the finish button is not available
            var peekHeightItem = 300f.dpToPixels(
                context,
            )
            // The height is the button's y truncated to Int plus its measuredHeight, in pixels.
            // For example, y 420.7 and height 96 give 516. Before the first measure and layout,
            // both values can be 0.
            binding?.btnFinish?.let {
                peekHeightItem = it.y.toInt() + it.measuredHeight
            }
            measuredPeekHeightListener?.setPeekHeight(
                1,
                peekHeightItem,
                peekHeightItem,
                DetailLevel.MIDDLE,
                false,
            )

            selectReservationState.vehicle?.let {
                // The vehicle's own colour wins; defaultVehicleColor, set by SetStatusAction, is
                // used only when it is null.
                icCar.setImageBitmap(
                    VehicleIcons.getBitmap(
                        context,
                        it.type,
                        it.color ?: selectReservationState.defaultVehicleColor
                    )
                )
            }
        }
    }

    override fun setIsCanDraggingListener(listener: BooleanListener) {
        // Reports true as soon as the listener is registered; dragging is never toggled later.
        listener.onToggle(true)
    }

    /**
     * The full height is ignored.
     */
    override fun setFullHeightLayoutView(height: Int) { }

    override fun setMeasuredPeekHeightListener(listener: PeekHeightListener) {
        measuredPeekHeightListener = listener
    }

    override fun clearPeekHeightListener() {
        measuredPeekHeightListener = null
    }

    override fun isSwipeEnabled(): Boolean = true

    override fun isHideable(): Boolean = true

    override fun onDismissed() { }

    override fun getView(): View = this

    override fun getAnchorBottomView(): View? = null

    override fun getComponentKey(): String = getClassName()

    override fun isSkipCollapsed(): Boolean = false

    /**
     * Fills the lateinit injected fields from the given component.
     */
    override fun inject(component: SelectReservationComponent) {
        component.inject(this)
    }

    /**
     * The component comes from the provider's getOrCreateComponent rather than from a field held
     * by this view.
     */
    override fun getState(): SelectReservationComponent =
        SelectReservationComponentProvider.getOrCreateComponent()
}
