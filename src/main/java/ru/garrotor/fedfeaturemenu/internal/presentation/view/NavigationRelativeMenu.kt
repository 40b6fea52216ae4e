/*
 * Shows a navigation menu as bottom-sheet content. It inflates a layout into itself, binds the
 * child views, and renders a MenuNavigationState into four list adapters, header texts and a user
 * photo. inject() takes its dependencies from the MenuComponent that getState() supplies.
 * onAttachedToWindow() then connects the adapters to their recyclers, sets click listeners, rounds
 * the corners and reports the laid-out height to the peek-height listener. The title field carries
 * the last rendered phone from renderState() to the call-center button. inject() must run before
 * attach or before a render that builds the refill item, because both read lateinit fields.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeaturemenu.di.MenuComponentProvider
import ru.garrotor.fedfeaturemenu.internal.presentation.viewcontroller.MenuItemViewController
import ru.galnelio.corepresentation.unidirectional.view.LifecycleAwareRelativeLayout
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo
import ru.galnelio.domain.usecase.analytics.AnalyticsMenuItemClickUseCase

import unnamed.AnalyticsRepository
import unnamed.AppComponentImpl
import unnamed.BooleanListener
import unnamed.BottomSheetContent
import unnamed.ComponentView
import unnamed.CurrencyResolver
import unnamed.DrawableResources
import unnamed.GridSpacingDecoration
import unnamed.LayoutResources
import unnamed.LegalEntityInfoItem
import unnamed.MainMenuSection
import unnamed.MenuLinkItem
import unnamed.MenuComponent
import unnamed.MenuComponentImpl
import unnamed.MenuSectionItem
import unnamed.BankCardsAdapter
import unnamed.MenuNavigationIds
import unnamed.MenuNavigationState
import unnamed.NavigationMenuBinding
import unnamed.PeekHeightListener
import unnamed.PriceFormatter
import unnamed.ResourceManager
import unnamed.RoundedOutlineProvider
import unnamed.SpacingItemDecoration
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.TopMenuBalanceItem
import unnamed.MenuEntryItem
import unnamed.UserPhotoPayload
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.ProvisionChecks.checkNotNullFromComponent
import unnamed.dpToPixels
import unnamed.formatPhoneRu as formatPhone
import unnamed.getClassName
import unnamed.loadImage
import unnamed.runOnceWhenLaidOut

/**
 * Sheet content that reports itself as full height and draggable, with no anchor bottom view and
 * half-expansion enabled.
 */
class NavigationRelativeMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LifecycleAwareRelativeLayout(context, attrs, defStyleAttr), ComponentView,
    StatefulComponent<MenuComponent>, BottomSheetContent {

    companion object {
        /**
         * Compared with itemDecorationCount so a decoration is added only while the recycler has
         * none; repeated attaches therefore do not stack spacing decorations.
         */
        const val defaultItemCount = 0
    }

    /**
     * inject() assigns this and the next three fields from the component; reading any of them
     * before inject() runs throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var analyticsMenuItemClickUseCase: AnalyticsMenuItemClickUseCase

    @Inject
    internal lateinit var currencyProvider: CurrencyResolver

    @Inject
    internal lateinit var viewController: MenuItemViewController

    @Inject
    internal lateinit var resourceManager: ResourceManager

    override fun getComponentKey(): String
        = this.getClassName()
    override fun getAnchorBottomView(): View?
        = null
    override fun isFullHeight(): Boolean
        = true
    override fun isDraggable(): Boolean
        = true
    val isHalfExpandedEnabled: Boolean
        get() = true

    /**
     * Adapter-to-recycler wiring is crossed: this adapter holds menu.center items and is shown in
     * menuItemsRecycler.
     */
    private val defaultItemsAdapter = BankCardsAdapter()
    /**
     * Holds menu.bottom items and is shown in defaultItemsRecycler.
     */
    private val buttonsAdapter = BankCardsAdapter()
    /**
     * Holds menu.top items (including the balance item) and is shown in buttonsRecycler.
     */
    private val menuItemsAdapter = BankCardsAdapter()
    /**
     * Holds zero or one LegalEntityInfoItem; its item count decides whether legalEntitiesRecycler
     * is visible.
     */
    private val legalEntityAdapter = BankCardsAdapter()
    /**
     * The last phone from a rendered state, read by the call-center click; it stays null until the
     * first render with isLoadingData false.
     */
    private var title: String? = null
    /**
     * Updated on every data render, including to null or an empty list, so it always mirrors the
     * last rendered state.
     */
    internal var legalEntities: List<LegalEntityDriverInfo>? = null
    internal val clickThrottle = Throttler(0)

    /**
     * Set and cleared by the two listener methods at the end; it is invoked at most once per
     * attach, after the first layout pass.
     */
    internal var measuredPeekHeightListener: PeekHeightListener? = null

    override fun getView(): NavigationRelativeMenu = this

    /**
     * Both the name text and the phone text lead to tryLogin; both city texts lead to
     * onCityActionsClick.
     */
    private val profileClickListener = View.OnClickListener { viewController.tryLogin() }
    private val menuClickListener = View.OnClickListener { viewController.onCityActionsClick() }

    /**
     * Item taps go to the menu's click handling (TaggedCallback 12), which routes them by the item.
     */
    private val adapterListener = TaggedCallback(this, 12)

    private val callCenterClickListener = View.OnClickListener {
        // With no rendered phone yet, the tap is ignored and openCaller is not called.
        val phone = title ?: return@OnClickListener
        viewController.openCaller(phone)
    }

    /**
     * Nullable in type only: the init block either assigns a binding or throws, so every ?. call
     * on it below runs its body.
     */
    private val binding: NavigationMenuBinding?

    init {
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // view is this view itself; this is why the RelativeLayout cast below succeeds and why
        // binding.root is this view.
        val view = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_panel_view_menu, this)
        // Binds the inflated layout; fails with the id of the first missing view
        binding = run<NavigationMenuBinding> {
            // id always holds the last ID looked up, so the exception names the first missing
            // view. For example, if tv_phone_number is absent, the lookup stops there and that
            // name is reported. The two icon lookups are checked but not kept in the binding.
            var id = ViewIds.btn_call_center
            val callCenterButton = ViewFinder.findChildViewById<ButtonWithSubtitle>(view, id)
            if (callCenterButton != null) {
                id = ViewIds.ic_add_user_info
                if (ViewFinder.findChildViewById<ImageView>(view, id) != null) {
                    id = ViewIds.ic_choice_city
                    if (ViewFinder.findChildViewById<ImageView>(view, id) != null) {
                        id = ViewIds.iv_user_photo
                        val userPhotoView = ViewFinder.findChildViewById<ImageView>(view, id)
                        if (userPhotoView != null) {
                            val root = view as RelativeLayout
                            id = ViewIds.rv_buttons
                            val buttonsRecycler = ViewFinder.findChildViewById<RecyclerView>(view, id)
                            if (buttonsRecycler != null) {
                                id = ViewIds.rv_menu_items
                                val menuItemsRecycler = ViewFinder.findChildViewById<RecyclerView>(view, id)
                                if (menuItemsRecycler != null) {
                                    id = ViewIds.rv_menu_items_default
                                    val defaultItemsRecycler = ViewFinder.findChildViewById<RecyclerView>(view, id)
                                    if (defaultItemsRecycler != null) {
                                        id = ViewIds.rv_menu_items_legal_entity
                                        val legalEntitiesRecycler = ViewFinder.findChildViewById<RecyclerView>(view, id)
                                        if (legalEntitiesRecycler != null) {
                                            id = ViewIds.tv_choice_other_city
                                            val choiceOtherCityText = ViewFinder.findChildViewById<TextView>(view, id)
                                            if (choiceOtherCityText != null) {
                                                id = ViewIds.tv_phone_number
                                                val phoneText = ViewFinder.findChildViewById<TextView>(view, id)
                                                if (phoneText != null) {
                                                    id = ViewIds.tv_selected_city
                                                    val selectedCityText = ViewFinder.findChildViewById<TextView>(view, id)
                                                    if (selectedCityText != null) {
                                                        id = ViewIds.tv_user_full_name
                                                        val fullNameText = ViewFinder.findChildViewById<TextView>(view, id)
                                                        if (fullNameText != null) {
                                                            return@run NavigationMenuBinding(
                                                                root, callCenterButton, userPhotoView,
                                                                buttonsRecycler, menuItemsRecycler,
                                                                defaultItemsRecycler, legalEntitiesRecycler,
                                                                choiceOtherCityText, phoneText,
                                                                selectedCityText, fullNameText
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Casts state unchecked, so any other type throws ClassCastException. Data, account and photo
     * parts render independently, each gated by its own flag or payload.
     */
    override fun renderState(state: Any?, payload: Any?) {
        with(state as MenuNavigationState) {
            if (!isLoadingData) {
                // A count from the state overrides the item's own count. For example, if count
                // maps this item's type to 3, the item is copied with count 3; types absent from
                // the map keep their item unchanged.
                defaultItemsAdapter.updateItems(menu.center.map { item ->
                    val countedItem = if (item.type in count) {
                        item.copy(count = count.getValue(item.type))
                    } else {
                        item
                    }
                    MenuLinkItem(countedItem.type, countedItem)
                }, detectMoves = true)

                val legalEntityDriversInfo = legalEntityDriversInfo
                legalEntities = legalEntityDriversInfo
                // Wraps the whole list in a single item, or gives an empty list when the state has
                // no legal entities.
                legalEntityAdapter.updateItems(buildList {
                    if (!legalEntityDriversInfo.isNullOrEmpty()) {
                        add(LegalEntityInfoItem(legalEntityDriversInfo))
                    }
                }, detectMoves = true)

                // The refill item shows the account balance instead of an icon
                menuItemsAdapter.setItems(menu.top.map { item ->
                    val itemAction = if (item.type in count) {
                        item.copy(count = count.getValue(item.type))
                    } else {
                        item
                    }
                    // Branches on the original type but builds from the counted copy. The refill
                    // item gets a personal-account title when any legal entity exists and the
                    // refill-screen title otherwise, plus the balance formatted as whole rubles
                    // through currencyProvider.
                    when (item.type) {
                        MainMenuSection.REFILL ->
                            TopMenuBalanceItem(itemAction.copy(
                                title = if (!legalEntityDriversInfo.isNullOrEmpty()) context.getString(MenuNavigationIds.menu_navigation_refill_personal_account) else context.getString(StringRes.refill_fragment_title_toolbar)),
                                PriceFormatter.formatWholeRublesWithCurrency(account.balance, currencyProvider))
                        else -> MenuEntryItem(item.type, itemAction)
                    }
                })

                // Bottom items take no count override, unlike the center and top lists.
                buttonsAdapter.updateItems(menu.bottom.map { MenuSectionItem(it.type, it) }, detectMoves = true)

                // Stored before the views update, so the call-center click dials the same phone
                // the button shows.
                title = phone
                binding?.run {
                    callCenterButton.title = phone
                    selectedCityText.text = selectedCity.cityTitle
                    // Reads itemCount right after the legal-entity update above, hiding the
                    // recycler (View.GONE) when that list is empty.
                    legalEntitiesRecycler.visibility = if (legalEntityAdapter.itemCount > 0) View.VISIBLE else View.GONE
                }
            }

            // Independent of isLoadingData, so account texts can render while menu data is still
            // loading, and the reverse.
            if (!isLoadingAccount) {
                binding?.run {
                    // Checked in order. For example, with neither name nor email, the prompt asks
                    // for both; with a name but no email, it asks for an email; the remaining
                    // incomplete case asks for a name.
                    fullNameText.text = when {
                        isUserInfoFull -> account.user.fullName
                        isFullNameEmpty && isEmailEmpty -> context.getString(MenuNavigationIds.menu_navigation_add_name_and_email)
                        isEmailEmpty -> context.getString(MenuNavigationIds.menu_navigation_add_email)
                        else -> context.getString(MenuNavigationIds.menu_navigation_add_name)
                    }

                    // Fallback chain: formatted primary phone, else the first of a non-empty
                    // phones list, formatted, else the email when present, else an empty string.
                    phoneText.text = account.primaryPhone?.let { formatPhone(it) }
                        ?: account.phones?.takeIf { it.isNotEmpty() }?.first()?.let { formatPhone(it) }
                                ?: (if (!isEmailEmpty) account.user.email else "")
                }
            }

            (payload as? List<*>)?.forEach { payloadId ->
                when (payloadId) {
                    is UserPhotoPayload ->
                        binding?.run {
                            // Only UserPhotoPayload entries trigger a load, and a non-list payload
                            // is ignored. A null photo becomes an empty URL, leaving the
                            // placeholder drawable to show.
                            userPhotoView.loadImage(
                                url = userPhoto.orEmpty(),
                                context = root.context,
                                placeholder = DrawableResources.ic_user_mock)
                        }
                }
            }
        }
    }

    /**
     * Because root is this view, this resizes the menu itself to the given height.
     */
    override fun setFullHeightLayoutView(height: Int) {
        binding?.root?.let { frameLayout ->
            val params = frameLayout.layoutParams
            params.height = height
            frameLayout.layoutParams = params
        }
    }

    /**
     * Casts to MenuComponentImpl and AppComponentImpl, so other component implementations throw
     * ClassCastException. Each dependency is null-checked before assignment, and every call builds
     * a new analytics use case.
     */
    override fun inject(t: MenuComponent) {
        val dependency = t as MenuComponentImpl
        viewController = dependency.mViewControllerProvider.get() as MenuItemViewController
        val appComponent = dependency.appComponent as AppComponentImpl
        val resourceManager = appComponent.resourceManager
        checkNotNullFromComponent(resourceManager)
        this.resourceManager = resourceManager
        val currencyProvider = appComponent.currencyResolver
        checkNotNullFromComponent(currencyProvider)
        this.currencyProvider = currencyProvider
        analyticsMenuItemClickUseCase =
            AnalyticsMenuItemClickUseCase(appComponent.analyticsRepositoryProvider.get() as AnalyticsRepository)
    }

    /**
     * Supplies the component that the stateful-component contract later passes to inject().
     */
    override fun getState(): MenuComponent
        = MenuComponentProvider.get()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // All four adapters share one tagged callback, so every item tap takes the same route
        // regardless of list.
        with(defaultItemsAdapter) { itemClickListener = adapterListener }
        with(menuItemsAdapter) { itemClickListener = adapterListener }
        with(buttonsAdapter) { itemClickListener = adapterListener }
        with(legalEntityAdapter) { itemClickListener = adapterListener }

        binding?.run {
            menuItemsRecycler.run {
                adapter = defaultItemsAdapter
                if (itemDecorationCount == defaultItemCount) {
                    addItemDecoration(GridSpacingDecoration(this@NavigationRelativeMenu.context, 0))
                }
            }

            buttonsRecycler.run {
                adapter = menuItemsAdapter
                if (itemDecorationCount == defaultItemCount) {
                    addItemDecoration(SpacingItemDecoration(0, this@NavigationRelativeMenu.context))
                }
            }

            defaultItemsRecycler.adapter = buttonsAdapter

            legalEntitiesRecycler.adapter = legalEntityAdapter
        }

        // 24 dp is converted to pixels and truncated for the outline. At a density of 2.75 this
        // gives 66 px; clipToOutline makes the children respect the rounded shape.
        val cornerRadiusTopLeft = 24f.dpToPixels(context)

        binding?.root?.run {
            outlineProvider = RoundedOutlineProvider(cornerRadiusTopLeft.toInt())
            clipToOutline = true
        }

        binding?.run {
            // Reports the height after the first layout following attach. A listener set after
            // that pass is not called until the next attach.
            this@NavigationRelativeMenu.runOnceWhenLaidOut {
                measuredPeekHeightListener?.onPeekHeightMeasured(measuredHeight)
            }

            callCenterButton.setOnClickListener(callCenterClickListener)
            fullNameText.setOnClickListener(profileClickListener)
            phoneText.setOnClickListener(profileClickListener)
            selectedCityText.setOnClickListener(menuClickListener)
            choiceOtherCityText.setOnClickListener(menuClickListener)
        }

        // Registers the view controller with this view's lifecycle on each attach.
        getLifecycle().addListener(viewController)
    }

    /**
     * Always reports that dragging is allowed; the listener is not kept.
     */
    override fun setIsCanDraggingListener(listener: BooleanListener) {
        listener.onToggle(true)
    }

    /**
     * Nothing to do after a drag ends.
     */
    override fun onDragFinished() {}

    /**
     * Keeps the listener for the post-layout height report set up in onAttachedToWindow().
     */
    override fun setMeasuredPeekHeightListener(listener: PeekHeightListener) {
        measuredPeekHeightListener = listener
    }

    /**
     * After clearing, the pending post-layout callback finds null and reports nothing.
     */
    override fun clearMeasuredPeekHeightListener() {
        measuredPeekHeightListener = null
    }
}
