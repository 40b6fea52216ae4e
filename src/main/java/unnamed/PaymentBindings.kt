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

private val ApplicationComponentImpl.refillScreenCoordinator: RefillActionHandler2
    get() = scoped("refillScreenCoordinator") { RefillActionHandler2(getRouter(), refillAndInnerMediator) }
