package unnamed

import java.util.Date

/** Reducer of the news item screen (ReducerDispatcher 0). */
internal fun reduceDetailNewState(state: DetailNewState, action: Any): DetailNewState =
    when (action) {
        is LoadDetailAction -> state.copy(isLoading = true)
        is DetailNewLoaded -> state.copy(
            isLoading = false,
            content = action.news.content.orEmpty(),
            date = Date(action.news.timestamp)
        )
        is ThrowableAction -> state.copy(isLoading = false, error = action.throwable)
        is DetailNewMessageShown -> state.copy(error = null)
        else -> state
    }
