package unnamed

/**
 * A list item of [BankCardsAdapter]; see [DiffItem].
 */
abstract class ListItem2 : DiffItem {

    constructor() : super()

    constructor(id: Int) : super(id)

    constructor(id: Long) : super(id)
}
