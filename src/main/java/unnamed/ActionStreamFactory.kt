/*
 * Builds the Observable that answers a state and action pair, choosing by kind: kind 0 wraps a
 * dispatcher over the store, and any other kind wraps a mapping task built from the action.
 */
package unnamed

import kotlin.jvm.functions.Function2

class ActionStreamFactory(
    private val store: NewsBindContext,
    private val kind: Int
) : Function2<NewsState, ScreenState3, Observable<*>> {
    override fun invoke(state: NewsState, action: ScreenState3): Observable<*> {
        return when (kind) {
            0 -> {
                ObservableCreate(
                    TaggedDispatcher(
                        store,
                        24
                    ),
                    2
                )
            }
            else -> {
                // Every kind other than 0 requires the action to be an ActionEvent, and the cast
                // throws otherwise.
                val withLatestFrom = action as ActionEvent
                ObservableCreate(
                    MapActionTask(store, withLatestFrom, 5),
                    2
                )
            }
        }
    }
}
