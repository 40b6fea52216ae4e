/*
 * Shows the user's vehicles in one of three modes (DEFAULT, RESERVATION, PARKING), chosen from the
 * fragment arguments. onCreate reads the mode, parking zone and preselected VRP, registers the
 * controller as a lifecycle observer and tells it the mode. onViewCreated builds the toolbar and
 * attaches one of two adapters: the drag-enabled VehicleListAdapter for DEFAULT, or the shared
 * sectionAdapter with tap callbacks for the other two modes. renderState rebuilds the list for the
 * current mode and swaps the toolbar icons for edit mode. Every user action becomes an event
 * dispatched to viewController, and inSelectionMode carries the last edit flag from renderState to
 * the toolbar handlers.
 */
package ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.garrotor.fedfeaturevehicles.di.VehiclesComponentProvider
import ru.garrotor.fedfeaturevehicles.internal.presentation.controlerview.VehiclesController
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.adapter.groupie.CurrentReservationToAdapterItemMapper
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.adapter.groupie.map
import ru.galnelio.coreui.view.CollapsibleToolbar
import unnamed.AddVehicleItem
import unnamed.BackEvent
import unnamed.BackPressHandler
import unnamed.VehicleSectionAdapter
import unnamed.BaseFragment
import unnamed.BaseItemDelegate
import unnamed.CallbackListener
import unnamed.CommonStringIds
import unnamed.ComponentKeyProvider
import unnamed.DimenRes
import unnamed.FragmentVehiclesBinding
import unnamed.IconRes
import unnamed.ItemTouchCallback
import unnamed.DiffItem
import unnamed.ModeEvent
import unnamed.NavigateTo
import unnamed.SectionHeaderItem
import unnamed.SpacingDecoration
import unnamed.SpacingItemDecoration
import unnamed.StateRenderer
import unnamed.StatefulComponent
import unnamed.DragTouchHelper
import unnamed.SpaceItem
import unnamed.Throttler
import unnamed.TitleItem
import unnamed.VehicleEvent
import unnamed.VehicleItem
import unnamed.VehicleItemAdapter
import unnamed.VehicleItemModel
import unnamed.VehicleListAdapter
import unnamed.VehicleSelectMode
import unnamed.VehicleSelectState
import unnamed.VehiclesComponent
import unnamed.VehiclesStep
import unnamed.VehiclesStringRes
import unnamed.ViewHolderListener
import unnamed.VrpFormatter
import unnamed.ZoneNumberState
import unnamed.dpToPixels
import unnamed.getClassName
import unnamed.normalizedEquals

/**
 * Acts as the state renderer, back handler, drag listener and DI target for the vehicles screen,
 * and is keyed by its class name.
 */
