package unnamed

import ru.galnelio.domain.entity.news.News

/** Steps of the news detail load (EffectDispatcher 11). */
object NewsLambdas {

    /** Whether the stored news item was found. */
    @JvmField
    val newsFilter = { news: Any? -> (news as OptionalValue<*>).isPresent() }

    /** The stored news item. */
    @JvmField
    val newsMapper = { news: Any? -> (news as OptionalValue<*>).get() as News }

    /** The loaded (and now read) news item as the detail screen's result. */
    @JvmField
    val readResultMapper = { news: Any? -> DetailNewLoaded(news as News) }
}
