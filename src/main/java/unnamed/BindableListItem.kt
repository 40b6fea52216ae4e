package unnamed

/**
 * A list item of [BankCardsAdapter]; see [DiffItem].
 */
abstract class BindableListItem : ListItem {

    constructor() : super()

    constructor(id: Int) : super(id)
}
