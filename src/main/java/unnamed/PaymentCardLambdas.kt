package unnamed

/** The payment store's step after a card was added (BankCardsLoader 1, BankCardAddedSideEffect). */
object PaymentCardLambdas {
    /**
     * The first card list read after the card was added (the server's, stored locally), handed to
     * the store as the loaded cards; an absent list is an empty one.
     */
    @JvmField val toReturnAction: (Any?) -> Any? = { value ->
        val cards = value as OptionalValue<*>
        BankCardLambdas.toAction(if (cards.isPresent) cards.get() else emptyList<Any>())
    }
}
