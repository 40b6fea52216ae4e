/*
 * Shows the grant payment screen. render takes a GrantPayState, refreshes the bank-card list,
 * reports errors through ErrorHandler, caches the pay-method data and styles the pay button
 * according to the screen step. Injection happens in setState with the GrantPayComponent that
 * getState builds from the grant_id argument. Back presses are dispatched to
 * GrantPayViewController, which observes the fragment's lifecycle from onCreate.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeatureabonement.grantpay.di.GrantPayComponenetProvider
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.viewcontroller.GrantPayViewController
import ru.galnelio.domain.entity.payment.PaymentState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import unnamed.AccountFeatureUtils
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ErrorHandler
import unnamed.DefaultTypefaceFactory
import unnamed.GrantPayBackAction
import unnamed.GrantPayClickListener
import unnamed.GrantPayComponent
import unnamed.GrantPayFragmentBinding
import unnamed.GrantPayState
import unnamed.IconRes
import unnamed.ResourceManager
import unnamed.ServiceStrings
import unnamed.StatefulComponent
import unnamed.TaggedCallback

internal class GrantPayFragment : BaseFragment<GrantPayFragmentBinding>(),
    StatefulComponent<GrantPayComponent>,
    ComponentOwner,
    ComponentKeyProvider {

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var viewController: GrantPayViewController

    /**
     * Attached to rvItems in onViewCreated; render only replaces its contents.
     */
    internal val adapter = BankCardsAdapter()
    private val clickHandler = TaggedCallback(this, 0)
    /**
     * Overwritten on every render so the latest pay-method data stays readable outside render;
     * null until the first render.
     */
    internal var payMethodsSet: PayMethodsSet? = null
    internal var payMethodsFlag: Boolean? = null

    /**
     * The cast throws ClassCastException for any state that is not a GrantPayState.
     */
    override fun render(state: Any, extra: Any?) {
        state as GrantPayState
        with(state) {
            // An empty item list leaves the previous items and the loading group untouched.
            if (adapterItems.isNotEmpty()) {
                adapter.disableAnimDelta()
                adapter.replaceAll(adapterItems)
                binding?.loadingGroup?.showContent()
            }

            // The handler's message callback creates a DefaultTypefaceFactory for this fragment
            // and invokes it with the message.
            error?.let {
                errorResolutionByCase.handleError(it) { message -> DefaultTypefaceFactory(this@GrantPayFragment, 17).invoke(message) }
            }

            this@GrantPayFragment.payMethodsSet = payMethodsSet
            payMethodsFlag = googlePayAvailable


            // Branches go by enum position, so reordering that enum's entries changes which branch
            // runs; any other ordinal leaves the button unchanged.
            when (stateScreenGrantPay.ordinal) {
                // choosing the payment method
                1 -> {
                    // Disabled only when no pay method is chosen and paymentState is not
                    // ENOUGH_MONEY; a null wrapper with ENOUGH_MONEY still gives
                    // ACTIVE_WITH_SHADOW.
                    val buttonStyle = if (payMethodWrapper == null){
                        if (paymentState != PaymentState.ENOUGH_MONEY){
                            ButtonStyle.DISABLE
                        } else {
                            ButtonStyle.ACTIVE_WITH_SHADOW
                        }
                    } else {
                        ButtonStyle.ACTIVE_WITH_SHADOW
                    }
                    binding?.btnPay?.setState(buttonStyle)
                    binding?.btnPay?.title = resourceManager.getString(ServiceStrings.pay)
                }

                // choosing the expand option
                0 -> {
                    // Continuing is enabled only once an expand option is selected.
                    val buttonStyle = if (expandOption != null) {
                        ButtonStyle.ACTIVE_WITH_SHADOW
                    } else {
                        ButtonStyle.DISABLE
                    }
                    binding?.btnPay?.setState(buttonStyle)
                    binding?.btnPay?.title = resourceManager.getString(ServiceStrings.to_continue)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GrantPayFragmentBinding {
        return GrantPayFragmentBinding.inflate(inflater, container, false)
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    @Suppress("UnsafeCallOnNullableType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            view = view,
            title = resourceManager.getString(ServiceStrings.grant_pay_toolbar_title),
            iconRes = IconRes.ic_arrow_back,
            onClickListener = GrantPayClickListener(this, 0)
        )

        binding?.let {

            it.rvItems.adapter = adapter
            adapter.itemClickListener = clickHandler
            it.btnPay.setOnClickListener(GrantPayClickListener(this, 1))

        }
    }

    override fun getComponentKey(): String = AccountFeatureUtils.getClassName(this)

    /**
     * The lateinit fields are filled here, so reading them before this call throws.
     */
    override fun setState(t: GrantPayComponent) {
        t.inject(this)
    }

    override fun getState(): GrantPayComponent {
        // A missing grant_id argument falls back to 0, and a null factory skips the call, leaving
        // whatever component the instance already holds.
        GrantPayComponenetProvider.componentFactory?.invoke(
            GrantPayComponenetProvider.instance,
            arguments?.getInt("grant_id") ?: defaultGrantId
        )

        return GrantPayComponenetProvider.instance.component
    }

    /**
     * Returning true marks the press as handled; navigation is left to the dispatched
     * GrantPayBackAction.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(GrantPayBackAction)

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added on each creation so the view controller follows this fragment's lifecycle.
        lifecycle.addObserver(viewController)
    }

    override fun onPause() {
        super.onPause()
        AccountFeatureUtils.hideKeyboard(activity)
    }

    companion object {
        private const val defaultGrantId = 0
    }

}
