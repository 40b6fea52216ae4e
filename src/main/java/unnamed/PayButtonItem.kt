package unnamed

/** The pay button at the end of a payment screen's list. */
class PayButtonItem : DiffItem()
