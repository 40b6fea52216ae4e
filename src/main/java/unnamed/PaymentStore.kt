package unnamed

import ru.galnelio.corepayment.internal.presentation.store.actionhandler.OpenParkingWebsiteActionHandler

/**
 * Store of the payment flow (the payment screen that builds the parameters of a payment, pays
 * through the chosen method and reports the result): its [PaymentState] is reduced by
 * [PaymentReducer], and it starts with the empty start action ([EmptyActions]).
 */
class PaymentStore(
    state: PaymentState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>,
    actionHandlers: List<Any>
) : BaseStore(state, reducer, EmptyActions, errorHandler, sideEffects, actionSources, bindActionSources,
    // The payment page that the city opens in the browser, through the app's router.
    actionHandlers + OpenParkingWebsiteActionHandler(AppRouter.instance))
