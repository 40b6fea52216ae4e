/*
 * Runs a refill screen: it builds the view, attaches click, focus and text listeners built from
 * numbered handler objects, and redraws everything from each RefillState passed to render. Its
 * fields are injected when setState receives the component that getState makes from the optional
 * amount argument. User actions go to viewController through dispatch, and viewController also
 * watches this fragment's lifecycle from onCreate on. A payment-reject flag in the arguments is
 * cleared when the view is created and becomes a single ErrorAction on the next render.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.garrotor.fedfeaturerefill.refill.internal.presentation.viewcontroller.RefillViewController

import unnamed.AttrIds
import unnamed.BackAction
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.CommonStringIds
import unnamed.ComponentKeyProvider
import unnamed.ComponentLookup
import unnamed.CurrencyAmountItem
import unnamed.ComponentOwner
import unnamed.CurrencyProvider
import unnamed.DrawableRes
import unnamed.ErrorAction
import unnamed.ErrorResolutionByCase
import unnamed.ErrorWrapper
import unnamed.HintShownAction
import unnamed.InputFocusListener
import unnamed.MultiTextWatcher
import unnamed.RefillBinding
import unnamed.RefillClickListener
import unnamed.RefillComponent
import unnamed.RefillComponentHolder
import unnamed.RefillState
import unnamed.RefillStringRes
import unnamed.ScreenMessageLambda
import unnamed.ResultState
import unnamed.ErrorState5
import unnamed.UserMessage2
import unnamed.SpacingItemDecoration
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.PriceFormatter.appendCurrencySpaced
import unnamed.resolveColor
import unnamed.getClassName

class RefillFragment :
    BaseFragment<RefillBinding>(),
    StatefulComponent<RefillComponent>,
    ComponentKeyProvider,
    ComponentOwner {
    @Inject
    internal lateinit var viewController: RefillViewController

    @Inject
    lateinit var currencyProvider: CurrencyProvider

    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase

    internal val inputDebouncer = Throttler(1000L)

    private val suggestionAdapter = BankCardsAdapter()

    /**
     * Bundle.getInt gives 0 for a missing key, so an absent amount and an amount of 0 both reach
     * initOrGet as null; for example, 500 passes through as 500.
     */
    override fun getState(): RefillComponent {
        return RefillComponentHolder.run {
            initOrGet(
                arguments?.getInt(AMOUNT_KEY)?.takeIf { it != ZERO },
            )
        }
    }

    /**
     * Injection has to happen before onCreate, because onCreate reads the lateinit viewController
     * and would throw if it were unset.
     */
    override fun setState(t: RefillComponent) {
        t.inject(this)
    }

    private val sumTextWatcher = MultiTextWatcher(this, 5)

    /**
     * Returning true marks back as handled here, and what happens next is left to the BackAction
     * handling.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackAction)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per instance, so the controller is added as an observer once for each
        // fragment.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached again on every view creation because each one belongs to a
        // newly inflated view.
        binding?.apply {
            btnContinue.setOnClickListener(
                RefillClickListener(this@RefillFragment, this, 1),
            )
            inputSum.addTextChangedListener(sumTextWatcher)
            inputSum.setOnFocusChangeListener(
                InputFocusListener(this, 3),
            )
            inputContainer.setOnClickListener(
                RefillClickListener(this, this@RefillFragment),
            )
            // The postfix is the sum format string with an empty argument, followed by the
            // currency.
            inputSum.setPostfix(
                getString(RefillStringRes.refill_fragment_price_sum, "")
                    .appendCurrencySpaced(currencyProvider),
            )
            container.setOnClickListener(
                RefillClickListener(this@RefillFragment, this, 3),
            )
            // The change button and the empty-state view share one listener, so both lead to the
            // same handling.
            paymentMethodsWidget.setOnclickListenerChangeBtn(
                changeMethodClickListener,
            )
            noPaymentMethods.root.setOnClickListener(changeMethodClickListener)
        }
        binding?.apply {
            rvSuggestion.adapter = suggestionAdapter
            rvSuggestion.addItemDecoration(
                SpacingItemDecoration(1, requireContext()),
            )
            suggestionAdapter.itemClickListener = TaggedCallback(this@RefillFragment, 19)
            doneButton.setOnClickListener(RefillClickListener(this@RefillFragment, this, 0))
        }
        // One-time setup on the first view creation
        if (!isInitialized) {
            // The flag is stored per instance, so a recreated fragment runs initialize again,
            // while a view recreated on the same instance does not.
            isInitialized = true
            initialize(initParams)
        }
        // A rejected payment is reported once, then the flag is cleared
        arguments?.run {
            if (getBoolean(IS_PAYMENT_REJECT)) {
                // Writing false back into the arguments, which survive recreation, keeps a later
                // view creation from reporting the same rejection again.
                arguments = (arguments ?: Bundle()).apply {
                    putBoolean(IS_PAYMENT_REJECT, false)
                }
                isPaymentRejectToReport = true
            }
        }
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = RefillBinding.inflate(inflater, container, false)

    override fun render(state: Any, props: Any?) {
        // Any state that is not a RefillState causes a ClassCastException here.
        state as RefillState
        // The reject is reported once the view gets the store's states: sent before (the store is subscribed on another
        // thread), its one-shot error could go with a state that the view never got.
        if (isPaymentRejectToReport) {
            isPaymentRejectToReport = false
            viewController.dispatch(ErrorAction(ErrorWrapper()))
        }
        with(state) {
            // Exactly one of the two is visible: the method widget when a payment method exists,
            // otherwise the empty-state view.
            paymentMethodViewModel?.let { paymentMethod ->
                binding?.paymentMethodsWidget?.apply {
                    setNameMethod(paymentMethod.methodName)
                    setLogoMethod(paymentMethod.logoId)
                    setPaymentCommission(paymentMethod.methodCommission)
                }
                binding?.paymentMethodsWidget?.visibility = View.VISIBLE
                binding?.noPaymentMethods?.root?.visibility = View.GONE
            } ?: run {
                binding?.paymentMethodsWidget?.visibility = View.GONE
                binding?.noPaymentMethods?.root?.visibility = View.VISIBLE
            }
            // The list is replaced on every render, and each default sum is paired with the
            // state's currency.
            suggestionAdapter.setItems(defaultSums.map { CurrencyAmountItem(it, currency) })
            // Continue is active only when the amount is non-zero and a payMethodWrapper is set;
            // an amount of 0 disables it even when a method is present.
            if (amount != ZERO && payMethodWrapper != null) {
                binding?.btnContinue?.setState(ButtonStyle.ACTIVE_WITH_SHADOW)
            } else {
                binding?.btnContinue?.setState(ButtonStyle.DISABLE)
            }
            // The field is rewritten only when the state asks for it, so other renders leave the
            // user's typing alone; the cursor is then placed at the end of the new text.
            if (isTextToChangeEnabled) {
                priceString.run {
                    binding?.inputSum?.setText(priceString)
                    binding?.inputSum?.setSelection(length)
                }
            }
            // Each render with the flag set writes the hint in the secondary colour and dispatches
            // HintShownAction.
            if (isNeedShowHint) {
                binding?.hintBySum?.setTextColor(requireContext().resolveColor(AttrIds.secondaryText))
                binding?.hintBySum?.text = priceWithBalance
                viewController.dispatch(HintShownAction)
            }
            // requireView throws when there is no view, hence the null check.
            if (isInitToolbar && view != null) {
                requireView().setupToolbar(
                    CommonStringIds.refill_fragment_title_toolbar,
                    getString(RefillStringRes.refill_fragment_subtitle_toolbar, cityName),
                    DrawableRes.ic_arrow_back,
                    null,
                    RefillClickListener(this@RefillFragment, 5),
                )
            }
        }
        // Events arrive with every state. An ErrorState5 without a throwable is ignored, a
        // UserMessage2 with a message turns the input border and hint red, and anything else is
        // skipped.
        state.events.forEach { result ->
            when (result) {
                is ErrorState5<*> -> {
                    result.throwable
                        ?.let {
                            errorResolutionByCase.handle(
                                it,
                                ScreenMessageLambda(this@RefillFragment, 12),
                            )
                        }
                }

                is UserMessage2 -> {
                    (result.userMessage)?.let { userMsg ->
                        binding?.inputContainer
                            ?.setBackgroundResource(
                                DrawableRes.border_rectangle_medium_16_red,
                            )
                        binding?.hintBySum?.text = userMsg
                        binding?.hintBySum?.setTextColor(
                            requireContext().resolveColor(AttrIds.red),
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    private val changeMethodClickListener =
        RefillClickListener(this, 4)

    /** A rejected payment taken from the arguments, to report once the view gets the store's states. */
    private var isPaymentRejectToReport = false

    /** Whether this instance has had its component made ([initialize]). */
    private var isInitialized = false

    /** What the component is made for: this screen, with its arguments. */
    private val initParams: RefillFragment
        get() = this

    /** Makes [owner]'s component, or finds the one kept for it, in the app's registry. */
    private fun initialize(owner: RefillFragment) {
        ComponentLookup.get(owner)
    }

    /**
     * INVISIBLE keeps the button's space in the layout while loading; showContent hides the
     * suggestion container with GONE.
     */
    fun showLoading() {
        binding?.btnContinue?.visibility = View.INVISIBLE
        binding?.suggestionContainer?.visibility = View.VISIBLE
    }

    fun showContent() {
        binding?.btnContinue?.visibility = View.VISIBLE
        binding?.suggestionContainer?.visibility = View.GONE
    }

    override fun getComponentKey(): String
        = getClassName()

    companion object {
        private const val AMOUNT_KEY = "amount_key"
        private const val IS_PAYMENT_REJECT = "is_payment_reject"
        private const val ZERO = 0

        // The amount is stored only when it is non-null, so getState reads it back as null, while
        // the reject flag is always written.
        fun newInstance(amount: Int?, isPaymentReject: Boolean) = RefillFragment().apply {
            arguments = Bundle().apply {
                amount?.let { putInt(AMOUNT_KEY, amount) }
                putBoolean(IS_PAYMENT_REJECT, isPaymentReject)
            }
        }
    }
}
