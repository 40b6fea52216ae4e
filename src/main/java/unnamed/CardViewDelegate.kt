package unnamed

import android.graphics.drawable.Drawable
import android.view.View

/** What a card-elevation handler needs of a card: its background [drawable], the card view, its padding. */
interface CardViewDelegate {
    val drawable: Drawable?
    val cardView: View

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
