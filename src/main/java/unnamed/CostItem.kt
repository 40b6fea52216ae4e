package unnamed

/**
 * A row of a cost list. Built with a key, its stable id is the hash of the key, so rows with the
 * same key stand for the same row when the list is diffed; without one it gets a fresh id.
 */
abstract class CostItem : ListItem {

    constructor(key: String) : super(key.hashCode())

    constructor() : super()
}
