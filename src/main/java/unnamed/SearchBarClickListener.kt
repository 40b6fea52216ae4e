/*
 * Click listener that forwards a click to one of the SearchBar's optional callbacks: kind 0 the
 * edit text, kind 1 back, other kinds clear; a null callback is skipped.
 */
package unnamed

import android.view.View

import ru.galnelio.coreui.view.SearchBar

class SearchBarClickListener(@JvmField val view: SearchBar, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(p1: View?) {
        val defaultStyleRes: Int = SearchBar.DEFAULT_STYLE_RES
        when (this.kind) {
            0 -> this.view.onEditTextClickListener?.invoke()
            1 -> this.view.onBackClickListener?.invoke()
            else -> this.view.onClearClickListener?.invoke()
        }
    }

}