class VehiclesFragment :
    BaseFragment<FragmentVehiclesBinding>(), StatefulComponent<VehiclesComponent>,
    StateRenderer<VehicleSelectState>, BackPressHandler, ViewHolderListener, ComponentKeyProvider {

    /**
     * Receives every user event from this screen and is also added as a lifecycle observer in
     * onCreate.
     */
    @Inject
    lateinit var viewController: VehiclesController

    @Inject
    lateinit var vrpFormatter: VrpFormatter

    /**
     * Used only when rendering RESERVATION mode, to turn the current reservations into list items.
     */
    @Inject
    internal lateinit var currentReservationToAdapterItemMapper: CurrentReservationToAdapterItemMapper

    /**
     * Created in onViewCreated in every mode. The DEFAULT branch of renderState and both save
     * handlers read it, so they must not run before onViewCreated.
     */
    internal lateinit var adapter: VehicleListAdapter
    /**
     * Set only in DEFAULT mode. In the other modes it stays null, so onStartDrag does nothing.
     */
    private var itemTouchHelper: DragTouchHelper? = null

    /**
     * Stays DEFAULT when the mode argument is missing or is not a VehicleSelectMode.
     */
    private var mode = VehicleSelectMode.DEFAULT
    /**
     * Worked out in onCreate and passed to the toolbar in onViewCreated.
     */
    private var title = ""

    internal var toolbar: CollapsibleToolbar? = null
    /**
     * Copies state.isEditMode from the last renderState. The toolbar's right click uses it to
     * choose between saving and entering edit mode.
     */
    internal var inSelectionMode = false

    /**
     * Cached only by the DEFAULT branch, and only when the incoming list is non-empty. An empty
     * state therefore leaves the previous list in place.
     */
    internal var vehicles = listOf<VehicleItemModel>()

    /**
     * Comes from the "select_parking" argument, with null turned into "". Used as the restricted
     * section header and sent as ZoneNumberState in RESERVATION mode.
     */
    private var parkingZone: String = ""
    /**
     * Marks which regular vehicle is preselected in RESERVATION mode.
     */
    private var selectedVrp: String = ""

    /**
     * Backs the list in RESERVATION and PARKING modes. The continue button reads its selectedItem.
     */
    private val sectionAdapter = VehicleSectionAdapter()

    internal val clickDebouncer = Throttler(1_000)

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * The vehicles screen opened in [mode], for the parking zone [zoneNumber] and with the
         * vehicle [vrp] selected, read from its "vehicles_fragment_mode", "select_parking" and
         * "select_vrp" arguments.
         */
        fun getNewInstance(mode: VehicleSelectMode, zoneNumber: String?, vrp: String?): VehiclesFragment =
            VehiclesFragment().apply {
                // These keys must match the ones read in onCreate, where a null zone or VRP
                // becomes an empty string.
                arguments = Bundle().apply {
                    putSerializable("vehicles_fragment_mode", mode)
                    putString("select_parking", zoneNumber)
                    putString("select_vrp", vrp)
                }
            }
    }

    /**
     * Shows or hides the continue button. GONE also removes the space it takes.
     */
    private fun setContentVisible(visible: Boolean) {
        binding?.roundedButton?.visibility =
            if (visible)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * While progress is true, only the spinner is shown and the list keeps its previous items. The
     * toolbar block at the end runs whatever the progress value.
     */
    override fun renderState(state: VehicleSelectState, event: Any?) {
        val progress = state.progress
        val isEditMode = state.isEditMode
        val vehicles = state.vehicles
        val fragmentMode = state.fragmentMode
        if (progress) {
            binding?.progress?.visibility = View.VISIBLE
        } else {
            binding?.progress?.visibility = View.GONE
            when (fragmentMode) {
                VehicleSelectMode.RESERVATION -> {
                    setContentVisible(false)

                    val currentReservation = state.reservations

                    val items = mutableListOf<DiffItem>(
                        SpaceItem(
                            spaceDp = 16
                        )
                    )

                    // Vehicles of restricted types are listed in a separate section
                    val (restricted, regular) = vehicles.partition { it.vehicle.type in state.restrictedTypes }
                    // Vehicles that already have a current reservation are dropped here and from
                    // the restricted list. They show up only in the reservation block, matched
                    // with normalizedEquals.
                    val regularFiltered = regular.filter { candidate ->
                        currentReservation.none { it.reservation.vrp normalizedEquals candidate.vehicle.vrp }
                    }
                    // A vehicle is marked selected when its VRP matches the one passed in the
                    // arguments.
                    regularFiltered.forEach { item ->
                        val selected = item.vehicle.vrp normalizedEquals selectedVrp
                        items += VehicleItemAdapter(
                            item = item,
                            isSelected = selected,
                            defaultColor = state.defaultVehicleColor,
                            vrpFormatter = vrpFormatter
                        )
                    }

                    // The add-vehicle tile closes the regular section, before any restricted
                    // vehicles.
                    items += AddVehicleItem()

                    val restrictedFiltered = restricted.filter { candidate ->
                        currentReservation.none { it.reservation.vrp normalizedEquals candidate.vehicle.vrp }
                    }
                    // Resulting order: 16dp space, regular vehicles, add tile, then header and
                    // restricted vehicles if any, then the reservation block if any. For example,
                    // two regular vehicles with nothing else gives space, two vehicles, add tile
                    // and a trailing space.
                    val restrictedSectionTitle = parkingZone
                    if (restrictedFiltered.isNotEmpty()) {
                        items += SectionHeaderItem(
                            restrictedSectionTitle,
                            state.restrictedTypes
                        )
                        restrictedFiltered.forEach { item ->
                            items += VehicleItemAdapter(
                                item = item,
                                isRestricted = true,
                                defaultColor = state.defaultVehicleColor,
                                vrpFormatter = vrpFormatter
                            )
                        }
                    }
                    // A BaseItemDelegate built from the reservation count and 2 is placed ahead of
                    // the mapped reservation items.
                    if (currentReservation.isNotEmpty()) {
                        val size = currentReservation.size
                        items += BaseItemDelegate(
                            size, 2
                        )
                        items += currentReservationToAdapterItemMapper.map(
                            currentReservation,
                            state.timezone,
                            requireContext(),
                            state.defaultVehicleColor
                        )
                    }
                    // The trailing spacer is added only when neither the restricted section nor
                    // the reservation block follows.
                    if (currentReservation.isEmpty() && restrictedFiltered.isEmpty()) {
                        items += SpaceItem(
                            spaceDp = 16
                        )
                    }
                    sectionAdapter.update(items, true)
                }

                // The continue button appears only once the state carries a selected vehicle.
                VehicleSelectMode.PARKING -> {
                    val selectedVehicle = state.selectedVehicle
                    setContentVisible(selectedVehicle != null)

                    val items = mutableListOf<DiffItem>(
                        SpaceItem(
                            spaceDp = 8
                        )
                    )

                    // With an empty list the screen shows just the spacer and the add tile, with
                    // no title.
                    if (vehicles.isNotEmpty()) {
                        val title = getString(VehiclesStringRes.screen_select_vehicle_header_vehicle_list)
                        items += TitleItem(title)
                    }

                    // A vehicle is highlighted when its VRP matches the state's selected vehicle,
                    // compared with normalizedEquals. The right side is null when nothing is
                    // selected.
                    vehicles.forEach { item ->
                        val isSelected = item.vehicle.vrp normalizedEquals selectedVehicle?.vrp
                        items += VehicleItemAdapter(
                            item = item,
                            isSelected = isSelected,
                            defaultColor = state.defaultVehicleColor,
                            vrpFormatter = vrpFormatter
                        )
                    }

                    items += AddVehicleItem()

                    sectionAdapter.update(items, true)
                }

                // DEFAULT draws through adapter instead of sectionAdapter and keeps the continue
                // button hidden.
                VehicleSelectMode.DEFAULT -> {
                    setContentVisible(false)
                    val activeReservation =
                        state.reservations
                    val newVehicles = mutableListOf<VehicleItem>()
                    if (vehicles.isNotEmpty()) {
                        this.vehicles = vehicles
                        // hasReservation is true when any active reservation's VRP matches this
                        // vehicle's.
                        newVehicles += vehicles.map { item ->
                            val hasReservation = activeReservation.filter { reservation ->
                                item.vehicle.vrp normalizedEquals reservation.reservation.vrp
                            }.isNotEmpty()
                            VehicleItem(
                                item.vehicle,
                                hasReservation,
                                false,
                                item.legalEntityModels,
                                state.defaultVehicleColor
                            )
                        }
                    }
                    // The add tile is always appended last, so even an empty list has one item.
                    newVehicles += VehicleItem(
                        isAdd = true
                    )

                    adapter.updateVehicles(newVehicles, isEditMode)
                }
            }
        }

        // Runs after the mode branch, and also while progress is shown.
        inSelectionMode = isEditMode
        if (isEditMode) {
            toolbar?.leftIcon = (ContextCompat.getDrawable(requireContext(), IconRes.ic_close))
            toolbar?.rightIcon = (ContextCompat.getDrawable(requireContext(), IconRes.ic_done))
            // In edit mode the close icon saves too. It sends the non-add VehicleItems in their
            // current adapter order, which includes any drag reordering.
            toolbar?.leftIconClickListener = View.OnClickListener {
                val tmpList = adapter.items.filterIsInstance<VehicleItem>().filter { !it.isAdd }
                viewController.dispatch(
                    VehicleEvent.Save(
                        tmpList
                    )
                )
            }
        } else {
            // The edit icon appears only in DEFAULT mode and only when this state holds at least
            // one vehicle. Otherwise the right icon is cleared.
            val storedVehicles = vehicles.isNotEmpty() && fragmentMode == VehicleSelectMode.DEFAULT
            toolbar?.leftIcon = (ContextCompat.getDrawable(requireContext(), IconRes.ic_arrow_back))
            toolbar?.rightIcon = (
                if (storedVehicles) ContextCompat.getDrawable(requireContext(), IconRes.ic_edit) else null
            )
            toolbar?.leftIconClickListener = View.OnClickListener { viewController.dispatch(BackEvent) }
        }
    }

    override fun inject(t: VehiclesComponent) {
        t.inject(this)
    }

    /**
     * Runs the provider's optional initializer against its instance before each read of the
     * component.
     */
    override fun getState(): VehiclesComponent {
        VehiclesComponentProvider.initializer?.invoke(VehiclesComponentProvider.instance)
        return VehiclesComponentProvider.instance.component
    }

    /**
     * Called by list items to start a drag. Ignored outside DEFAULT mode, where no helper exists.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Always reports the back press as handled and leaves navigation to the controller via
     * BackEvent.
     */
    override fun onBackPressed() = true.also {
        viewController.dispatch(BackEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before any event is dispatched below.
        lifecycle.addObserver(viewController)

        arguments?.let {
            // The safe cast falls back to DEFAULT when the stored value is not a
            // VehicleSelectMode.
            mode = it.getSerializable("vehicles_fragment_mode") as? VehicleSelectMode ?: VehicleSelectMode.DEFAULT
            parkingZone = it.getString("select_parking") ?: ""
            selectedVrp = it.getString("select_vrp") ?: ""
        }
        // ModeEvent goes out first. RESERVATION then sends the zone number as well.
        viewController.dispatch(ModeEvent(mode))

        title = when (mode) {
            VehicleSelectMode.DEFAULT -> {
                getString(VehiclesStringRes.transport)
            }

            VehicleSelectMode.RESERVATION -> {
                viewController.dispatch(ZoneNumberState(parkingZone))
                getString(VehiclesStringRes.transport)
            }

            VehicleSelectMode.PARKING -> {
                getString(VehiclesStringRes.screen_select_vehicle_title)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned toolbar is cast to CollapsibleToolbar. Any other type throws
        // ClassCastException.
        toolbar = setupToolbar(
            view = view,
            title = title,
            onLeftClick = {
                viewController.dispatch(BackEvent)
            },
            onRightClick = {
                if (inSelectionMode) {
                    // Same save payload as the close icon set in renderState: every non-add
                    // VehicleItem in adapter order.
                    val tmpList = adapter.items.filterIsInstance<VehicleItem>().filter { !it.isAdd }
                    viewController.dispatch(VehicleEvent.Save(tmpList))
                } else {
                    viewController.dispatch(VehicleEvent.Edit)
                }
            }
        ) as CollapsibleToolbar

        // Built in every mode, because the toolbar handlers and renderState read it, but only
        // DEFAULT attaches it to the list.
        adapter = VehicleListAdapter(this, this, vrpFormatter)

        // Each branch returns the adapter to attach. apply returns sectionAdapter itself.
        binding?.vehicles?.adapter = when (mode) {
            VehicleSelectMode.DEFAULT -> {
                // Drag-to-reorder is wired only for DEFAULT, through ItemTouchCallback on adapter.
                itemTouchHelper = DragTouchHelper(ItemTouchCallback(adapter)).apply {
                    binding?.vehicles?.let { attachToRecyclerView(it) }
                }.also {
                    if (context != null) {
                        // The same 16dp value, converted to pixels, is used for both vertical and
                        // horizontal spacing.
                        val sideMargins = 16f.dpToPixels(requireContext())
                        binding?.vehicles?.addItemDecoration(
                            SpacingDecoration(
                                vertical = sideMargins,
                                horizontal = sideMargins
                            )
                        )
                    }
                }
                adapter
            }

            VehicleSelectMode.RESERVATION -> {
                sectionAdapter.apply {
                    callback = object : CallbackListener {
                        override fun onSelect(item: VehicleItemAdapter) {
                            val isRestricted = item.isRestricted
                            // Inverts the tapped item's current selection. Tapping an unselected
                            // vehicle gives true and dispatches PreviewAddTime with the model
                            // flagged selected. Tapping a selected one gives false and dispatches
                            // AddTime.
                            val isSelected = !item.isSelected()
                            val vehicleModel = VehicleItemModel(
                                item.vehicle,
                                isSelected,
                                emptyList(),
                                item.vehicleColor
                            )
                            if (isSelected) {
                                viewController.dispatch(
                                    VehicleEvent.PreviewAddTime(
                                        vehicleModel,
                                        isRestricted
                                    )
                                )
                            } else {
                                viewController.dispatch(
                                    VehicleEvent.AddTime(
                                        vehicleModel,
                                        isRestricted
                                    )
                                )
                            }
                        }

                        override fun onAdd() {
                            viewController.dispatch(NavigateTo(VehiclesStep.NavigateToAddMode))
                        }
                    }
                }
            }

            VehicleSelectMode.PARKING -> {
                sectionAdapter.apply {
                    callback = object : CallbackListener {
                        // In PARKING mode a tap confirms that vehicle at once, always flagged
                        // selected.
                        override fun onSelect(item: VehicleItemAdapter) {
                            viewController.dispatch(
                                VehicleEvent.Confirm(
                                    VehicleItemModel(
                                        item.vehicle,
                                        true,
                                        emptyList(),
                                        item.vehicleColor
                                    )
                                )
                            )
                        }

                        override fun onAdd() {
                            viewController.dispatch(NavigateTo(VehiclesStep.NavigateToAddMode))
                        }
                    }
                    // Adds list spacing equal to the rounded button container height.
                    binding?.vehicles?.addItemDecoration(
                        SpacingItemDecoration(resources.getDimensionPixelOffset(DimenRes.rounded_button_container_height))
                    )
                }
            }
        }

        binding?.roundedButton?.title = getString(CommonStringIds.to_continue)
        // Reads sectionAdapter.selectedItem at click time and sends AddTime with selected set to
        // false.
        binding?.roundedButton?.setOnClickListener {
            viewController.dispatch(
                VehicleEvent.AddTime(
                    VehicleItemModel(
                        sectionAdapter.selectedItem.vehicle,
                        false,
                        emptyList(),
                        sectionAdapter.selectedItem.vehicleColor
                    )
                )
            )
        }
    }

    /**
     * Returns null while no binding exists.
     */
    override fun getContentView() = binding?.root

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVehiclesBinding {
        return FragmentVehiclesBinding.inflate(inflater, container, false)
    }

    /**
     * Uses the class name, so every instance of this fragment shares one component key.
     */
    override fun getComponentKey(): String {
        return getClassName()
    }

    /**
     * Does nothing beyond the base implementation.
     */
    override fun onResume() {
        super.onResume()
    }
}
