package unnamed

import ru.galnelio.domain.entity.bankcard.BankCard

/** On the account selection screen, the user picked [bankCard] to pay with. */
data class BankCardClickedAction(val bankCard: BankCard) : BaseStateModel()
