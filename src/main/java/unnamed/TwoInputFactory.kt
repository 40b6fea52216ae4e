/*
 * Builds one store piece of the payment screen per get() call from two providers. The when on kind
 * covers 3 to 29 with one constructor each: kinds 3 to 15 build bind action sources and 16 to 29
 * build side effects. Each builds a new object and passes first.piece() then second.piece() as its
 * two arguments, in that order. Kinds below 3 or above 29 throw IllegalStateException, so a
 * factory made with such a kind fails only when get() is first called.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement.PayAbonementInternalBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption.PayExpandOptionWithInternalBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.fine.PayFineWithExternalBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.gatedparking.PayGatedParkingBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RequestRefillAccountWithParamsBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.change.RequestChangeReservationBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.change.RequestChangeReservationWithLegalEntityBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.change.RequestChangeReservationWithParamsBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew.RequestRenewReservationWithPayExternalBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start.RequestReservationByIdBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start.RequestStartReservationBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start.RequestStartReservationWithLegalEntityBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start.RequestStartReservationWithParamsBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.params.BuildAbonementBankCardParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.params.BuildAbonementGooglePayParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.params.BuildAbonementInternalParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.params.BuildAbonementMobileParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.params.BuildExpandOptionBankCardParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.params.BuildExpandOptionGooglePayParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.params.BuildExpandOptionInternalParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.params.BuildExpandOptionMobileParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.fine.params.BuildFineBankCardParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.fine.params.BuildFineGooglePayParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.methods.googlepay.GetGooglePayRequestSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params.BuildParamsForBankCardMethodSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.SyncReservationSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.start.BuildStartReservationParamsWithPaySideEffect

/**
 * A piece of the payment screen's store built from two inputs; [kind] picks the piece.
 * The kinds follow the built classes' names in order, as ScreenComponentFactory numbers them.
 */
class TwoInputFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val kind: Int
) : Provider<Any> {

    /**
     * Nothing is cached here, so two get() calls with the same kind construct two distinct
     * objects.
     */
    override fun get(): Any = when (kind) {
        // Kinds 3 to 6 build the pay sources for an abonement and an expand option paid
        // internally, a fine paid externally and a gated parking.
        3 -> PayAbonementInternalBindActionSource(first.piece(), second.piece())
        4 -> PayExpandOptionWithInternalBindActionSource(first.piece(), second.piece())
        5 -> PayFineWithExternalBindActionSource(first.piece(), second.piece())
        6 -> PayGatedParkingBindActionSource(first.piece(), second.piece())
        7 -> RequestRefillAccountWithParamsBindActionSource(first.piece(), second.piece())
        // Kinds 8 to 10 build the three change-reservation request sources: plain, with a legal
        // entity and with params. Kind 11 builds the renewal paid externally.
        8 -> RequestChangeReservationBindActionSource(first.piece(), second.piece())
        9 -> RequestChangeReservationWithLegalEntityBindActionSource(first.piece(), second.piece())
        10 -> RequestChangeReservationWithParamsBindActionSource(first.piece(), second.piece())
        11 -> RequestRenewReservationWithPayExternalBindActionSource(first.piece(), second.piece())
        // Kinds 12 to 15 start a reservation: by id, plain, with a legal entity and with params.
        12 -> RequestReservationByIdBindActionSource(first.piece(), second.piece())
        13 -> RequestStartReservationBindActionSource(first.piece(), second.piece())
        14 -> RequestStartReservationWithLegalEntityBindActionSource(first.piece(), second.piece())
        15 -> RequestStartReservationWithParamsBindActionSource(first.piece(), second.piece())
        // Kinds 16 to 19 build an abonement's payment params for bank card, Google Pay, internal
        // and mobile payment, and kinds 20 to 23 build the same four for an expand option.
        16 -> BuildAbonementBankCardParamsSideEffect(first.piece(), second.piece())
        17 -> BuildAbonementGooglePayParamsSideEffect(first.piece(), second.piece())
        18 -> BuildAbonementInternalParamsSideEffect(first.piece(), second.piece())
        19 -> BuildAbonementMobileParamsSideEffect(first.piece(), second.piece())
        20 -> BuildExpandOptionBankCardParamsSideEffect(first.piece(), second.piece())
        21 -> BuildExpandOptionGooglePayParamsSideEffect(first.piece(), second.piece())
        22 -> BuildExpandOptionInternalParamsSideEffect(first.piece(), second.piece())
        23 -> BuildExpandOptionMobileParamsSideEffect(first.piece(), second.piece())
        // A fine has only two params builders here, bank card at 24 and Google Pay at 25. No kind
        // builds internal or mobile params for a fine.
        24 -> BuildFineBankCardParamsSideEffect(first.piece(), second.piece())
        25 -> BuildFineGooglePayParamsSideEffect(first.piece(), second.piece())
        // Kind 26 builds the Google Pay request side effect, and kind 27 builds the bank card
        // params for a refill.
        26 -> GetGooglePayRequestSideEffect(first.piece(), second.piece())
        27 -> BuildParamsForBankCardMethodSideEffect(first.piece(), second.piece())
        // Kind 28 syncs reservations, and kind 29 builds the params to start a reservation with
        // payment. 29 is the highest kind with a body.
        28 -> SyncReservationSideEffect(first.piece(), second.piece())
        29 -> BuildStartReservationParamsWithPaySideEffect(first.piece(), second.piece())
        else -> throw IllegalStateException("no binding")
    }
}
