package unnamed

import javax.inject.Provider

/*
 * The commercial parking flow's pieces that its screens take from the application component:
 * one flow view model over the app's router and the flow's mediators, one of each for the app.
 */

/** The session info screen's output (UseCaseProvider4 2): its navigation goes to the flow's view model. */
val ApplicationComponentImpl.comParkingSessionInfoOutputProvider: Provider<ComParkingSessionInfoOutput>
    get() = Provider {
        scoped("comParkingSessionInfoOutput") {
            ParkingSessionInfoPresenter(ParkingSessionInfoPresenter.Navigator(routerPaymentViewModel))
        }
    }

/**
 * The flow's view model, the parent of its mediators: it opens the payment screen of a ticket and the
 * session info through the inner mediator (the payment screen's presenter, its child, sends back the
 * payment request), the payment through the payment mediator (the payment flow's coordinator) and
 * the failed payment's screen through the failed mediator.
 */
val ApplicationComponentImpl.routerPaymentViewModel: RouterPaymentViewModel
    get() = scoped("routerPaymentViewModel") {
        RouterPaymentViewModel(
            getRouter(),
            paymentComParkingAndPaymentMediator,
            paymentComParkingSuccessfulMediator,
            paymentComParkingAndFailedMediator,
            paymentComParkingAndInnerMediator
        ).also {
            paymentComParkingAndInnerMediator.registerCoordinators(comParkingCoordinator, comParkingPresenterProvider.get() as Coordinator)
            paymentComParkingAndPaymentMediator.registerCoordinators(comParkingCoordinator, paymentFlowCoordinator)
            // The failed payment's screen is opened by its coordinator (SwitchingProvider4 7) on OpenNotSuccessScreen2.
            val failed = NotSuccessfulActionHandler(getRouter(), paymentComParkingAndFailedMediator)
            paymentComParkingAndFailedMediator.registerCoordinators(comParkingCoordinator, object : Coordinator {
                override fun handle(action: Any) = failed.handleAction(action as NotSuccessfulAction)
            })
            // The successful payment's screen is opened by the app's one successful presenter on ScreenResult.
            paymentComParkingSuccessfulMediator.registerCoordinators(comParkingCoordinator, successfulCoordinator)
        }
    }

/**
 * The flow's view model as the parent side of the mediators (and the child of the ticket's). The
 * success screen's exit (ViewEventBinder 16, PaymentComParkingEvent) goes back to the map, as BackToMapAction does.
 */
val ApplicationComponentImpl.comParkingCoordinator: Coordinator
    get() = scoped("comParkingCoordinator") {
        object : Coordinator {
            override fun handle(action: Any) =
                if (action is PaymentComParkingEvent) getRouter().backTo(null) else routerPaymentViewModel.handleAction(action as Action)
        }
    }

/** The enter-ticket flow and the payments a ticket leads to, one mediator of each for the app. */
val ApplicationComponentImpl.ticketAndPaymentComParkingMediator: TicketAndPaymentComParkingMediator
    get() = scoped("ticketAndPaymentComParkingMediator") { TicketAndPaymentComParkingMediator() }

val ApplicationComponentImpl.ticketAndPaymentGatedParkingMediator: TicketAndPaymentGatedParkingMediator
    get() = scoped("ticketAndPaymentGatedParkingMediator") { TicketAndPaymentGatedParkingMediator() }

/**
 * The gated parking payment's coordinator (DependencyProviderFactory 1), one for the app: the child of
 * the ticket's mediator (it opens the payment screen of the ticket) and the parent of its payment
 * mediator (the payment flow's coordinator takes the ticket's payment) and of its refill mediator.
 */
val ApplicationComponentImpl.paymentGatedParkingCoordinator: PaymentGatedParkingReducer
    get() = scoped("paymentGatedParkingCoordinator") {
        val paymentMediator = PaymentGatedParkingPaymentMediator()
        PaymentGatedParkingReducer(
            getRouter(),
            paymentMediator,
            scoped("paymentGatedParkingAndSuccessfulMediator") { ConnectivityReceiver() },
            paymentGatedParkingAndRefillMediator,
            scoped("paymentParkingAndPaymentMethodsMediator") { PaymentParkingPaymentMethodsMediator() }
        ).also {
            paymentMediator.registerCoordinators(it, paymentFlowCoordinator)
            // The refill part opens the refill for a missing sum and answers its end (RefillActionHandler).
            paymentGatedParkingAndRefillMediator.registerCoordinators(it, refillPartHandler)
            // The success screen's exit (ViewEventBinder 16, PaymentGatedParkingEvent) goes back to the map, as the com parking's does.
            it.paymentGatedParkingAndSuccessfulMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = if (action is PaymentGatedParkingEvent) getRouter().backTo(null) else it.handle(action)
            }, successfulCoordinator)
        }
    }

/**
 * The successful payment screen's presenter (SwitchingProvider3 3), one for the app: it opens the screen
 * on the ScreenResult that a flow's successful mediator sends, and the screen (ViewEventBinder 16) reads
 * the message back from the same presenter. Its mediators are the app's ones, under their keys.
 */
val ApplicationComponentImpl.successfulPresenter: SuccessfulPresenter
    get() = scoped("successfulPresenter") {
        SuccessfulPresenter(
            getRouter(),
            scoped("paymentParkingAndSuccessfulMediator") { PaymentParkingAndSuccessfulMediator() },
            scoped("renewalReservationSuccessfulMediator") { RenewalReservationSuccessfulMediator() },
            scoped("abonementAndSuccessfulMediator") { AbonementSuccessfulMediator() },
            scoped("paymentGatedParkingAndSuccessfulMediator") { ConnectivityReceiver() },
            paymentComParkingSuccessfulMediator
        )
    }

/** The successful presenter as the child side of the flows' successful mediators. */
val ApplicationComponentImpl.successfulCoordinator: Coordinator
    get() = scoped("successfulCoordinator") {
        object : Coordinator {
            override fun handle(action: Any) = successfulPresenter.handleAction(action as Action2)
        }
    }

val ApplicationComponentImpl.paymentComParkingAndPaymentMediator: PaymentComParkingAndPaymentMediator
    get() = scoped("paymentComParkingAndPaymentMediator") { PaymentComParkingAndPaymentMediator() }

val ApplicationComponentImpl.paymentComParkingSuccessfulMediator: PaymentComParkingSuccessfulMediator
    get() = scoped("paymentComParkingSuccessfulMediator") { PaymentComParkingSuccessfulMediator() }

val ApplicationComponentImpl.paymentComParkingAndFailedMediator: PaymentComParkingAndFailedMediator
    get() = scoped("paymentComParkingAndFailedMediator") { PaymentComParkingAndFailedMediator() }

val ApplicationComponentImpl.paymentComParkingAndInnerMediator: ParkingDocRouter
    get() = scoped("paymentComParkingAndInnerMediator") { ParkingDocRouter() }

/**
 * The payment account chosen for a payment (bound as SelectedPaymentAccountIdObservable), one for the
 * app: the gated parking payment's store listens to it (GetSelectedPaymentAccountIdActionSource).
 */
val ApplicationComponentImpl.selectedPaymentAccountIdObservable: SelectedIdObservable
    get() = scoped("selectedPaymentAccountIdObservable") { SelectedIdObservable() }
