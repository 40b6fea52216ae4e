package unnamed

/**
 * A list item of [BankCardsAdapter]; see [DiffItem].
 */
abstract class ListItem : DiffItem {

    constructor() : super()

    constructor(id: Int) : super(id)

    constructor(id: Long) : super(id)
}
