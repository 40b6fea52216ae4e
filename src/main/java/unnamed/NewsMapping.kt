package unnamed

import ru.galnelio.domain.entity.news.News

/** Steps of the menu's news counter (MainMenuLambda 4): the stored news list read, then its unread count. */
object NewsMapping {

    /** Lets through only a read that found the stored news. */
    @JvmField
    val toItems: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent() }

    /** The number of unread news. */
    @JvmField
    val toResult: (Any?) -> Any? = { news -> ((news as OptionalValue<*>).get() as Iterable<*>).count { (it as News).isUnread } }
}
