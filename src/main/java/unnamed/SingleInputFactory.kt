/*
 * Builds one store part of the payment screen each time get() is called, picked by kind, from the
 * one dependency that input.piece() yields. Kinds 0 to 4 construct the classes from the
 * bindactionsource packages and kinds 5 to 16 construct those from the sideeffect packages.
 * Nothing is cached, so every call returns a newly constructed object. Any kind outside 0 to 16
 * fails at the first get(), not when the factory is constructed.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.comparking.PayComParkingExternalBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RefillAccountWithParamsBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.GetCurrentReservationBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew.RequestRenewReservationBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew.RequestRenewReservationWithLegalEntityBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.ExitSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.GetSelectedPaymentMethodSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.addbankcard.BankCardAddedSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.comparking.params.BuildComParkingExternalParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.methods.googlepay.GetGooglePayTokenSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params.BuildParamsForGooglePayMethodSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params.BuildParamsForMobilePhoneMethodSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.SyncCompletedReservationSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.change.BuildChangeReservationParamsForBankCardSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.renew.BuildRenewReservationParamsWithPaySideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.start.BuildStartMobileParamsSideEffect
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.webview.MoveToWebViewSideEffect

/**
 * A piece of the payment screen's store built from one input; [kind] picks the piece.
 * The kinds follow the built classes' names in order, as ScreenComponentFactory numbers them.
 */
class SingleInputFactory(
    val input: Provider<*>,
    val kind: Int
) : Provider<Any> {

    /**
     * The when maps kind straight to a constructor. For example, kind 9 gives a
     * GetGooglePayTokenSideEffect built from input.piece(). Renumbering a case changes what every
     * caller that picked that kind receives, so a case must keep its number.
     */
    override fun get(): Any = when (kind) {
        0 -> PayComParkingExternalBindActionSource(input.piece())
        1 -> RefillAccountWithParamsBindActionSource(input.piece())
        2 -> GetCurrentReservationBindActionSource(input.piece())
        3 -> RequestRenewReservationBindActionSource(input.piece())
        4 -> RequestRenewReservationWithLegalEntityBindActionSource(input.piece())
        // From here on, kinds 5 to 16 are side effects. Each one still takes only the single value
        // from input.piece().
        5 -> ExitSideEffect(input.piece())
        6 -> GetSelectedPaymentMethodSideEffect(input.piece())
        7 -> BankCardAddedSideEffect(input.piece())
        8 -> BuildComParkingExternalParamsSideEffect(input.piece())
        9 -> GetGooglePayTokenSideEffect(input.piece())
        10 -> BuildParamsForGooglePayMethodSideEffect(input.piece())
        11 -> BuildParamsForMobilePhoneMethodSideEffect(input.piece())
        12 -> SyncCompletedReservationSideEffect(input.piece())
        13 -> BuildChangeReservationParamsForBankCardSideEffect(input.piece())
        14 -> BuildRenewReservationParamsWithPaySideEffect(input.piece())
        15 -> BuildStartMobileParamsSideEffect(input.piece())
        // Kind 16 is the highest kind handled here. Kind 17 or any negative kind reaches the else
        // branch and throws IllegalStateException.
        16 -> MoveToWebViewSideEffect(input.piece())
        else -> throw IllegalStateException("no binding")
    }
}
