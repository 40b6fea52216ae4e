package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads a list page by page: each [request] builds the stream of the next page with
 * [buildObservable] (remote first, the local copy when the network fails) and appends its items
 * to [results], which emits the whole list loaded so far. A page shorter than the page size marks
 * the list as finished; [reload] starts again from page 1.
 */
abstract class BasePaginator {

    /** One loaded page: its number, its items and whether it was the last one. */
    class Page(val number: Int, val items: List<Any?>, val isLast: Boolean)

    private val loaded = ArrayList<Any?>()
    private val resultsSubject = BehaviorSubject.create<List<Any?>>()
    private var nextPage = 1
    private var lastParams: Either<*, *>? = null
    private var loading: Disposable? = null

    /** Every item loaded so far, emitted again after each page. */
    val results: Observable<List<Any?>>
        get() = resultsSubject

    var isFinished: Boolean = false
        private set

    abstract fun buildObservable(pageNumber: Int, params: Either<*, *>): Observable<*>

    /** Loads the next page unless one is loading or the last page was reached. */
    fun request(params: Either<*, *>) {
        lastParams = params
        if (isFinished || loading?.isDisposed == false) {
            return
        }
        val page = nextPage
        loading = buildObservable(page, params).subscribe(
            { result -> onPage(page, result) },
            // A failed page leaves what was loaded as it is; a later request tries the page again.
            { resultsSubject.onNext(ArrayList(loaded)) }
        )
    }

    /** Drops what was loaded and loads page 1 again with the last params (if a page was asked before). */
    fun reload() {
        loading?.dispose()
        loading = null
        loaded.clear()
        nextPage = 1
        isFinished = false
        lastParams?.let { request(it) }
    }

    private fun onPage(page: Int, result: Any?) {
        val items: List<Any?> = when (result) {
            is Page -> result.items
            is OptionalValue<*> -> (result.value as? List<*>) ?: emptyList()
            is List<*> -> result
            else -> emptyList()
        }
        if (page == nextPage) {
            loaded.addAll(items)
            nextPage = page + 1
            isFinished = (result as? Page)?.isLast ?: items.isEmpty()
        }
        resultsSubject.onNext(ArrayList(loaded))
    }
}
