package unnamed

import android.view.View

import com.google.android.material.appbar.AppBarLayout

/**
 * A view in an app bar that draws itself by how far the app bar has collapsed: each move of the
 * app bar redraws it.
 */
interface CollapsibleView : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (this as? View)?.invalidate()
    }
}
