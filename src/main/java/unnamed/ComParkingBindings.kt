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

val ApplicationComponentImpl.routerPaymentViewModel: RouterPaymentViewModel
    get() = scoped("routerPaymentViewModel") {
        RouterPaymentViewModel(
            getRouter(),
            paymentComParkingAndPaymentMediator,
            paymentComParkingSuccessfulMediator,
            paymentComParkingAndFailedMediator,
            paymentComParkingAndInnerMediator
        )
    }

val ApplicationComponentImpl.paymentComParkingAndPaymentMediator: PaymentComParkingAndPaymentMediator
    get() = scoped("paymentComParkingAndPaymentMediator") { PaymentComParkingAndPaymentMediator() }

val ApplicationComponentImpl.paymentComParkingSuccessfulMediator: PaymentComParkingSuccessfulMediator
    get() = scoped("paymentComParkingSuccessfulMediator") { PaymentComParkingSuccessfulMediator() }

val ApplicationComponentImpl.paymentComParkingAndFailedMediator: PaymentComParkingAndFailedMediator
    get() = scoped("paymentComParkingAndFailedMediator") { PaymentComParkingAndFailedMediator() }

val ApplicationComponentImpl.paymentComParkingAndInnerMediator: ParkingDocRouter
    get() = scoped("paymentComParkingAndInnerMediator") { ParkingDocRouter() }
