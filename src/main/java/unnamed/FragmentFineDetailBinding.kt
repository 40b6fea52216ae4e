package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the fine screen's layout (fragment_fine_detail): the loading group that switches
 * between the content and the progress, the list of the fine's details, the pay button and the message view.
 */
class FragmentFineDetailBinding(
    private val rootView: View,
    val loadingGroup: LoadingViewGroup,
    val rvFineDetail: RecyclerView,
    val btnPay: ButtonWithSubtitle,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFineDetailBinding {
            val view = inflater.inflate(R.layout.fragment_fine_detail, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentFineDetailBinding = FragmentFineDetailBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.loading_group),
            ViewFinder.requireChildViewById(view, R.id.rv_fine_detail),
            ViewFinder.requireChildViewById(view, R.id.btn_pay),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
