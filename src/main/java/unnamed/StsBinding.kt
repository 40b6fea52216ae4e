package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * Binding of the vehicle form's STS block (the included item_sts, found by its id inside the
 * form): its title and the STS number field ([input] is the same field).
 */
class StsBinding(
    private val rootView: View,
    val tvTitleSts: TextView,
    val etSts: EditText,
) : ViewBinding {

    val input: View get() = etSts

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the STS block inside [view] (the form's root); fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): StsBinding {
            val sts = ViewFinder.requireChildViewById<View>(view, R.id.layout_sts)
            return StsBinding(
                sts,
                ViewFinder.requireChildViewById(sts, R.id.tv_title_sts),
                ViewFinder.requireChildViewById(sts, R.id.et_sts),
            )
        }
    }
}
