package unnamed

import java.util.Date

/**
 * The state of the screen of one news item: its HTML [content] and [date] once loaded, whether it
 * is still loading, and the error of the load.
 */
data class DetailNewState(
    val isLoading: Boolean,
    val content: String,
    val date: Date?,
    val error: Throwable?
)
