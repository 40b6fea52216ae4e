/*
 * Hosts the screen for adding or editing a vehicle: the plate field with a mask chosen by city and
 * vehicle type, a pager of vehicle types, the registration certificate field, and a list with the
 * label, default switch, legal-entity rows and colour picker. The companion's initialPage writes
 * the arguments that createComponent reads to build the component, and setState2 takes the
 * controller, error handler, resource manager and plate formatter from that component. Once the
 * view exists, each state passed to render rebuilds the form. It picks the vehicle to show,
 * reconfigures the plate input, fills the pager, rebuilds the list through adapterCreateList and
 * shows or hides the certificate block. Back presses and a restored certificate number reach the
 * view controller as dispatched actions.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.garrotor.fedfeaturevehicles.editvehicle.di.EditVehicleComponentProvider
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.viewcontroller.EditVehicleViewController
import ru.galnelio.coreui.view.CollapsibleToolbar
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles
import ru.galnelio.domain.entity.legalentity.containsVrp

import unnamed.ScreenMessageLambda
import unnamed.ComponentLookup
import unnamed.dpToPx
import unnamed.dpToPxFromContext
import unnamed.getClassName
import unnamed.EditVehicleFieldItem
import unnamed.EditVehicleComponent
import unnamed.VehicleEditParams
import unnamed.ItemDelegate
import unnamed.VehicleColorPickerItem
import unnamed.EditVehicleClickListener
import unnamed.VrpFormatter
import unnamed.ComponentKeyProvider
import unnamed.EditVehicleCheckListener
import unnamed.ResourceManager
import unnamed.CommonStringIds
import unnamed.ComponentOwner
import unnamed.ItemGroup
import unnamed.CommonIcons
import unnamed.PlateNumberListener
import unnamed.PlateTextWatcher
import unnamed.ErrorResolutionByCase
import unnamed.DefaultMode
import unnamed.BackPressedAction
import unnamed.SpecialNumberSwitchItem
import unnamed.IconRes
import unnamed.VehicleByDefaultSwitchItem
import unnamed.CoroutineUtils2
import unnamed.AffinityStrategy
import unnamed.VehicleItem
import unnamed.IdResources
import unnamed.CurrentEditVehicleState
import unnamed.SpaceItem
import unnamed.InjectionHolder
import unnamed.VehicleTypePagerAdapter
import unnamed.AppComponent
import unnamed.ViewPagerCallbacks
import unnamed.StsEnteredAction
import unnamed.ItemGroupBuilder
import unnamed.ItemSeparatorDelegate
import unnamed.BaseFragment
import unnamed.BankCardsAdapter
import unnamed.StatefulComponent
import unnamed.MaskTextWatcher
import unnamed.StsBinding
import unnamed.VehicleFormBinding
import unnamed.InformationAboutAbonement
import unnamed.StringRes3
import unnamed.InformationAboutParking
import unnamed.SwitchModeAction
import unnamed.DefaultTransformer2

/**
 * Fragment whose component is keyed by its class name and filled in through setState2; its views
 * come from VehicleFormBinding plus an StsBinding bound to the same root.
 */
