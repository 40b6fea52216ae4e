/*
 * Holds typed references to the views of a single news item's screen. The inflate overloads first
 * inflate the layout detached and may then add it to the parent. bind then looks up each view by
 * its id under the layout's root and passes the views to the constructor in its declared order.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the layout fragment_detail_new: one news item's screen: its date, its text and the loading view.
 */
class FragmentDetailNewBinding(
    private val rootView: View,
    val loadingGroup: LoadingViewGroup,
    val tvContent: TextView,
    val tvDate: TextView,
    val messageView: MessageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDetailNewBinding {
            // Passing false makes inflate return the layout's own root rather than the parent,
            // which bind needs; the layout params still come from the parent.
            val view = inflater.inflate(R.layout.fragment_detail_new, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * With a null parent, the root element's layout_ attributes get no LayoutParams, so the
         * caller must size the view itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDetailNewBinding = inflate(inflater, null, false)

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentDetailNewBinding = FragmentDetailNewBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.loading_group),
            ViewFinder.requireChildViewById(view, R.id.tv_content),
            ViewFinder.requireChildViewById(view, R.id.tv_date),
            ViewFinder.requireChildViewById(view, R.id.message_view),
        )
    }
}
