package unnamed

import android.net.Uri
import javax.inject.Provider

import ru.galnelio.corepayment.internal.presentation.store.sideeffect.FailurePaymentSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.MapToReloadUserAccountActionWithStateSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.MoveToParkingWebSiteSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.UserMessageSendSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.MapToAbonementsSyncedSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.result.SuccessfulPayAbonementSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.comparking.result.SuccessfulPayComParkingSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.MapToGrantsSyncedSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.result.SuccessfulPayExpandOptionSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.fine.result.SuccessfulPayFineSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.methods.mobilephone.HandlingMobilePhoneMethodSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.result.SuccessfulPaymentWithBankCardSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.change.BuildChangeMobileParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.change.BuildChangeReservationParamsWithTokenSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.renew.BuildRenewMobileParamsSideEffect
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.pushnotification.ExternalData
import ru.galnelio.domain.entity.reservation.ReservationType

/**
 * Builds the payment screen's store ([PaymentStore]) from the providers that ScreenComponentFactory
 * hands it, in their order: the store's bind action sources and side effects that take inputs, its
 * reducer (position 24, a module binding), its state (48, a module binding) and the error handler
 * (49, from the dependencies); the side effects without inputs are made here.
 */
class ModuleAggregateFactory(
    val module: ScreenModule,
    vararg val pieces: Provider<*>
) : Provider<Any> {

    override fun get(): Any {
        val built = pieces.filterIndexed { index, _ -> index != 24 && index != 48 && index != 49 }.map { it.get()!! }
        val sideEffects = built.filterNot { it is BindActionSource } + listOf(
            FailurePaymentSideEffect(),
            MapToReloadUserAccountActionWithStateSideEffect(),
            MoveToParkingWebSiteSideEffect(),
            UserMessageSendSideEffect(),
            MapToAbonementsSyncedSideEffect(),
            SuccessfulPayAbonementSideEffect(),
            SuccessfulPayComParkingSideEffect(),
            MapToGrantsSyncedSideEffect(),
            SuccessfulPayExpandOptionSideEffect(),
            SuccessfulPayFineSideEffect(),
            HandlingMobilePhoneMethodSideEffect(),
            SuccessfulPaymentWithBankCardSideEffect(
                (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).payOutputSender
            ),
            BuildChangeMobileParamsSideEffect(),
            BuildChangeReservationParamsWithTokenSideEffect(),
            BuildRenewMobileParamsSideEffect()
        )
        return PaymentStore(
            pieces[48].piece(),
            pieces[24].piece(),
            pieces[49].piece(),
            sideEffects,
            // The payment page's return (WebViewOutput), which the payment filters wait for.
            listOf(ActionSource(supplier = ((ComponentStore.getApplicationComponent() as ApplicationComponentImpl)
                .webViewActionRepositoryProvider.get() as WebViewActionListenerImpl).returnUrlRelay)),
            built.filterIsInstance<BindActionSource>(),
            // A paid abonement's return (StateEmitter 0) goes to the screen that opened the payment,
            // through the app's pay output.
            listOf(ActionHandler2(
                query = { _: Any?, action: Any? -> action is SuccessfulPayAbonementReturnAction },
                handler = { _: Any?, action: Any? ->
                    val paid = action as SuccessfulPayAbonementReturnAction
                    (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).payOutputHolder.subject
                        .onNext(VrpRequest(paid.cost, paid.vrp, paid.abonementId))
                }
            ), ActionHandler2(
                // A parking paid on the payment page (PaymentSucceeded, SwitchCallable 6) shows the success screen with the
                // values that its return address carries: the payment's params (URI-encoded), as ReactiveEpicFunction puts them.
                query = { state: Any?, action: Any? ->
                    action is PaymentSucceeded && (state as PaymentState2).payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                        state.ticketNumber == null
                },
                handler = { state: Any?, _: Any? ->
                    val value = { key: String -> Uri.decode((state as PaymentState2).params[key]?.toString() ?: "") }
                    val app = ComponentStore.getApplicationComponent() as ApplicationComponentImpl
                    // A started (or renewed) parking's success goes through the parking payment's (the renewal's) own flow, as its
                    // balance path does (SuccessActionHandler): the screen takes the payment's place, and its close goes back to the map.
                    val renew = (state as PaymentState2).reservationDto?.reservationType == ReservationType.RENEW
                    if (state.reservationDto?.reservationType == ReservationType.START || renew) {
                        (if (renew) app.renewalReservationPresenter.renewalReservationAndSuccessfulMediator else app.paymentParkingPresenter.paymentParkingAndSuccessfulMediator)
                            .send(ScreenResult(if (renew) "renew_reservation_screen_id" else "payment_parking_screen_id", SuccessfulParams(
                            header = value("header"), subheader = value("subheader"), logoId = value("logoId").toIntOrNull() ?: 0,
                            vrp = value("vrp"), label = value("label"), zoneNumber = value("zoneNumber"),
                            isDefaultVehicle = value("isDefaultVehicle").toBoolean(), isPaid = value("isPaid").toBoolean(),
                            vehicleType = VehicleType.fromString(value("vehicleType")), vehicleColor = value("vehicleColor").toIntOrNull() ?: 0
                        )))
                    } else app.externalActionHandler
                        .handleExternalData(ExternalData.SuccessScreenExternal(
                            header = value("header"), subheader = value("subheader"), logoId = value("logoId").toIntOrNull() ?: 0,
                            vrp = value("vrp"), label = value("label"), zoneNumber = value("zoneNumber"),
                            isDefaultVehicle = value("isDefaultVehicle").toBoolean(), isPaid = value("isPaid").toBoolean(),
                            vehicleType = value("vehicleType"), vehicleColor = value("vehicleColor").toIntOrNull() ?: 0, allZone = ""
                        ))
                },
                handlerScheduler = UiSchedulers.mainThread()
            ), ActionHandler2(
                // A paid fine's return (StateEmitter 2) shows the fine's success screen with the sum paid,
                // as the external data of the fine's return address does.
                query = { _: Any?, action: Any? -> action is SuccessfulPayFineReturnAction },
                handler = { state: Any?, _: Any? ->
                    (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).externalActionHandler
                        .handleExternalData(ExternalData.PayFineSuccessScreenExternal((state as PaymentState2).amount))
                },
                handlerScheduler = UiSchedulers.mainThread()
            ), ActionHandler2(
                // A refill's rejected page (PaymentRejected, SwitchCallable 6) shows the refill screen with its payment
                // error, as the external data of the refill's reject address does.
                query = { _: Any?, action: Any? -> action === PaymentRejected },
                handler = { _: Any?, _: Any? ->
                    (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).externalActionHandler
                        .handleExternalData(ExternalData.RefillRejectScreenExternal())
                },
                handlerScheduler = UiSchedulers.mainThread()
            ), ActionHandler2(
                // A commercial parking's paid page (SwitchCallable 6) hands its transaction to the parking's
                // payment screen through the app's pay output (PayOutputListSupplier 2).
                query = { _: Any?, action: Any? -> action is SuccessfulPayComParkingReturnAction },
                handler = { _: Any?, action: Any? ->
                    (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).payOutputHolder.subject
                        .onNext(ActionWithInt((action as SuccessfulPayComParkingReturnAction).transactionId))
                }
            ), ActionHandler2(
                // A renewal paid from the account closes the payment and hands the renewed reservation to the renewal
                // beneath through the app's pay output (PayOutputListSupplier 6, ReactiveLambda 13).
                query = { _: Any?, action: Any? -> action is SuccessfulRenewReservationReturnAction },
                handler = { _: Any?, action: Any? ->
                    val app = ComponentStore.getApplicationComponent() as ApplicationComponentImpl
                    app.getRouter().exit()
                    (action as SuccessfulRenewReservationReturnAction).let { app.payOutputHolder.subject.onNext(ReservationEntry(it.reservation, it.parkingId)) }
                },
                handlerScheduler = UiSchedulers.mainThread()
            ), ActionHandler2(
                // A renewal or a start paid by phone that waits for the SMS's confirmation (ActionEffectLambda4 25,
                // ReservationPayEffectLambda 20) closes the payment and tells the screen beneath through the app's pay output
                // (PayOutputListSupplier 6, ReactiveLambda 13; ObservableFactoryLambda 25: IdleState).
                query = { state: Any?, action: Any? ->
                    action === SmsPaymentAction.INSTANCE &&
                        ((state as PaymentState2).reservationDto?.reservationType ?: ReservationType.START) != ReservationType.CHANGE
                },
                handler = { _: Any?, _: Any? ->
                    val app = ComponentStore.getApplicationComponent() as ApplicationComponentImpl
                    app.getRouter().exit()
                    app.payOutputHolder.subject.onNext(IdleAction)
                },
                handlerScheduler = UiSchedulers.mainThread()
            ), ActionHandler2(
                // A completed session's change paid from the account (RequestChangeReservationBindActionSource) closes the
                // payment and goes to the completed session beneath through the app's pay output (PayOutputListSupplier 7).
                query = { _: Any?, action: Any? -> action is ChangeReservationReturnSuccess },
                handler = { _: Any?, action: Any? ->
                    val app = ComponentStore.getApplicationComponent() as ApplicationComponentImpl
                    app.getRouter().exit()
                    app.payOutputHolder.subject.onNext(action!!)
                },
                handlerScheduler = UiSchedulers.mainThread()
            ))
        )
    }
}

/** The value of a piece's input, as the type that the piece's constructor takes. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<*>.piece(): T = get() as T
