package unnamed

/**
 * The news list's output as its Back and OnClickNews bind sources see it: each handler turns the
 * screen state and the action into the stream that does the step (ActionStreamFactory kinds 0/1).
 */
interface NewsBindContext {
    fun backwardHandler(state: NewsState, action: ScreenState): Observable<*>

    fun onClickNewsHandler(state: NewsState, action: ScreenState): Observable<*>
}
