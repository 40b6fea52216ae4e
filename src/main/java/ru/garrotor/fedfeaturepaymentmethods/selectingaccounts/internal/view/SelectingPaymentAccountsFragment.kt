/*
 * Displays a list of bank cards for choosing a payment account. getState turns the fragment
 * arguments into a feature component, and setState injects the error handler and view controller
 * from it. The controller then observes the lifecycle from onCreate. Back presses, from the system
 * or the toolbar arrow, become actions dispatched to the controller. render walks the state's
 * events, updating the adapter or handling errors.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.viewcontroler.SelectingPaymentAccountsController

import unnamed.BackPressedAction
import ru.galnelio.domain.entity.bankcard.BankCard
import unnamed.BankCardClickedAction
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ComponentOwner
import unnamed.ErrorEffect
import unnamed.ErrorHandler
import unnamed.FeatureComponent
import unnamed.IconRes
import unnamed.R
import unnamed.SelectingPaymentAccountsBinding
import unnamed.SelectingPaymentAccountsFeature
import unnamed.SelectingPaymentAccountsState
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.UpdateContent2
import unnamed.ViewErrorEffectHandler
import unnamed.getClassName

class SelectingPaymentAccountsFragment :
    BaseFragment<SelectingPaymentAccountsBinding>(),
    StatefulComponent<FeatureComponent>,
    ViewErrorEffectHandler,
    ComponentOwner {

    /**
     * Both lateinit fields are filled by setState through t.inject(this). Reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    internal lateinit var viewController: SelectingPaymentAccountsController

    private val adapter = BankCardsAdapter()

    private val clickHandlerBankCard: (BankCard) -> Unit = { bankCard ->
        viewController.dispatch(BankCardClickedAction(bankCard))
    }

    override fun getComponentKey(): String
        = getClassName()

    override fun setState(t: FeatureComponent) {
        t.inject(this)
    }

    override fun getState(): FeatureComponent {
        // A missing argument falls back to an empty id or an empty list, so obtain always gets
        // values.
        val paymentAccountId = arguments?.getString("key_payment_account_id") ?: ""
        val notAvailableListLegalEntityIds = arguments?.getStringArray(
            "key_available_list_legal_entity_id"
        )?.asList() ?: emptyList()
        return SelectingPaymentAccountsFeature.selectingPaymentAccountsComponentHolder.obtain(
            paymentAccountId,
            notAvailableListLegalEntityIds
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads viewController, so injection must already have run.
        lifecycle.addObserver(viewController)
    }

    override fun render(
        state: Any,
        init: Any?,
    ) {
        // Any other state type throws ClassCastException here.
        state as SelectingPaymentAccountsState
        // Events are handled in list order. UpdateContent2 replaces the adapter items, ErrorEffect
        // goes to handleErrorEffect, and anything else is dropped.
        state.events.forEach { effect ->
            when (effect) {
                is UpdateContent2 -> adapter.updateItems(effect.content, true)
                is ErrorEffect -> handleErrorEffect(effect.error)
                else -> {
                    //nothing
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vrp fills the subtitle's format argument.
        val vrp = arguments?.getString("key_vrp") ?: ""
        setupToolbar(
            view = view,
            title = getString(
                R.string.fedfeaturepaymentmethods_selectingaccounts_title_screen_available_accounts
            ),
            subtitle = getString(
                R.string.fedfeaturepaymentmethods_selectingaccounts_subtitle_screen,
                vrp
            ),
            iconRes = IconRes.ic_arrow_back,
            onClickListener = { onBackPressed() },
        )
        // Safe calls skip the list setup when binding is null.
        binding?.rvLegalEntities?.layoutManager = LinearLayoutManager(context)
        binding?.rvLegalEntities?.adapter = adapter
        adapter.itemClickListener = TaggedCallback(this, 16)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SelectingPaymentAccountsBinding {
        return SelectingPaymentAccountsBinding.inflate(inflater, container, false)
    }

    override fun getContentView(): View? {
        return binding?.container
    }

    /**
     * Always reports the press as consumed and dispatches BackPressedAction, which
     * BackButtonActionHandler forwards to output.back().
     */
    override fun onBackPressed() =
        true.also { viewController.dispatch(BackPressedAction.INSTANCE) }

}