internal class EditVehicleFragment :
    BaseFragment<VehicleFormBinding>(),
    StatefulComponent<EditVehicleComponent>,
    ComponentKeyProvider,
    ComponentOwner {

    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase
    /**
     * Spinner over the form; render hides it once a non-loading state arrives and shows it again
     * while loading.
     */
    private lateinit var progress: View

    /**
     * The current plate and certificate watchers are kept so the next configuration can remove
     * them before adding new ones; otherwise every call would stack another watcher on the same
     * field.
     */
    private var vrpWatcher: MaskTextWatcher? = null
    private var hintWatcher: PlateTextWatcher? = null
    private var stsWatcher: MaskTextWatcher? = null
    internal var stateLabel: String? = null
    internal lateinit var messageView: MessageView
    /**
     * Rebuilt on every adapterCreateList call and added to the list as the label row.
     */
    internal var editVehicleHeader: EditVehicleFieldItem? = null
    private lateinit var toolbar: CollapsibleToolbar
    /**
     * Bound in createBinding and cleared in onDestroyView; render dereferences it with !!, so
     * render must run only while the view exists.
     */
    internal var stsBinding: StsBinding? = null

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Starts empty; render fills it from state.vehicleTypes and replaces its items only when the
     * built list differs.
     */
    internal val vehiclePagerAdapter = VehicleTypePagerAdapter(emptyList())
    /**
     * Holds the single ItemGroup that adapterCreateList builds for the form rows.
     */
    private val vehicleListAdapter = BankCardsAdapter()

    private val navigationClickListener = EditVehicleClickListener(this, 0)

    /**
     * adapterCreateList hands legalEntityCallback to the special-number switch row and
     * vehicleTypeCallback to the default-vehicle switch row, whatever their names say.
     */
    private val legalEntityCallback = EditVehicleCheckListener(this, 0)

    private val vehicleTypeCallback = EditVehicleCheckListener(this, 1)

    /**
     * Set on the first render that has vehicle types, so the pager's starting page is chosen only
     * once per instance and later renders keep the user's page.
     */
    private var positionInitialized = false

    /** Whether this instance has had its component made ([initialize]). */
    private var initialized = false

    /** What the component is made for: this screen, with its arguments. */
    private val initParams: EditVehicleFragment
        get() = this

    /** Makes [owner]'s component, or finds the one kept for it, in the app's registry. */
    private fun initialize(owner: EditVehicleFragment) {
        ComponentLookup.get(owner)
    }

    @Inject
    lateinit var viewController: EditVehicleViewController

    @Inject
    lateinit var vrpFormatter: VrpFormatter

    /**
     * The class name serves as the key under which the component is stored, so every instance of
     * this screen uses the same key.
     */
    override fun getComponentKey() = getClassName()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VehicleFormBinding {
        val binding = VehicleFormBinding.inflate(inflater, container, false)
        // The certificate views live inside the form layout, so they are bound from the same root
        // rather than inflated separately.
        stsBinding = StsBinding.bind(binding.root)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progress = view.findViewById(IdResources.item_progress_bar_transparent)
        progress.visibility = View.VISIBLE
        // With no arguments at all, getString gives null, which is not equal to the empty string,
        // so the edit title is chosen; only an empty or absent "vrp_key" in a present bundle gives
        // the add title.
        val titleResId = if (arguments?.getString("vrp_key", "") == ""
        ) StringRes3.toolbar_title_add_vehicle else StringRes3.toolbar_title_edit_vehicle
        toolbar = view.setupToolbar(
            titleResId,
            null,
            CommonIcons.ic_close,
            listOf(CommonIcons.ic_btn_done),
            navigationClickListener,
            listOf(EditVehicleClickListener(this, 2))
        ) as CollapsibleToolbar
        binding?.rvVehicleDataList?.adapter = vehicleListAdapter
        binding?.rvVehicleDataList?.layoutManager = LinearLayoutManager(requireContext())

        // Keeps two pages on each side of the current one built, so neighbouring type cards stay
        // ready while paging.
        binding?.lvpVehicleTypes?.offscreenPageLimit = 2

        binding?.lvpVehicleTypes?.adapter = vehiclePagerAdapter
        if (binding?.lvpVehicleTypes != null) {
            // Equal 50dp side padding, together with clipToPadding = false below, lets the
            // neighbouring pages be drawn inside the padding at both edges.
            binding?.lvpVehicleTypes?.setPadding(
                50f.dpToPxFromContext(requireContext()), 0,
                50f.dpToPxFromContext(requireContext()), 0
            )
        }
        binding?.lvpVehicleTypes?.clipToPadding = false

        binding?.lvpVehicleTypes?.addOnPageChangeListener(ViewPagerCallbacks(this))
        messageView = view.findViewById(IdResources.user_message)

        binding?.tvSelectLegalEntityVehicle?.setOnClickListener(EditVehicleClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stsBinding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController must already hold a value here, since reading an unset lateinit property
        // throws; the observer is registered on every onCreate, while the component is set up only
        // once per instance.
        lifecycle.addObserver(viewController)
        if (!initialized) {
            initialized = true
            initialize(initParams)
        }
    }

    override fun getContentView(): View? = binding?.root

    /**
     * Takes the component as an InjectionHolder and copies out the controller and three app-level
     * services; each service is passed to CoroutineUtils2.checkNotNullFromComponent before it is
     * assigned.
     */
    override fun setState2(t: EditVehicleComponent) {
        val injectionHolder = t as InjectionHolder
        viewController =
            injectionHolder.viewControllerProvider.get() as EditVehicleViewController
        val appComponent = injectionHolder.appComponent as AppComponent
        val errorHandler = appComponent.provideErrorHandler()
        CoroutineUtils2.checkNotNullFromComponent(errorHandler)
        errorResolutionByCase = errorHandler
        val resources = appComponent.resourceManager()
        CoroutineUtils2.checkNotNullFromComponent(resources)
        resourceManager = resources
        val formatter = appComponent.vrpFormatter()
        CoroutineUtils2.checkNotNullFromComponent(formatter)
        vrpFormatter = formatter
    }

    override fun createComponent(): EditVehicleComponent {
        // Builds the plate and the params for the component from the arguments. Example:
        // root_screen PAYMENT_PARKING, plate "A123BC" and no zone gives ("A123BC",
        // InformationAboutParking("", "A123BC", name, cityName, parkingId)). An absent parking id
        // reads as 0 from Bundle.getInt.
        val pair: Pair<String, VehicleEditParams> = arguments?.let { arguments ->
            val vrp = arguments.getString("vrp_key") ?: ""
            val parkingZoneNumber = arguments.getString("parking_zone_number_key")
            val parkingId = arguments.getInt("parking_id_key")
            val name = arguments.getString("name")
            val cityName = arguments.getString("city_name")
            when (arguments.getSerializable("root_screen")) {
                DefaultMode.DEFAULT -> vrp to DefaultTransformer2.INSTANCE
                DefaultMode.PAYMENT_PARKING -> vrp to InformationAboutParking(
                    parkingZoneNumber ?: "", vrp, name, cityName, parkingId
                )
                DefaultMode.ABONEMENTS -> vrp to InformationAboutAbonement("")
                else -> "" to DefaultTransformer2.INSTANCE
            }
        } ?: ("" to DefaultTransformer2.INSTANCE)
        val (vrp, params) = pair
        // If componentFactory is null, nothing is built and whatever the holder already has is
        // returned.
        EditVehicleComponentProvider.componentFactory?.invoke(EditVehicleComponentProvider.holder, vrp, params)
        return EditVehicleComponentProvider.holder.component
    }

    /**
     * Sets the plate field's hint, mask watcher and text. Each call first removes both previous
     * watchers, because either kind may be attached from an earlier call.
     */
    private fun configureVrpInput(
        type: VehicleType,
        isSpecialNumber: Boolean,
        vrp: String,
        hint: String,
        selectedCity: String
    ) {
        val pattern: String
        val availableCharacters: MutableList<String>

        // A special plate shows a fixed resource hint; a regular one shows the hint from state.
        if (isSpecialNumber) {
            binding?.etVrp?.hint = getString(StringRes3.screen_edit_vehicle_vrp_number)
        } else {
            binding?.etVrp?.hint = hint
        }
        availableCharacters = mutableListOf()
        // Only "astana" adds an entry to availableCharacters; for the other cities the list stays
        // empty. In every city, CAR, BUS and TRUCK share one pattern and all other types get the
        // second.
        if (selectedCity == "astana") {

            availableCharacters.add("[A]{ }[000]{ }[AAa]")
            pattern = when (type) {
                VehicleType.CAR,
                VehicleType.BUS,
                VehicleType.TRUCK -> "[000]{ }[AAa]{ }[00]"
                else -> "[00]{ }[AA]{ }[00]"
            }

        } else if (selectedCity == "dushanbe") {
            pattern = when (type) {
                VehicleType.CAR,
                VehicleType.BUS,
                VehicleType.TRUCK -> "[000]{ }[AA]{ }[00]"
                else -> "[000]{ }[A]{ }[00]"
            }

        } else {
            pattern = when (type) {
                VehicleType.CAR,
                VehicleType.BUS,
                VehicleType.TRUCK -> "[A]{ }[000]{ }[AA]{ }[009]"
                else -> "[0000]{ }[AA]{ }[009]"
            }

        }

        binding?.etVrp?.removeTextChangedListener(vrpWatcher)
        binding?.etVrp?.removeTextChangedListener(hintWatcher)

        val upperCasedVrp = vrp.uppercase()
        if (!isSpecialNumber) {
            // The text is cleared before the new mask watcher is attached, so the old value is not
            // run through the new mask; the final setText below then goes through it.
            binding?.etVrp?.setText("")
            binding?.etVrp?.apply {
                vrpWatcher = MaskTextWatcher(
                    pattern,
                    availableCharacters,
                    emptyList(),
                    AffinityStrategy.PREFIX,
                    true,
                    this,
                    PlateNumberListener(this@EditVehicleFragment, isSpecialNumber, type)
                )
                addTextChangedListener(vrpWatcher)
            }
        } else {
            binding?.etVrp?.apply {

                // Special plates get a PlateTextWatcher instead of a mask, and their text is not
                // cleared first.
                hintWatcher = PlateTextWatcher(this@EditVehicleFragment, isSpecialNumber, type)
                addTextChangedListener(hintWatcher)
            }
        }

        // Applied after the watcher is attached, so the upper-cased plate passes through whichever
        // watcher was just added.
        binding?.etVrp?.setText(upperCasedVrp)
    }

    override fun render(
        state: Any,
        viewEvent: Any?
    ) {
        // While state.isLoading, the form is made INVISIBLE so it keeps its layout, and only the
        // spinner shows.
        state as CurrentEditVehicleState
        if (!state.isLoading) {
            val vehicles = state.legalEntityVehicles
            val vehicleList = vehicles?.vehicles
            val labelName: String? = state.selectedLegalEntityName
            // Rider mode means no legal entity is selected, i.e. the name is null or "".
            val forRider: Boolean = labelName.isNullOrEmpty()
            val legalVehicle: Vehicle? = state.legalEntityVehicle

            // With a legal entity selected and its vehicle known, that vehicle is used. Otherwise
            // the first vehicle of the legal-entity list is copied into a new Vehicle (type,
            // plate, format, label), and with no list the result is null.
            val vehicle = if (!forRider && legalVehicle != null) {
                legalVehicle
            } else {
                if (!vehicleList.isNullOrEmpty()) {
                    Vehicle(
                        vehicleList.first().type,
                        vehicleList.first().vrp,
                        vehicleList.first().vrpFormat,
                        vehicleList.first().label
                    )
                } else {
                    null
                }
            }

            // The type icon replaces the pager only for an existing vehicle or a special plate;
            // for a new regular plate, the visibility left by earlier renders stays as it is.
            if (!state.isVehicleNew || state.isVrpSpecial) {
                binding?.apply {
                    if (vehicle != null) {
                        lvpVehicleTypes.visibility = View.GONE
                        icVehicleType.visibility = View.VISIBLE
                        val imageRes = when (vehicle.type) {
                            VehicleType.CAR -> IconRes.ic_car_circle
                            VehicleType.BUS -> IconRes.ic_bus_circle
                            VehicleType.TRUCK -> IconRes.ic_truck_circle
                            VehicleType.MOTORCYCLE -> IconRes.ic_motorcycle_circle
                            else -> IconRes.ic_car_circle
                        }
                        icVehicleType.setImageResource(imageRes)
                    } else {
                        icVehicleType.visibility = View.GONE
                        lvpVehicleTypes.visibility = View.VISIBLE
                    }
                }
            }

            // With a vehicle found, the input is rebuilt on every non-loading render, and a plate
            // that fails vrpFormatter.isValidPlate counts as special. Without one, it is rebuilt
            // only when the state flags a configuration change.
            if (vehicle != null) {
                configureVrpInput(
                    type = vehicle.type,
                    isSpecialNumber = !vrpFormatter.isValidPlate(vehicle.vrp ?: ""),
                    vrp = vehicle.vrp,
                    hint = state.vrpHint,
                    selectedCity = state.cityId
                )
            } else if (state.inputConfigurationChanged) {
                configureVrpInput(
                    type = state.vehicleType,
                    isSpecialNumber = state.isVrpSpecial,
                    vrp = state.vrp,
                    hint = state.vrpHint,
                    selectedCity = state.cityId
                )
            }

            binding?.icStar?.visibility =
                if (state.isVehicleByDefault) View.VISIBLE else View.GONE
            // Авто для выбора позиции в pager: выбранное авто ЮЛ, иначе state.vehicle
            val compareVehicle = if (legalVehicle != null) legalVehicle else state.vehicle

            val vehicleTypes = state.vehicleTypes
            // A null or empty type list skips the pager setup entirely; the !! below relies on
            // this check.
            val hasVehicleTypesList = !vehicleTypes.isNullOrEmpty()

            val vehicleColors = state.vehicleColors
            val vehicleColor = state.vehicleColor

            // Если список типов авто не пустой — настраиваем ViewPager с типами авто
            if (hasVehicleTypesList) {
                // Сортируем типы авто
                val sortedVehicleTypes = vehicleTypes!!.sortedWith(VehicleType.VehicleTypeComparator())

                // Создаём список авто для pager с подставленным цветом
                val newVehicleList = sortedVehicleTypes
                    .map {
                        VehicleItem(
                            Vehicle().apply {
                                // The colour falls back in order: state colour if non-zero, then
                                // the first palette colour, then white. Example: colour 0 with
                                // palette [5, 7] gives 5; colour 0 with an empty palette gives
                                // Color.WHITE.
                                type = VehicleType.fromString(it.name)
                                // При нулевом цвете берём первый цвет из списка
                                setColor(
                                    vehicleColor
                                        .takeIf { it != 0 }
                                        ?: vehicleColors.firstOrNull() ?: Color.WHITE
                                )
                            }
                        )
                    }

                // Items are compared by equality, so a render that yields the same types and
                // colour does not reset the adapter.
                if (newVehicleList != vehiclePagerAdapter.items) {
                    vehiclePagerAdapter.setItems(newVehicleList)
                }

                if (!positionInitialized) {
                    positionInitialized = true
                    // The start page follows the selected legal-entity vehicle, else
                    // state.vehicle, else CAR. A type missing from the sorted list gives index 0.
                    val position = compareVehicle?.type ?: VehicleType.CAR
                    val currentVehicleTypePosition = sortedVehicleTypes
                        .takeIf { list -> list.any { it == position } }
                        ?.indexOf(position) ?: 0

                    // The pager is moved to one past the index in the sorted list, without
                    // animation. Example: a type at index 1 opens item 2.
                    binding?.lvpVehicleTypes?.setCurrentItem(currentVehicleTypePosition + 1, false)
                }
            }

            adapterCreateList(
                state,
                vehicles,
                labelName,
                forRider,
                legalVehicle,
                vehicleColor,
                vehicleColors
            )

            // Parsed as (vehicles contain the plate) OR (not rider mode). The certificate block is
            // hidden for a plate already among the legal-entity vehicles and whenever a legal
            // entity is selected.
            if (vehicles != null && vehicles.containsVrp(state.vrp) || !forRider) {
                stsBinding!!.root.visibility = View.GONE
            } else {
                stsBinding!!.root.visibility = View.VISIBLE
            }

            stsBinding!!.tvTitleSts.text = getString(CommonStringIds.screen_edit_vehicle_sts)
            // The certificate watcher is replaced on every render, using the same remove-then-add
            // order as the plate field.
            stsBinding!!.etSts.apply {
                removeTextChangedListener(stsWatcher)
                stsWatcher = MaskTextWatcher("[00]{ }[__]{ }[000000]", true, this, null)
                addTextChangedListener(stsWatcher)
                hint = getString(StringRes3.screen_edit_vehicle_hint_not_necessary)
            }
            // A stored certificate is written back into the field and reported with
            // StsEnteredAction on each such render; an empty one leaves the field as the user left
            // it.
            if (state.sts.isNotEmpty()) {
                stsBinding!!.etSts.setText(state.sts)
                viewController.dispatch(StsEnteredAction)
            }

            if (state.isVehicleNew) {
                binding?.tvSelectLegalEntityVehicle?.visibility = View.VISIBLE
            } else {
                binding?.tvSelectLegalEntityVehicle?.visibility = View.GONE
            }

            // Errors are handed to errorResolutionByCase together with a ScreenMessageLambda built
            // from this fragment.
            state.error?.let { error ->
                errorResolutionByCase.handle(error, ScreenMessageLambda(this, 28))
            }
            progress.visibility = View.GONE
            binding?.nsView?.visibility = View.VISIBLE
        } else {
            binding?.nsView?.visibility = View.INVISIBLE
            progress.visibility = View.VISIBLE
        }
    }

    /**
     * Always consumes the back press; what happens next is left to the view controller through
     * BackPressedAction.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    /**
     * Builds the whole form as one ItemGroup. Rows go in order: special-number switch or
     * legal-entity rows, space, default switch, space, label row, then a spacer or separator, and
     * last the colour picker.
     */
    private fun adapterCreateList(
        state: CurrentEditVehicleState,
        vehicles: LegalEntityVehicles?,
        legalEntityShortName: String?,
        isPrivatePersonMode: Boolean,
        legalVehicle: Vehicle?,
        vehicleColor: Int,
        vehicleColors: List<Int>
    ) {
        val itemGroup: ItemGroup = ItemGroupBuilder()
        val vehicleByDefaultItem = VehicleByDefaultSwitchItem(state.isVehicleByDefault, vehicleTypeCallback)
        val hasLegalEntities = !vehicles?.legalEntities.isNullOrEmpty()

        var labelText = state.label
        // Legal-entity data takes over the label only when legal entities exist or rider mode is
        // off; otherwise state.label stays.
        if (hasLegalEntities || !isPrivatePersonMode) {
            val vehiclesList = vehicles?.vehicles
            if (!vehiclesList.isNullOrEmpty()) {
                // Одинаковая подпись у всех авто ЮЛ — показываем её, иначе название типа первого авто
                var hasSameLabels = true
                // Compares each label with the next one. Example: ["A", "A", "B"] fails at index
                // 1, so the first vehicle's type name is used. A single vehicle runs no
                // comparisons and keeps its own label, or "" if that is null.
                for (index in 0 until vehiclesList.size - 1) {
                    if (vehiclesList[index].label != vehiclesList[index + 1].label) {
                        hasSameLabels = false
                        break
                    }
                }
                labelText = if (hasSameLabels) {
                    vehiclesList.first().label ?: ""
                } else {
                    getVehicleTypeName(VehicleType.fromString(vehiclesList.first().type))
                }
            } else if (legalEntityShortName != null && legalVehicle != null && legalVehicle.label != null) {
                labelText = legalVehicle.label
            }
        }

        // The hint follows the same conditions: the first legal-entity vehicle's type name, else
        // the selected legal vehicle's type name, else state.labelHint.
        val labelHint = if (hasLegalEntities || !isPrivatePersonMode) {
            val vehiclesList = vehicles?.vehicles
            if (!vehiclesList.isNullOrEmpty()) {
                getVehicleTypeName(VehicleType.fromString(vehiclesList.first().type))
            } else if (legalEntityShortName != null && legalVehicle != null) {
                getVehicleTypeName(legalVehicle.type)
            } else {
                state.labelHint
            }
        } else {
            state.labelHint
        }

        editVehicleHeader = EditVehicleFieldItem(
            resources.getString(StringRes3.screen_edit_vehicle_label),
            labelText,
            labelHint,
            viewController
        )

        // Only a rider with no legal entities gets the special-number switch. Otherwise there is
        // one row per legal entity with a non-null short name, or, with no entities listed, a
        // single row for the selected entity's name.
        if (!hasLegalEntities && isPrivatePersonMode) {
            itemGroup.add(
                SpecialNumberSwitchItem(
                    state.isVrpSpecial,
                    state.isVehicleNew,
                    legalEntityCallback
                )
            )
        } else {
            val legalEntities = vehicles?.legalEntities
            if (!legalEntities.isNullOrEmpty()) {
                for (legalEntity in legalEntities) {
                    legalEntity.shortName?.let {
                        itemGroup.add(ItemDelegate(it, 2))
                    }
                }
            } else if (legalEntityShortName != null) {
                itemGroup.add(ItemDelegate(legalEntityShortName, 2))
            }
        }

        itemGroup.add(SpaceItem(16))
        itemGroup.add(vehicleByDefaultItem)
        itemGroup.add(SpaceItem(16))
        editVehicleHeader?.let { itemGroup.add(it) }
        // The same condition picks the gap before the colour picker: a 16 spacer for riders, a
        // 27dp separator in legal-entity mode.
        if (!hasLegalEntities && isPrivatePersonMode) {
            itemGroup.add(SpaceItem(16))
        } else {
            itemGroup.add(ItemSeparatorDelegate(27f.dpToPx(requireContext())))
        }

        itemGroup.add(
            VehicleColorPickerItem(
                viewController,
                vehicleColor,
                vehicleColors
            )
        )
        val list = listOf(itemGroup)

        // Replaces the adapter content with the single group on every render.
        vehicleListAdapter.setItems(list)
        // Кнопка «Готово» в тулбаре
        view?.findViewById<ImageView>(-980575736)?.isEnabled = state.isSavingAvailable
    }

    /**
     * Maps each type to its resource string through resourceManager; UNKNOWN has no name and gives
     * "".
     */
    private fun getVehicleTypeName(vehicleType: VehicleType): String {
        return when (vehicleType) {
            VehicleType.CAR -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_car)
            VehicleType.BUS -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_bus)
            VehicleType.TRUCK -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_truck)
            VehicleType.MOTORCYCLE -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_motorcycle)
            VehicleType.UNKNOWN -> ""
        }
    }

    /**
     * toolbar is set in onViewCreated, so calling this before the view exists throws on the unset
     * lateinit property.
     */
    fun collapseToolbar() {
        toolbar.setExpanded(false)
    }

    companion object {
        const val initialPage = 0

        /**
         * The editor of the plate [vrp] (empty for a new vehicle), opened from the screen that
         * [params] names ("root_screen"); a parking payment also passes its zone, parking, name
         * and city on.
         */
        fun initialPage(vrp: String, params: SwitchModeAction, vehicleType: VehicleType): EditVehicleFragment =
            EditVehicleFragment().apply {
                // The keys written here are the ones createComponent and onViewCreated read back.
                // The parking extras go in only for InformationAboutParking, and createComponent
                // uses them only when the mode is PAYMENT_PARKING.
                arguments = Bundle().apply {
                    putString("vrp_key", vrp)
                    putSerializable("root_screen", params.mode)
                    putSerializable("vehicle_type_key", vehicleType)
                    if (params is InformationAboutParking) {
                        putString("parking_zone_number_key", params.parkingZoneNumber)
                        putInt("parking_id_key", params.parkingId)
                        putString("name", params.name)
                        putString("city_name", params.cityName)
                    }
                }
            }
    }
}
