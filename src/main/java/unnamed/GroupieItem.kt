package unnamed

/**
 * A group of list items shown as one section of a screen's list (a ticket, a tariff, a vehicle
 * section), whose observers hear of the items inserted or changed in it.
 */
interface GroupieItem {

    /**
     * Lets [observer] (the section that holds this item) hear of changes in it. A single row keeps
     * no observers: it tells of no changes of its own; a [Section] does.
     */
    fun registerGroupDataObserver(observer: GroupieObserver) {}

    fun unregisterGroupDataObserver(observer: GroupieObserver) {}
}
