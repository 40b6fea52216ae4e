/*
 * Binds the app update screen's layout to its root and its one child, the update button; bind
 * fails when that button is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

/**
 * Binding of the layout fragment_update: the app update screen.
 */
class FragmentUpdateBinding(
    private val rootView: View,
    val btnUpdate: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUpdateBinding {
            // The view is inflated unattached, so a non-null parent still supplies layout params;
            // it joins the parent below only when attachToParent is true.
            val view = inflater.inflate(R.layout.fragment_update, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Passing no parent means the root gets no parent layout params and is never attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentUpdateBinding = inflate(inflater, null, false)

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentUpdateBinding = FragmentUpdateBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.btn_update),
        )
    }
}
