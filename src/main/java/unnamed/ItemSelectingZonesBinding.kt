package unnamed

import android.widget.TextView
import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

/**
 * Binding of the layout item_selecting_zones: a zone found by the zone selection's search (title,
 * address, price and distance in a shadowed card); [SearchItem2] looks the views up.
 */
class ItemSelectingZonesBinding(
    private val rootView: CenterItemShadowLayout,
    val tvAddress: TextView,
    val tvDistance: TextView,
    val tvParkingTitle: TextView,
    val tvPrice: TextView,
) : ViewBinding {

    override fun getRoot(): CenterItemShadowLayout = rootView
}
