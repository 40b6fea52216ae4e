/*
 * Shows the details of one evacuation, found by vrp, and turns user input into actions for the
 * view controller. The vrp comes from the fragment arguments. componentState passes it to the
 * shared provider's initializer and then returns the component, and inject lets that component
 * fill the error handler, resources and view controller. From onCreate the view controller
 * observes the fragment lifecycle. render switches between an error view and filled content, and
 * it toasts and acknowledges message effects. Back presses and taps on info rows become dispatched
 * actions.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import javax.inject.Inject

import ru.garrotor.fedfeaturefines.evacuationdetail.di.EvacuationDetailComponentProvider
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.viewcontroller.EvacuationDetailViewController
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.domain.entity.account.VehicleType

import unnamed.BackClickedAction
import unnamed.BaseDispatchInputSource
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ErrorHandler
import unnamed.EvacuationDetailComponent
import unnamed.FinesStringIds
import unnamed.FragmentEvacuationDetailBinding
import unnamed.IconRes
import unnamed.IdResources
import unnamed.MessageDismissedAction
import unnamed.EvacuationDetailState
import unnamed.ResourceManager
import unnamed.ShowMessageEffect
import unnamed.StatefulComponent
import unnamed.VehicleIcons
import unnamed.getClassName
import unnamed.getVehicleDisplayName

class EvacuationDetailFragment : BaseFragment<FragmentEvacuationDetailBinding>(), ComponentOwner,
    StatefulComponent<EvacuationDetailComponent>,
    ComponentKeyProvider {

    companion object {
        /**
         * EvacuationDetailScreen writes this argument key and componentState reads it; if the
         * argument is missing, the empty string is used as the vrp.
         */
        const val FRAGMENT_ROAD_SIGN_KEY = "vrp_evacuation"
    }

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    internal lateinit var viewController: EvacuationDetailViewController

    /**
     * The toolbar back icon and the system back press both dispatch the same BackClickedAction.
     */
    private val toolbarButtonCallback: () -> Unit = { viewController.dispatch(BackClickedAction) }

    override val componentState: EvacuationDetailComponent
        get() {
            // The initializer must run before component is read: if it is null and nothing
            // injected the provider earlier, reading the lateinit component throws
            // UninitializedPropertyAccessException.
            val vrpEvacuationDetail = arguments?.getString(FRAGMENT_ROAD_SIGN_KEY) ?: ""
            EvacuationDetailComponentProvider.componentInitializer
                ?.invoke(EvacuationDetailComponentProvider.instance, vrpEvacuationDetail)
            return EvacuationDetailComponentProvider.instance.component
        }

    override fun inject(t: EvacuationDetailComponent) {
        t.inject(this)
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackClickedAction)
        // Returns true so the back press counts as handled here, leaving what follows to the
        // dispatched action.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the view controller receives lifecycle events from creation
        // onwards.
        lifecycle.addObserver(viewController)
    }

    override fun render(state: Any, effects: Any?) {
        // Unchecked cast: a state of any other type throws ClassCastException.
        val parkingState = state as EvacuationDetailState

        val error = parkingState.error
        // Error wins over content. With an error, the message view is shown and the content is
        // hidden. Otherwise content is rewritten only when isContentChange is true, and the views
        // are left untouched in every other case.
        if (error != null) {
            errorResolutionByCase.handle(error, BaseDispatchInputSource(this@EvacuationDetailFragment))
            binding?.run {
                userMessageEvacuation.visibility = View.VISIBLE
                layoutInclude.root.visibility = View.GONE
                clContent.visibility = View.GONE
            }
        } else if (parkingState.isContentChange) {
            binding?.run {
                userMessageEvacuation.visibility = View.GONE
                layoutInclude.root.visibility = View.VISIBLE
                clContent.visibility = View.VISIBLE
                with(layoutInclude) {
                    vrpText.text = parkingState.vrp
                    val vehicle = parkingState.vehicle
                    // A null vehicle gives a null label. An empty label such as "" falls back to
                    // the vehicle's display name. Any other label is shown as is.
                    val finalizedLabel = vehicle?.label?.ifEmpty { vehicle.getVehicleDisplayName(resourceManager) }
                    labelText.text = finalizedLabel
                    tvDate.text = parkingState.evacuationDate
                    tvAddress.text = parkingState.evacuationAddress
                    tvSpecialAddress.text = parkingState.evacuationSpecialAddress
                    tvStatus.text = parkingState.vehicleIssuingDate
                    // a missing or zero vehicle color falls back to the default one
                    val color = vehicle?.color.let { color ->
                        if (color == 0 || color == null) parkingState.defaultColor else color
                    }
                    // With a null vehicle, the icon uses VehicleType.UNKNOWN and the default
                    // color. A vehicle with color 0 keeps its own type but takes the default
                    // color.
                    vehicleIcon.setImageBitmap(VehicleIcons.getVehicleBitmap(requireContext(), vehicle?.type ?: VehicleType.UNKNOWN, color))
                    // The info container is hidden on every content render.
                    infoContainer.visibility = View.GONE
                }
            }
        }
        (effects as MutableList<*>?)?.forEach {
            if (it is ShowMessageEffect) {
                Toast.makeText(this@EvacuationDetailFragment.context, it.message, Toast.LENGTH_SHORT)
                    .show()
                viewController.dispatch(MessageDismissedAction)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view, FinesStringIds.fines_evacuationdetail_evacuation_title, null, IconRes.ic_arrow_back, View.OnClickListener { toolbarButtonCallback() })
        view.findViewById<MessageView>(IdResources.user_message)
        binding?.run {
            // Each row dispatches the text its view shows at click time, so the input matches the
            // last rendered content, or an empty string if nothing was rendered yet.
            llStatusContainer.setOnClickListener { viewController.dispatchInput(tvStatus.text.toString()) }
            llDateContainer.setOnClickListener { viewController.dispatchInput(tvDate.text.toString()) }
            llAddressContainer.setOnClickListener { viewController.dispatchInput(tvAddress.text.toString()) }
            llSpecialAddressContainer.setOnClickListener { viewController.dispatchInput(tvSpecialAddress.text.toString()) }
        }
    }
    /**
     * Returns null while no binding exists.
     */
    override fun getRootView(): View? {
        return binding?.root
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentEvacuationDetailBinding.inflate(inflater, container, false)

    override fun getComponentKey(): String {
        return getClassName()
    }
}
