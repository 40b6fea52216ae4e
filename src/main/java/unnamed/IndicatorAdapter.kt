package unnamed

/**
 * The map legend's list adapter: it shows the entries of the legend's contents one after another
 * (see [LegendContent.items]), replacing the list on each render.
 */
class IndicatorAdapter : BankCardsAdapter() {

    fun submit(contents: List<LegendContent>, detectMoves: Boolean) =
        setItems(contents.flatMap { it.items }, detectMoves)
}
