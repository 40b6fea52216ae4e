package unnamed

/** A row of a list, under the name that its items use: [DiffItem]. */
typealias BaseItem = DiffItem
