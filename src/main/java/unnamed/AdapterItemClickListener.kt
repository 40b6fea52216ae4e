package unnamed

/**
 * The listener of clicks on list rows, as the screens name it.
 */
typealias AdapterItemClickListener = AdapterBinding
