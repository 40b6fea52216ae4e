package unnamed

import kotlin.jvm.internal.Lambda

// Builds the back effect for a search action; the id picks the action kind.
class BackEffectFactory(
    private val output: SearchOutput,
    private val id: Int
) : Lambda<Observable<*>>(2), (SearchState, MapSearchEvent) -> Observable<*> {
    override fun invoke(state: SearchState, action: MapSearchEvent): Observable<*> {
        return when (id) {
            // Id 0 expects SearchDone and any other id SearchResultAction; a mismatched event
            // throws ClassCastException.
            0 -> {
                action as SearchDone
                ObservableCreate(TaggedCallback(output, 20), 2)
            }
            else -> {
                action as SearchResultAction
                ObservableCreate(ActionHandler3(action, output, 8), 2)
            }
        }
    }
}
