package unnamed

import javax.inject.Provider

/*
 * The bank cards screen's output from the application component: its add-card request (WebAction.OPEN_EMPTY_PAGE) goes to the payment flow's coordinator
 * (one per app, as SwitchingProvider7's pay web view branch builds it: router, web page part, pay output, context).
 */

/** The bank cards screen's output (BankCardsComponentImpl): back over the app's router, "add a card" through the payment coordinator. */
val ApplicationComponentImpl.bankCardsOutputProvider: Provider<BankCardsOutput>
    get() = Provider { scoped("bankCardsOutput") { PaymentWebModel(getRouter(), paymentCoordinator) } }

/** The payment flow's coordinator: opens the payment screen for a refill, reservation, fine, abonement, ... or an added card. */
val ApplicationComponentImpl.paymentCoordinator: PaymentCoordinator
    get() = scoped("paymentCoordinator") {
        PaymentCoordinator(
            getRouter(),
            WebViewActionHandler(getRouter(), scoped("payWebViewMediator") { PayWebViewMediator() }),
            payOutputSender,
            getContext()
        )
    }
