/*
 * Inflates the news list layout and resolves its views by id into one object; both inflate
 * overloads end in bind, so a view missing from the layout fails right away rather than on first
 * use.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the layout fragment_news: the news list screen: the list, the empty text and the loading view.
 */
class NewsFragmentBinding(
    private val rootView: View,
    val layout: FrameLayout,
    val loadingGroup: LoadingViewGroup,
    val rvNews: RecyclerView,
    val tvNoNotifications: TextView,
    val messageView: MessageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewsFragmentBinding {
            // Inflated unattached so that a non-null parent only supplies the root's layout
            // params; attaching is done by hand on the next line.
            val view = inflater.inflate(R.layout.fragment_news, parent, false)
            // With a null parent, attachToParent is ignored and the view stays detached.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Without a parent, the root's XML layout params are not built.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): NewsFragmentBinding = inflate(inflater, null, false)

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): NewsFragmentBinding = NewsFragmentBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.layout),
            ViewFinder.requireChildViewById(view, R.id.loading_group),
            ViewFinder.requireChildViewById(view, R.id.rv_news),
            ViewFinder.requireChildViewById(view, R.id.tv_no_notifications),
            ViewFinder.requireChildViewById(view, R.id.message_view),
        )
    }
}
