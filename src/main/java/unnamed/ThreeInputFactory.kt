/*
 * Each get call builds one of six payment-store bind action sources, chosen by kind 16 to 21. It
 * passes the values taken from first, second and third, in that order, to that class's
 * constructor. Kind is fixed at construction, so one factory always builds the same class. Any
 * other kind fails with an IllegalStateException.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement.PayAbonementExternalBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement.PayAbonementWithSmsBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.addbankcard.AddBankCardBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption.PayExpandOptionWithExteranlBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption.PayExpandOptionWithSmsBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew.RequestRenewReservationWithPayInternalBindActionSource

/**
 * A piece of the payment screen's store built from three inputs; [kind] picks the piece.
 * The kinds follow the built classes' names in order, as ScreenComponentFactory numbers them.
 */
class ThreeInputFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val kind: Int
) : Provider<Any> {

    /**
     * Nothing is cached: every call runs piece on all three providers and constructs a new
     * instance.
     */
    override fun get(): Any = when (kind) {
        16 -> PayAbonementExternalBindActionSource(first.piece(), second.piece(), third.piece())
        17 -> PayAbonementWithSmsBindActionSource(first.piece(), second.piece(), third.piece())
        18 -> AddBankCardBindActionSource(first.piece(), second.piece(), third.piece())
        19 -> PayExpandOptionWithExteranlBindActionSource(first.piece(), second.piece(), third.piece())
        20 -> PayExpandOptionWithSmsBindActionSource(first.piece(), second.piece(), third.piece())
        // Kind 21 is the highest kind handled; 15 and below, like 22 and above, reach the error
        // branch.
        21 -> RequestRenewReservationWithPayInternalBindActionSource(first.piece(), second.piece(), third.piece())
        else -> throw IllegalStateException("no binding")
    }
}
