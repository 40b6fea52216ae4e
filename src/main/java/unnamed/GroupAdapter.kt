package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The payment history lists' adapter: a [BankCardsAdapter] that pages. Once attached to its
 * recycler view, scrolling near the end of the list calls [attach]'s callback for the next page,
 * until the paginator is finished; [progress] makes the row that the screen appends while more
 * pages come. The commercial parking history reads the same members as [isFinished],
 * [progressItem] and setItems.
 */
open class GroupAdapter : BankCardsAdapter() {

    var isFinishedPaginator: Boolean = false

    var progress: (() -> Any)? = null

    var isFinished: Boolean
        get() = isFinishedPaginator
        set(value) {
            isFinishedPaginator = value
        }

    var progressItem: (() -> Any)?
        get() = progress
        set(value) {
            progress = value
        }

    /** Shows [groups] in place of the current rows. */
    fun updateGroups(groups: List<Any>) = setItems(groups)

    /** Shows this adapter in [recyclerView] and calls [onNextPage] when the user nears the end. */
    fun attach(recyclerView: RecyclerView, onNextPage: () -> Any?) {
        recyclerView.adapter = this
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (isFinishedPaginator || dy <= 0) return
                val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
                if (layoutManager.findLastVisibleItemPosition() >= itemCount - PAGE_THRESHOLD) {
                    onNextPage()
                }
            }
        })
    }

    private companion object {
        /** How many rows before the end the next page is asked for. */
        const val PAGE_THRESHOLD = 3
    }
}
