package unnamed

/**
 * The refill screen's reducer (top up the account): the entered sum and its hint text, the chosen
 * payment method, the city name for the toolbar, the config and account, and the one-shot events
 * (errors, user messages) that [RefillState] queues for one render.
 */
class RefillReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = reduce(first as RefillState, second)

    fun reduce(state: RefillState, action: Any?): RefillState = when (action) {
        // The user typed: the field already shows the text, so it is not written back.
        is ChangeEditTextAction -> state.copy(priceString = action.newText, isTextToChangeEnabled = false)
        // The entered sum was handled: its amount and the hint with the balance after the refill.
        is ResponseChangeEditTextAction -> state.copy(
            priceWithBalance = action.priceWithBalance,
            amount = action.amount,
            isNeedShowHint = true,
        )
        is HintShownAction -> state.copy(isNeedShowHint = false)
        // The starting sum (given to the screen, or none) is written into the field; the config's refill sums are offered.
        is SetDefaultSumAction -> state.copy(priceString = action.priceString, amount = action.amount, defaultSums = action.defaultSums, isTextToChangeEnabled = true)
        // The method chosen (or the default one); the set and Google Pay flag stay when not given.
        is SelectedPaymentMethodsAction -> state.copy(
            paymentMethodViewModel = action.paymentMethodViewModel,
            payMethodWrapper = action.payMethodWrapper,
            payMethodInfo = action.payMethodWrapper?.payMethodInfo ?: state.payMethodInfo,
            payMethodsSet = action.payMethodsSet ?: state.payMethodsSet,
            googlePayAvailable = action.googlePayAvailable ?: state.googlePayAvailable,
        )
        is UpdateCityNameAction -> state.copy(cityName = action.cityName, isInitToolbar = true)
        is ConfigLoadedAction -> state.copy(config = action.config)
        is UpdateConfigAction -> state.copy(config = action.config)
        is UpdateAccountAction -> state.copy(account = action.account)
        // The city's currency, asked for once the screen resumes without one (GetCurrencySideEffect).
        is CurrencyLoaded -> state.copy(currency = action.currency)
        is UserMessageAction2 -> state.copy().apply { addEvent(UserMessage2(action.message)) }
        is ErrorAction -> state.copy().apply { addEvent(ErrorState5<Any>(action.throwable)) }
        // Other actions only start side effects; the state stays, without last render's events.
        else -> state.copy()
    }
}
