/*
 * Hosts the non-draggable bottom-sheet panel that lists the user's active reservations and nearby
 * parkings, and shows the location-permission and "no parking in radius" cards. The init block
 * inflates the layout, builds the binding by hand and wires the click handlers. setState2 then
 * fills the injected collaborators from a NearestPanelComponentImpl. Each renderState call
 * rebuilds the list sections from a MapState2 and animates the cards and the peek height. The
 * panel's peek height reaches the bottom sheet through the PeekHeightListener, stored in
 * peekHeightController.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.view

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Named
import ru.garrotor.fedfeaturemap.nearestreservation.R
import ru.garrotor.fedfeaturemap.nearestreservation.di.NearestPanelComponentProvider
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.viewcontroller.NearestReservationViewController
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareLinearLayout
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import unnamed.BankCardsAdapter
import unnamed.ViewFinder
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentView
import unnamed.DetailLevel
import unnamed.EmptySeparatorItem
import unnamed.MapState2
import unnamed.NearestParkingItem
import unnamed.NearestPanelComponent
import unnamed.NearestPanelComponentImpl
import unnamed.ParkingSection
import unnamed.PeekHeightController
import unnamed.PeekHeightListener
import unnamed.Reducer
import unnamed.ReservationCollapsedItem
import unnamed.ReservationProgressBinding
import unnamed.ResourceManagerImpl
import unnamed.ShadowOutlineProvider
import unnamed.StatefulComponent
import unnamed.TimerDependencies
import unnamed.createFadeInAnimator
import unnamed.createFadeOutAnimator
import unnamed.getClassName
import unnamed.playAnimatorsTogether

/**
 * Panel view; the lateinit collaborators below must be set through setState2 before renderState
 * runs or the view is attached, otherwise reading them throws.
 */
