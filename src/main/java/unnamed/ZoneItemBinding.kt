package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the layout zone_item: the header row of a parking's card (title, three subtitle
 * parts and the distance); [ZoneItemAdapter] looks the views up.
 */
class ZoneItemBinding(
    private val rootView: ConstraintLayout,
    val tvDistance: TextView,
    val tvSubtitleFirst: TextView,
    val tvSubtitleSecond: TextView,
    val tvSubtitleThird: TextView,
    val tvTitle: TextView
) : LayoutBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
