/*
 * Carries one page of loaded items and whether more can be fetched.
 */
package unnamed

class ListItemsLoaded(items: ArrayList<*>, val canLoadMore: Boolean) : BaseSharedHolder() {
  val items: List<*> = items
}
