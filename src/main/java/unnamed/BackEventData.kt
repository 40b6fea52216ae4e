/*
 * Reads touch coordinates, progress and swipe edge from a platform BackEvent once, through
 * BackEventHelper, into read-only fields that toString prints.
 */
package unnamed

import android.window.BackEvent

class BackEventData(backEvent: BackEvent) {

    val touchX = BackEventHelper.getTouchX(backEvent)
    val touchY = BackEventHelper.getTouchY(backEvent)
    val progress = BackEventHelper.getProgress(backEvent)
    val swipeEdge = BackEventHelper.getSwipeEdge(backEvent)

    override fun toString(): String {
        return "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge}"
    }

}
