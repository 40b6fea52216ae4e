/*
 * Two-argument function fixed by kind: kind 0 pushes SearchObjectType.ALL into the holder's
 * subject, and any other kind returns the subject's changes, observed on the main thread and each
 * mapped to a SearchAction.
 */
package unnamed

import ru.galnelio.domain.entity.search.SearchObjectType

class SearchFunction(
    val repository: SearchQueryRepository,
    kind: Int)
    : (Any, Any) -> Any {
    val kind: Int = kind

    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                (repository as SearchTypeHolder).searchTypeSubject.onNext(SearchObjectType.ALL)
                return Unit
            }
            
            
            else -> {
                val searchTypes = (repository as SearchTypeHolder).searchTypeSubject.observeChanges()
                val onMainThread = searchTypes.observeOn(UiSchedulers.mainThread())
                return MappedStream(onMainThread,
                        FunctionAdapter(2) { SearchAction(it as SearchObjectType) }, 1)
            }
        }
    }
}
