package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.SearchBar

/**
 * Binding of the zone selection screen's layout (fragment_selecting_zones): the search bar, the
 * list of zones and the text shown when no zone matches.
 */
class SelectingZonesBinding(
    private val rootView: ConstraintLayout,
    val noResult: TextView,
    val rvZones: RecyclerView,
    val searchBar: SearchBar
) : ViewBinding {
    override fun getRoot(): View = rootView
}
