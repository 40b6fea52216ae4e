package unnamed

/** The list item that shows the chosen payment method in a payment section. */
typealias ProfileIdentifiable = DiffItem
