/*
 * Pairs a domain bank card with its UI state.
 */
package unnamed

import ru.galnelio.domain.entity.bankcard.BankCard

data class UiBankCard(
    val bankCard: BankCard,
    val state: BankCardState,
)
