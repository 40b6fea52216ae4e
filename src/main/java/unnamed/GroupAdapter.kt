package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The payment history lists' adapter: a [BankCardsAdapter] that pages. Once attached to its
 * recycler view, scrolling near the end of the list calls [attach]'s callback for the next page,
 * until the paginator is finished; [progress] makes the row that the screen appends while more
 * pages come. The commercial parking history reads the same members as [isFinished],
 * [progressItem] and setItems, the select-abonement list [progressItemFactory], [submit] and
 * [infinityScrollSubscribe].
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

    /** The select-abonement screen's name for [progressItem]. */
    var progressItemFactory: (() -> Any)?
        get() = progress
        set(value) {
            progress = value
        }

    /**
     * Shows [content], with the progress row after it while more pages come (the payment
     * histories do the same in their screens).
     */
    fun submit(content: List<Any>, isFinished: Boolean) {
        isFinishedPaginator = isFinished
        var items = content
        if (!isFinished) progress?.let { items = items + it.invoke() }
        setItems(items, true)
    }

    /** As [attach], handing [onNextPage] the offset of the next page: the rows shown, less the progress row. */
    fun infinityScrollSubscribe(recyclerView: RecyclerView, onNextPage: (Int) -> Unit) =
        attach(recyclerView) { onNextPage(if (progress != null) itemCount - 1 else itemCount) }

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
