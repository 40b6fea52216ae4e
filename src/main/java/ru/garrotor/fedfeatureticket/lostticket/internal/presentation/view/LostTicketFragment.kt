/*
 * Shows a lost-ticket screen whose toolbar subtitle is built from the zone number and parking name
 * that newInstance stores in the arguments. getState runs the provider's callback and then returns
 * its component, and setState calls the component's injectTo with this fragment. Both the toolbar
 * arrow and the system back press send LostTicketBackAction to the view controller, which onCreate
 * registers as a lifecycle observer. render ignores the state.
 */
package ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeatureticket.lostticket.di.LostTicketComponentProvider
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.viewcontroller.LostTicketViewController
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.FragmentLostTicketBinding
import unnamed.LostTicketBackAction
import unnamed.LostTicketComponent
import unnamed.LostTicketState
import unnamed.ParkingStrings
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.getClassName
import unnamed.hideKeyboard

internal class LostTicketFragment :
    BaseFragment<FragmentLostTicketBinding>(),
    StatefulComponent<LostTicketComponent>,
    ComponentOwner,
    ComponentKeyProvider {
    @Inject
    lateinit var viewController: LostTicketViewController

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * The lambda reads viewController only when clicked, so it works once injection has run.
     */
    private val backAction: () -> Unit = {
        viewController.dispatch(LostTicketBackAction)
    }

    override fun render(state: Any, previousState: Any?) {
        state as LostTicketState
        // The screen shows static content only.
    }

    /**
     * If componentCallback is null and nothing set component, reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    override fun getState() = LostTicketComponentProvider.run {
        componentCallback?.invoke(LostTicketComponentProvider)
        component
    }

    override fun setState(state: LostTicketComponent) {
        state.injectTo(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLostTicketBinding.inflate(inflater, container, false)

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun getComponentKey(): String = getClassName()

    /**
     * Returning true marks the press as handled here, so leaving the screen depends on how the
     * dispatched action is handled.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(LostTicketBackAction)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController is lateinit, so injection must have happened before this line.
        lifecycle.addObserver(viewController)
    }

    override fun onResume() {
        super.onResume()
        activity.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key falls back to DEFAULT_VALUE rather than null.
        val zoneNumber = arguments?.getString(EXTRA_ZONE_NUMBER) ?: DEFAULT_VALUE
        val parkingName = arguments?.getString(EXTRA_PARKING_NAME) ?: DEFAULT_VALUE
        // parkingName comes before zoneNumber, so this order must match the placeholders in the
        // string resource.
        getString(ParkingStrings.enter_ticket_subtitle, parkingName, zoneNumber).apply {
            setupToolbar(
                view,
                ParkingStrings.lost_ticket_toolbar_title,
                this,
                DrawableRes.ic_arrow_back,
                View.OnClickListener { backAction() }
            )
        }
    }

    companion object {
        internal val DEFAULT_VALUE = ""

        internal val EXTRA_ZONE_NUMBER = "zone_number_key"
        internal val EXTRA_PARKING_NAME = "parking_name_key"

        /**
         * The keys written here are the ones onViewCreated reads back, so the two must stay the
         * same.
         */
        fun newInstance(zoneNumber: String, parkingName: String): LostTicketFragment =
            LostTicketFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ZONE_NUMBER, zoneNumber)
                    putString(EXTRA_PARKING_NAME, parkingName)
                }
            }
    }
}
