package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Binding of the layout shown where sign-in is not yet open in a city (fragment_login_stub): the
 * warning on top, the information text, and the city's e-mail and phone contacts.
 */
class FragmentLoginStubBinding(
    private val rootView: View,
    val tvTopWarning: TextView,
    val tvInfoTop: TextView,
    val tvUrlInfo: TextView,
    val tvPhone: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoginStubBinding {
            val view = inflater.inflate(R.layout.fragment_login_stub, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentLoginStubBinding = FragmentLoginStubBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_top_warning),
            ViewFinder.requireChildViewById(view, R.id.tv_info_top),
            ViewFinder.requireChildViewById(view, R.id.tv_url_info),
            ViewFinder.requireChildViewById(view, R.id.tv_phone)
        )
    }
}
