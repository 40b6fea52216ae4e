/*
 * Hands out one dependency of the payment screen per instance, chosen by the integer kind. Some
 * dependencies are taken straight from application component getters or providers. Others are use
 * cases constructed anew on every get() over repositories from those providers. get() casts the
 * dependencies to ApplicationComponentImpl and reads the reservation repository before choosing,
 * so every call touches that provider whatever the kind. Kinds 5 and 27, and any value outside
 * 0-29, throw IllegalStateException.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.corepayment.RefillAccountUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import ru.galnelio.domain.usecase.bankcard.AddBankCardUseCase
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase
import ru.galnelio.domain.usecase.comparking.PayComParkingUseCase
import ru.galnelio.domain.usecase.fine.PayFineUseCase
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.reservation.BalanceUpdater
import ru.galnelio.domain.usecase.reservation.GetReservationByParkingIdUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationByTransactionIdUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsUseCase
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationByReservationIdUseCase
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationByLegalEntityUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationWithPayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase

/**
 * One member of the payment screen's dependencies (PaymentDependencies, the application component),
 * picked by [kind] (ScreenComponentFactory's ids 0-29, each the input type of the pieces it is handed to).
 * Not the AppComponent getter [DependencyProvider].
 */
class PaymentDependencyProvider(
    val dependencies: PaymentDependencies,
    val kind: Int
) : Provider<Any> {

    /**
     * The constructed kinds return a new use case object on each call. For kinds read from app
     * getters or providers, whether the same instance comes back depends on the app.
     */
    override fun get(): Any {
        val app = dependencies as ApplicationComponentImpl
        // Read up front because kinds 10, 11, 16-19, 22-24 and 26 build on it. For the other kinds
        // the value goes unused, but the provider is still called.
        val reservations = app.reservationRepositoryProvider.get()
        return when (kind) {
            0 -> app.getAccountContext()
            1 -> app.getAccountLocalUseCase()
            2 -> AddBankCardUseCase(app.bankCardRepositoryProvider.get())
            3 -> GetBankCardsUseCase(app.bankCardRepositoryProvider.get())
            4 -> app.getConfigLocalUseCase()
            6 -> app.getErrorHandler()
            7 -> GetAllGrantsUseCase(app.grantRepositoryProvider.get())
            8 -> app.getAuthorizedCityUseCase()
            9 -> app.googlePayHelper
            10 -> PatchAndGetReservationByReservationIdUseCase(reservations)
            // Kind 11 combines three use cases over the same repository value, with the sync use
            // case nested inside the transaction-id lookup. For example, a get() with kind 11
            // builds four new objects: SyncReservations, GetReservationByTransactionId,
            // GetReservationByParkingId and the outer PatchAndGetReservationUseCase.
            11 -> PatchAndGetReservationUseCase(
                reservations,
                GetReservationByTransactionIdUseCase(reservations, SyncReservationsUseCase(reservations)),
                GetReservationByParkingIdUseCase(reservations)
            )
            12 -> PayAbonementUseCase(app.abonementRepositoryProvider.get(), app.getAccountLocalUseCase())
            13 -> PayComParkingUseCase(app.comParkingRepositoryProvider.get())
            // The payment's router: ExitSideEffect leaves the screen through it.
            14 -> app.routerProvider.get()
            // The account repository is read twice here: once passed directly, and once inside a
            // new GetAccountLocalUseCase. Kind 1, by contrast, takes that use case from the app's
            // getter.
            15 -> RefillAccountUseCase(app.accountRepositoryProvider.get(), GetAccountLocalUseCase(app.accountRepositoryProvider.get()))
            16 -> RenewReservationUseCase(reservations, app.accountRepositoryProvider.get())
            // Kinds 17 and 24 each build their own new BalanceUpdater over the account repository,
            // so two gets never share one.
            17 -> RenewReservationWithPayUseCase(reservations, BalanceUpdater(app.accountRepositoryProvider.get()))
            18 -> GetReservationByParkingIdUseCase(reservations)
            19 -> GetReservationsUseCase(reservations)
            20 -> app.getResourceManager()
            21 -> GetSelectedPaymentMethodUseCase(app.paymentMethodRepositoryProvider.get())
            22 -> StartReservationByLegalEntityUseCase(reservations, app.rateMeRepositoryProvider.get())
            23 -> StartReservationUseCase(reservations, app.accountRepositoryProvider.get(), app.rateMeRepositoryProvider.get())
            // Kinds 22, 23 and 24 all take the rate-me repository. Kind 23 and kind 24 also use
            // the account repository, kind 24 through a BalanceUpdater.
            24 -> StartReservationWithPayUseCase(reservations, BalanceUpdater(app.accountRepositoryProvider.get()), app.rateMeRepositoryProvider.get())
            25 -> app.accountSyncHostProvider.get()
            26 -> SyncReservationsUseCase(reservations)
            28 -> PayExpandGrantUseCase(app.grantRepositoryProvider.get())
            29 -> PayFineUseCase(app.fineRepositoryProvider.get())
            // 5 and 27 (the inputs of module binding 21, the reducer, which reads none of them): not tied.
            else -> throw IllegalStateException("no binding")
        }
    }
}
