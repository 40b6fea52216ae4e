/*
 * Shows the user's bank cards as a list and rebuilds it from each BankCardsState passed to render.
 * render keeps only cards in the normal state and turns each into a list item whose subtitle joins
 * the matching refill commission with the formatted minimum refill sum. Outside edit mode it
 * appends an add-card item, and edit mode also swaps the toolbar icons and marks items deletable.
 * Dependencies come from a BankCardsComponent obtained through getState and applied in setState.
 * Back presses are forwarded to the view controller as BankCardsBack.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import javax.inject.Inject
import ru.garrotor.fedfeaturebankcard.R
import ru.garrotor.fedfeaturebankcard.internal.presentation.view.ui.BankCardsUiMapper
import ru.garrotor.fedfeaturebankcard.internal.presentation.viewcontroller.BankCardsViewController
import ru.galnelio.coreui.view.CollapsibleToolbar
import ru.galnelio.domain.entity.bankcard.BankCard
import unnamed.TaggedCallback
import unnamed.UiBankCard
import unnamed.AddBankCardItem
import unnamed.BankCardsBack
import unnamed.BankCardItem
import unnamed.BankCardState
import unnamed.BankCardsAdapter
import unnamed.BankCardsComponent
import unnamed.BankCardsFeatureHolder
import unnamed.BankCardsState
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ErrorEventOccurred
import unnamed.ErrorOccurredResolutionByCase
import unnamed.ErrorResolutionCallback
import unnamed.FragmentBankcardsBinding
import unnamed.Icons
import unnamed.PriceFormatter
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.BankCardClickListener
import unnamed.getClassName
import unnamed.getPaymentMethodIcon
import unnamed.getPaymentMethodTitleRes

internal class BankCardsFragment : BaseFragment<FragmentBankcardsBinding>(), ComponentKeyProvider,
    StatefulComponent<BankCardsComponent>, ComponentOwner {

    companion object {
        const val defaultIndex: Int = 0

        /**
         * Stores the subtitle in the fragment arguments under the key "subtitle_key", so the value
         * is kept with the arguments when the fragment is recreated.
         */
        fun newInstance(subtitle: String) = BankCardsFragment().apply {
            arguments = Bundle().apply {
                putString("subtitle_key", subtitle)
            }
        }
    }

    /**
     * Also overwritten in setState from the component's provider, and it must be set before
     * onCreate registers it as a lifecycle observer.
     */
    @Inject
    lateinit var viewController: BankCardsViewController

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var bankCardsUiMapper: BankCardsUiMapper

    @Inject
    lateinit var errorResolutionByCase: ErrorOccurredResolutionByCase

    /**
     * Created with the fragment and attached to the RecyclerView in onViewCreated, and render
     * replaces its items on every state.
     */
    private val adapter: BankCardsAdapter = BankCardsAdapter()

    /**
     * Assigned only in onViewCreated, so a render call before that throws
     * UninitializedPropertyAccessException when it sets the icons.
     */
    private lateinit var toolbar: CollapsibleToolbar

    private val leftIconClickListener = BankCardClickListener(this, 0)

    private val rightIconClickListener = BankCardClickListener(this, 1)

    /**
     * Copied from the state at the start of each render, and it decides both item deletability and
     * whether the add item is shown.
     */
    internal var editMode: Boolean = false

    /**
     * Returns the commission of the first refill pay method whose provider equals the card's
     * provider. For example, with refill methods for providers A and B and a card from provider B,
     * B's commission is returned. It returns null when config, payMethods or refill is null, or
     * when no method matches.
     */
    private fun getCommissionPrice(
        state: BankCardsState,
        bankCard: BankCard
    ): String? {
        return state.config?.payMethods?.refill
                ?.filter {
                    bankCard.provider == it.provider
                }
                ?.map { it.commission }
                ?.firstOrNull()
    }

    override fun render(state: Any, previousState: Any?) {
        // Throws ClassCastException when anything other than a BankCardsState is passed in.
        state as BankCardsState
        editMode = state.isEditMode
        val uiMapper = bankCardsUiMapper
        // Cards in any state other than NORMAL are dropped before mapping, so they never reach the
        // adapter.
        val bankCards = (state.bankCards as List<UiBankCard>)
            .filter { it.state == BankCardState.NORMAL }
            .map { item ->
                val bankCard = item.bankCard
                val paymentMethodTitleRes = bankCard.paymentSystem
                    .getPaymentMethodTitleRes()
                val paymentMethodPrefix = uiMapper.resourceManager.getString(
                    paymentMethodTitleRes
                )
                // Joins the localized payment-system title and the trimmed short number with one
                // space, so prefix "P" and short number " 1234 " give "P 1234".
                val bankCardNumber = "$paymentMethodPrefix ${bankCard.getShortNumber().trim()}"
                val commission = getCommissionPrice(state, bankCard)
                // Stays null when the state has no config, which sends the subtitle down the
                // commission-only branch.
                val minRefillSum = state.config?.let { config ->
                    PriceFormatter.formatWholeRublesWithCurrency(
                        kopecks = config.minRefillSum,
                        currencyProvider = uiMapper.currencyProvider
                    )
                }
                // A missing or zero minimum refill sum leaves only the commission in the subtitle
                val subTitle =
                    if (minRefillSum.isNullOrEmpty() || minRefillSum == "0") {
                        uiMapper.resourceManager.getFormattedString(
                            StringRes.commission,
                            commission
                        )
                    } else {
                        uiMapper.resourceManager.getFormattedString(
                            StringRes.commission_with_minimum,
                            commission,
                            minRefillSum
                        )
                    }
                // Uses the card id as cardType, and every item shares the mapper's single click
                // listener.
                BankCardItem(
                    cardType = bankCard.id,
                    title = bankCardNumber,
                    subtitle = subTitle,
                    deletable = editMode,
                    clickListener = uiMapper.bankCardClickListener,
                    iconRes = getPaymentMethodIcon(bankCard.paymentSystem)
                )
            }
            .toMutableList<Any>()

        // Puts the add item after all cards, and only when the state allows it and edit mode is
        // off.
        if (state.addBankCardButtonVisibility && !editMode) {
            bankCards.add(AddBankCardItem())
        }

        adapter.setItems(bankCards)

        // Does nothing while progressLayout is still null, that is, before onViewCreated has
        // looked it up.
        progressLayout?.isVisible = state.isShowProgressBar

        // Goes through all one-time events on each render, but only ErrorEventOccurred is acted
        // on, and any other event type is skipped.
        state.events.forEach { oneTimeEvent ->
            if (oneTimeEvent is ErrorEventOccurred) {
                errorResolutionByCase.handleError(oneTimeEvent.error, ErrorResolutionCallback(this, 26))
            }
        }

        // Edit mode shows close and done icons, while normal mode shows back and edit icons, and
        // both click listeners stay attached either way.
        if (editMode) {
            toolbar.leftIcon = ContextCompat.getDrawable(requireContext(), Icons.ic_close)
            toolbar.rightIcon = ContextCompat.getDrawable(requireContext(), Icons.ic_done)
        } else {
            toolbar.leftIcon = ContextCompat.getDrawable(requireContext(), Icons.ic_arrow_back)

            toolbar.rightIcon = ContextCompat.getDrawable(requireContext(), Icons.ic_edit)
        }
    }

    /**
     * Takes each dependency from the component's providers and dependencies, replacing whatever
     * was injected before, and builds the UI mapper from the click listener, resource manager and
     * currency provider.
     */
    override fun setState(component: BankCardsComponent) {
        viewController = component.viewControllerProvider.get()
        bankCardsUiMapper = BankCardsUiMapper(
            component.bankCardClickListenerProvider.get(),
            component.dependencies.resourceManager(),
            component.dependencies.currencyProvider()
        )
        resourceManager = component.dependencies.resourceManager()
        errorResolutionByCase = component.dependencies.errorResolutionByCase()
    }

    /**
     * Runs the holder's component initializer on the shared component store when one is set, then
     * returns the bankCardsComponent held in that store.
     */
    override fun getState(): BankCardsComponent {
            val componentInitializer = BankCardsFeatureHolder.componentInitializer
            val parkingName = ""
            componentInitializer.initializer?.invoke(BankCardsFeatureHolder.componentStore, parkingName)
            return BankCardsFeatureHolder.componentStore.bankCardsComponent
        }

    /**
     * Keys the component by this fragment's class name.
     */
    override fun getComponentKey(): String
        = getClassName()


    /**
     * Always returns true, so the press is handled here and the view controller decides what back
     * does.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BankCardsBack)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view controller to this fragment's lifecycle, and it requires viewController to
        // be assigned by this point.
        lifecycle.addObserver(viewController)
    }

    private var progressLayout: View? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.adapter = adapter
        // Gives the adapter a tagged callback bound to this fragment for item clicks.
        adapter.itemClickListener = TaggedCallback(this, 2)

        // The cast throws if initToolbar returns a toolbar that is not a CollapsibleToolbar.
        toolbar = initToolbar(
            view = view,
            titleRes = R.string.toolbar_title_bank_cards,
            leftIconClickListener = leftIconClickListener,
            rightIconClickListener = rightIconClickListener
        ) as CollapsibleToolbar


        progressLayout = view.findViewById(R.id.progress_layout)
        // The empty listener makes the progress layout clickable, so touches on it are consumed
        // and do not reach the list below while it is visible.
        progressLayout?.setOnClickListener { }

    }

    override fun getRootView(): View? = binding?.root

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBankcardsBinding {
        // Passes false for attachToParent because the fragment system adds the returned root view
        // to the container itself.
        return FragmentBankcardsBinding.inflate(inflater, container, false)
    }
}
