package ru.garrotor.fedfeaturemap.main.internal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.main.internal.viewcontroller.MainViewController
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import unnamed.BaseFragment
import unnamed.CheckerListener
import unnamed.MainComponent
import unnamed.MainComponentProvider
import unnamed.MainFlowBinding
import unnamed.MainState
import unnamed.SelectReservationInput
import unnamed.SelectedParkingInput
import unnamed.StatefulComponent
import unnamed.componentKeyOf

/**
 * The main screen of a city, as MainScreen opens it: the map (MapFragment, in the binding's map
 * container), the draggable panel that hosts the parking and reservation panels, and the message
 * line. MainViewController binds the main store to it and it renders each MainState.
 */
class MainFlowFragment :
    BaseFragment<MainFlowBinding>(),
    CheckerListener,
    StatefulComponent<MainComponent> {

    @Inject
    internal lateinit var viewController: MainViewController

    @Inject
    lateinit var selectedParkingInput: SelectedParkingInput

    @Inject
    lateinit var selectReservationInput: SelectReservationInput

    override fun getComponentKey(): String
        = componentKeyOf(this)

    /**
     * The main feature's component lives in MainComponentProvider.holder; the holder's initializer
     * builds it there the first time.
     */
    override fun createComponent(): MainComponent {
        val provider = MainComponentProvider.holder
        if (provider.component == null) provider.initializer?.invoke(provider)
        return provider.component as MainComponent
    }

    override fun inject(component: MainComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainFlowBinding =
        MainFlowBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is added once; when the view is re-created the fragment manager restores it.
        val containerId = requireNotNull(binding).mapContainer.id
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction()
                .replace(containerId, MapFragment())
                .commit()
        }
    }

    override fun render(state: Any, previousState: Any?) {
        val mainState = state as MainState
        val binding = binding ?: return
        binding.draggablePanel.visibility =
            if (mainState.forceHiddenDragPanel) View.GONE else View.VISIBLE
        // The message view drops empty text and a text equal to the one it is showing.
        binding.messageView.showMessage(mainState.textMessage)
    }
}
