package unnamed

import ru.galnelio.domain.entity.news.News

/**
 * Steps of the main screen's news source (MultiActionLambda2 7): of the stored news list, the
 * first news that the user has not closed becomes the main notification, if it is active
 * (then ResultMapper 0 makes it [ShowMainNotification]).
 */
object MainLambdas {

    /** Only a present news list passes. */
    @JvmField
    val NEWS_PRESENT: (Any?) -> Any? = OptionalLambdas.hasValue

    /** Only a list with a news that is not closed passes. */
    @JvmField
    val NEWS_NOT_CLOSED: (Any?) -> Any? = { optional -> newsOf(optional).any { !it.isClosed } }

    /** The list -> its first news that is not closed. */
    @JvmField
    val NEWS_TO_ACTION: (Any?) -> Any? = { optional -> newsOf(optional).first { !it.isClosed } }

    /** Only an active news is shown. */
    @JvmField
    val NEWS_ACTION_VALID: (Any?) -> Any? = { news -> (news as News).isActive }

    /**
     * The bubble source (MultiActionLambda2 6): which bubbles to show -> the main screen's action
     * (the notification bubble, the alarm bubble; see [BubbleCombiners.SHOW_NEEDED]).
     */
    @JvmField
    val BUBBLE_TO_ACTION: (Any?) -> Any? = { (it as NotificationsAvailability).let { a -> BubbleStateAction(a.isSystemEnabled, a.isAppEnabled) } }

    private fun newsOf(optional: Any?): List<News> =
        ((optional as OptionalValue<*>).get() as List<*>).filterIsInstance<News>()
}
