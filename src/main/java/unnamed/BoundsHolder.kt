package unnamed

import android.content.Context
import android.graphics.Rect

/**
 * What an explanatory note highlights on the screen of [context]: the screen area [bounds] left
 * clear of the overlay, with corners rounded by [cornerRadius] px.
 */
class BoundsHolder(
    val context: Context,
    val bounds: Rect,
    val cornerRadius: Float,
)
