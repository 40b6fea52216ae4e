package unnamed

/*
 * What the payment screens take from the application component beyond its own bindings, built
 * from those bindings.
 */

/** The e-mail report screen's output, one for the app: the payment history container listens to it. */
val ApplicationComponentImpl.emailReportOutput: EmailReportOutput
    get() = emailReportPresenter

/** The same presenter as the one that is told of a sent report. */
val ApplicationComponentImpl.emailReportObserver: EmailReportObserver
    get() = emailReportPresenter

private val ApplicationComponentImpl.emailReportPresenter: EmailReportPresenter
    get() = scoped("emailReportPresenter") { EmailReportPresenter(getRouter()) }

/** The refill's success screen's output (PaymentProvider 1): the refill screens' coordinator, one for the app. */
val ApplicationComponentImpl.refillSuccessfulOutputProvider: javax.inject.Provider<RefillSuccessfulOutput>
    get() = javax.inject.Provider { refillScreenCoordinator }

/** The refill screen's output (the refill component's ScopedFactory 11): the same coordinator. */
val ApplicationComponentImpl.refillOutput: PaymentMethodScope
    get() = refillScreenCoordinator

/**
 * The refill screen's coordinator, one for the app: the child of the refill part's inner mediator
 * (the refill part's coordinator, the parent, opens the screen and takes its payment request and its
 * end). The refill part's payment mediator goes to the payment flow's coordinator, which opens the
 * payment screen of the refill, and its pay-method mediator to the payment method selection's part coordinator.
 */
val ApplicationComponentImpl.refillScreenCoordinator: RefillScreenCoordinator
    get() = scoped("refillScreenCoordinator") {
        RefillScreenCoordinator(getRouter(), refillAndInnerMediator).also {
            refillAndInnerMediator.registerCoordinators(refillPartHandler, it)
            refillAndPaymentMediator.registerCoordinators(refillPartHandler, paymentFlowCoordinator)
            // The refill's pay-method row (SelectPaymentMethodAction) opens the payment method selection.
            refillAndPaymentMethodMediator.registerCoordinators(refillPartHandler, paymentMethodsPartCoordinator)
        }
    }

/** The refill part's coordinator as the parent side of its mediators (and the child of the gated parking's). */
val ApplicationComponentImpl.refillPartHandler: Coordinator
    get() = scoped("refillPartHandler") {
        object : Coordinator {
            override fun handle(action: Any) = refillPartCoordinator.handleAction(action as ViewAction)
        }
    }

/** The payment flow's coordinator as the child of a payment mediator: it opens the payment screen for the action. */
val ApplicationComponentImpl.paymentFlowCoordinator: Coordinator
    get() = scoped("paymentFlowCoordinator") {
        object : Coordinator {
            override fun handle(action: Any) = paymentCoordinator.handle(action)
        }
    }
