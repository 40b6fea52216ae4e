package unnamed

/** Applies a card's elevation to its background and its shadow padding. */
interface CardElevationHandler {
    fun setCardPadding(delegate: CardViewDelegate, elevation: Float)
}
