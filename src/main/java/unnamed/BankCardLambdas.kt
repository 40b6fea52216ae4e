package unnamed

import ru.galnelio.domain.entity.bankcard.BankCard

/** Steps of the bank cards screen's card stream (BankCardsLoader 0). */
object BankCardLambdas {
    /** Only a present card list goes on. */
    @JvmField val filterCards: (Any?) -> Boolean = { value -> (value as OptionalValue<*>).isPresent }

    /** The card list that the value holds. */
    @JvmField val mapCards: (Any?) -> Any? = { value -> (value as OptionalValue<*>).get() as List<*> }

    /** The cards become the screen's loaded action, every card in the NORMAL state. */
    @JvmField val toAction: (Any?) -> Any? = { cards ->
        BankCardsLoadedAction((cards as List<*>).map { UiBankCard(it as BankCard, BankCardState.NORMAL) })
    }
}
