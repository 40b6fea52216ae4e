package unnamed

import android.view.View

/**
 * Binding of the included progress layout of a screen: its root, which is also the view that
 * shows the loading progress.
 */
class ProgressBarBinding(private val rootView: View) : ViewBinding {

    @JvmField
    val loadingView: View = rootView

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ProgressBarBinding = ProgressBarBinding(view)
    }
}