internal class NearestReservationPanelView @JvmOverloads constructor(
    context: Context
) : LifecycleAwareLinearLayout(context),
    ComponentView,
    BottomSheetContent,
    StatefulComponent<NearestPanelComponent> {

    private val binding: ReservationProgressBinding
    val adapter = BankCardsAdapter()
    /**
     * Last visibility given to the no-parking card, so its fade runs only when the wanted
     * visibility actually changes.
     */
    private var noParkingInRadiusShown = false
    private val peekHeightController: PeekHeightController

    @Inject
    internal lateinit var viewController: NearestReservationViewController

    @Inject
    internal lateinit var nearestUiCreator: TimerDependencies

    @Inject
    @Named("SearchButtonClickListener")
    internal lateinit var searchClickListener: OnClickListener

    @Inject
    @Named("RequestPermissionClickListener")
    internal lateinit var requestPermissionClickListener: OnClickListener

    init {
        // Inflated without attaching and then added explicitly, so the layout's own root params
        // are used.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.nearest_panel_view, this, false)
            .also(::addView)

        val clPermissions = view.findById<ConstraintLayout>(R.id.cl_permissions)
        val ivClosePermissions = view.findById<ImageView>(R.id.iv_close_permissions)
        val menuButtons = view.findById<View>(R.id.menu_buttons)
        // The inflated root doubles as the binding's root and its container, which is why it is
        // passed twice below.
        val root = view as ConstraintLayout
        val rvItems = view.findById<RecyclerView>(R.id.rv_items)
        val tvMenu = view.findById<TextView>(R.id.tv_menu)
        val tvMenuBadge = view.findById<TextView>(R.id.tv_menu_badge)
        val tvNoParkingInRadius = view.findById<TextView>(R.id.tv_no_parking_in_radius)
        val tvRequestPermissions = view.findById<TextView>(R.id.tv_request_permissions)
        // Required by the layout, but not kept in the binding
        view.findById<TextView>(R.id.tv_request_permissions_info)
        val tvSearch = view.findById<TextView>(R.id.tv_search)
        val tvVehicles = view.findById<TextView>(R.id.tv_vehicles)

        binding = ReservationProgressBinding(
            root,
            clPermissions,
            ivClosePermissions,
            menuButtons,
            root,
            rvItems,
            tvMenu,
            tvMenuBadge,
            tvNoParkingInRadius,
            tvRequestPermissions,
            tvSearch,
            tvVehicles
        )
        peekHeightController = PeekHeightController(binding)
        binding.rvItems.adapter = adapter

        binding.menuButtons.outlineProvider = ShadowOutlineProvider()
        binding.clPermissions.outlineProvider = ShadowOutlineProvider()
        // These lambdas read viewController when clicked rather than now, so they use whatever
        // instance setState2 assigned later.
        binding.tvVehicles.setOnClickListener { viewController.onVehiclesClick() }
        binding.tvMenu.setOnClickListener { viewController.onMenuClick() }
        binding.ivClosePermissions.setOnClickListener { viewController.onClosePermissionsClick() }
    }

    /**
     * Casts to NearestPanelComponentImpl and throws ClassCastException for any other
     * implementation; each field gets a fresh get() from its provider.
     */
    override fun setState2(component: NearestPanelComponent) {
        val componentImpl = component as NearestPanelComponentImpl
        viewController = componentImpl.viewControllerProvider.get()
        nearestUiCreator = componentImpl.nearestUiCreatorProvider.get()
        searchClickListener = componentImpl.searchClickListenerProvider.get()
        requestPermissionClickListener = componentImpl.requestPermissionClickListenerProvider.get()
    }

    override fun getState(): NearestPanelComponent {
        // Runs the provider's optional initializer on the shared instance before handing out its
        // component.
        NearestPanelComponentProvider.initializer?.invoke(NearestPanelComponentProvider.instance)
        return NearestPanelComponentProvider.instance.component
    }

    override fun renderState(state: Any, previousState: Any?) {
        val state = state as MapState2

        // Every parking becomes an item whose last flag is true only when there are no
        // reservations. A trailing 12-high separator is always appended, so this list is never
        // empty even with no nearby parkings.
        val currentNearestMenuItems =
            state.nearestParkings.map { parking ->
                NearestParkingItem(
                    parking,
                    nearestUiCreator.resourceManager,
                    nearestUiCreator.currencyProvider,
                    viewController,
                    state.reservations.isEmpty() && state.nearestParkings.isNotEmpty()
                )
            } + EmptySeparatorItem(id = 0, height = 12)

        // A reservation takes the color of the vehicle whose plate Reducer.isSameVrp matches, or
        // state.defaultColor when no vehicle matches.
        val currentReservations = state.reservations.map { reservation ->
            ReservationCollapsedItem(
                reservation,
                state.vehicles.find { Reducer.isSameVrp(it.vrp, reservation.vrp) }?.color ?: state.defaultColor,
                nearestUiCreator.timeManager,
                nearestUiCreator.onTimerFinished
            )
        }

        val sections = mutableListOf<ParkingSection>()
        // The cast assumes the resource manager supplied through the dependencies is a
        // ResourceManagerImpl, and it throws otherwise.
        val (nearestString, activeString) = (nearestUiCreator.resourceManager as ResourceManagerImpl).run {
            getString(R.string.nearest_parkings) to
                getString(R.string.parked_now)
        }
        when {
            // Branch order matters. With 0 reservations and 3 parkings, this branch builds one
            // "nearest" section. With 2 reservations and 0 parkings, the next branch wins before
            // the size check. With 2 reservations and 3 parkings, the size branch builds two
            // sections. With 1 reservation and 3 parkings, the last branch merges everything into
            // one section. With both lists empty, no branch matches and sections stays empty.
            state.reservations.isEmpty() && state.nearestParkings.isNotEmpty() -> {
                sections.add(
                    ParkingSection(
                        items = currentNearestMenuItems,
                        headerTitle = nearestString,
                        onUserAction = viewController
                    )
                )
            }

            state.reservations.isNotEmpty() && state.nearestParkings.isEmpty() -> {
                sections.add(
                    ParkingSection(
                        items = currentReservations + EmptySeparatorItem(id = 1, height = 12),
                        headerTitle = activeString,
                        onUserAction = viewController
                    )
                )
            }

            // Reached only when both lists are non-empty.
            state.reservations.size> 1 -> {
                sections.add(
                    ParkingSection(
                        items = currentReservations,
                        headerTitle = activeString,
                        onUserAction = viewController
                    )
                )
                sections.add(
                    ParkingSection(
                        items = currentNearestMenuItems,
                        headerTitle = nearestString,
                        onUserAction = viewController
                    )
                )
            }

            // A single reservation plus nearby parkings: one section, with an 8-high separator
            // between the groups.
            state.reservations.isNotEmpty() -> {
                sections.add(
                    ParkingSection(
                        items = currentReservations + EmptySeparatorItem(id = 1, height = 8) + currentNearestMenuItems,
                        headerTitle = activeString,
                        onUserAction = viewController
                    )
                )
            }
        }

        // The only distinct path is a list that still shows items but must become empty. It slides
        // off to the right and is cleared when the slide ends. Every other case submits
        // immediately and slides the list back to 0.
        if (state.visibleCount < 2 || sections.isEmpty()) {
            if (adapter.itemCount != 0 && sections.isEmpty()) {
                // Local function passed as the end-action Runnable, so the empty list is submitted
                // only after the slide finishes.
                fun submitter() = adapter.submitItems(sections)
                // Uses the system display width, so the list leaves the screen whatever this
                // view's own width is.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
                binding.rvItems.animate()
                    .translationX(screenWidth)
                    .withEndAction(::submitter)
            } else {
                adapter.submitItems(sections)
                binding.rvItems.animate().translationX(0f)
            }
        } else {
            adapter.submitItems(sections)
            binding.rvItems.animate().translationX(0f)
        }

        // The card is wanted only when there are no errors, permission is granted and no nearby
        // parking came back.
        val isShowingNoParkingCard = state.errors.isEmpty() &&
            state.locationPermissionStatus == LocationPermissionStatus.GRANT &&
            state.nearestParkings.isEmpty()
        // Skipped while permission is still UNDEFINED, and only when the wanted value differs from
        // the last one shown.
        if (state.locationPermissionStatus != LocationPermissionStatus.UNDEFINED &&
            noParkingInRadiusShown != isShowingNoParkingCard) {
            noParkingInRadiusShown = isShowingNoParkingCard
            if (noParkingInRadiusShown) {
                binding.tvNoParkingInRadius.visibility = View.VISIBLE
                playAnimatorsTogether(
                    *arrayOf(
                        binding.tvNoParkingInRadius.createFadeInAnimator(peekHeightController.animationDuration)
                    )
                )
            } else {
                // Fades out first and sets GONE only in the completion callback, so the card stays
                // visible during the fade.
                playAnimatorsTogether(
                    *arrayOf(
                        binding.tvNoParkingInRadius.createFadeOutAnimator(peekHeightController.animationDuration)
                    ),
                    callback = {
                        binding.tvNoParkingInRadius.visibility = View.GONE
                    }
                )
            }
        }

        // The GONE check makes the peek height grow by one step only once per reveal, not on every
        // render while permission stays DENIED. The listener gets the enlarged height for all
        // three positions.
        if (binding.clPermissions.visibility == View.GONE &&
            state.locationPermissionStatus == LocationPermissionStatus.DENIED) {
            peekHeightController.run {
                peekHeight += peekHeightController.peekHeightStep
                peekHeightListener?.setPeekHeights(peekHeight, peekHeight, peekHeight, DetailLevel.MINIMUM, false)
            }
            binding.clPermissions.visibility = View.VISIBLE
            playAnimatorsTogether(
                binding.clPermissions.createFadeInAnimator(
                    peekHeightController.animationDuration
                )
            )
        }
        // Showing and hiding are asymmetric: hiding and the matching peek-height change are
        // delegated to peekHeightController.hideRequestPermissions.
        if (binding.clPermissions.visibility == View.VISIBLE &&
            state.locationPermissionStatus == LocationPermissionStatus.GRANT) {
            peekHeightController.hideRequestPermissions()
        }

        // A count of 0 or less becomes an empty string, which hides the badge; 5 shows "5".
        val menuBadgeCount = state.menuBadgeCount
            .takeIf { it > 0 }
            ?.toString()
            ?: ""
        binding.tvMenuBadge.run {
            text = menuBadgeCount
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getComponentKey(): String
        = getClassName()

    /**
     * The panel never lets the bottom sheet drag, hide or swipe it.
     */
    override fun isDraggable(): Boolean = false

    override fun isHideable(): Boolean = false

    override fun isSwipeBlocked(): Boolean = false

    override fun getAnchorBottomView(): View? = null

    override fun getView(): View = this

    override fun onDragFinished() { }

    /**
     * Applies the full height to the inflated root by reassigning its layout params, which
     * triggers a new layout pass.
     */
    override fun setFullHeightLayoutView(height: Int) {
        binding.root.layoutParams = binding.root.layoutParams.apply {
            this.height = height
        }
    }

    /**
     * Immediately reports that dragging is off, consistent with isDraggable.
     */
    override fun setIsCanDraggingListener(listener: BooleanListener) {
        listener.onToggle(false)
    }

    /**
     * Stores the listener for later peek-height changes and pushes the current height at once, as
     * the same value for all three positions at MINIMUM detail.
     */
    override fun setMeasuredPeekHeightListener(listener: PeekHeightListener) {
        peekHeightController.peekHeightListener = listener
        listener.setPeekHeights(
            peekHeightController.peekHeight,
            peekHeightController.peekHeight,
            peekHeightController.peekHeight,
            DetailLevel.MINIMUM,
            false
        )
    }

    /**
     * After this, peek-height changes from renderState reach no listener.
     */
    override fun clearPeekHeightListener() {
        peekHeightController.peekHeightListener = null
    }

    /**
     * Needs the injected fields already set, because it registers viewController as an observer
     * and sets the search and permission listeners here rather than in init.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addObserver(viewController)
        binding.tvSearch.setOnClickListener(searchClickListener)
        binding.tvRequestPermissions.setOnClickListener(requestPermissionClickListener)
    }

    companion object {

        const val defaultValue = 0
    }
}

// Looks up a required child view, failing the same way generated view bindings do
private inline fun <reified T : View> View.findById(id: Int): T =
    ViewFinder.findChildViewById<View>(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
