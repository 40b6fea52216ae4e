package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.ButtonWithSubtitle

/**
 * Binding of the layout panel_view_menu (the side menu): the call-center button, the user's photo,
 * the four lists (top row buttons, middle items, bottom items, legal entities) and the texts of the
 * account and the city. The menu view finds the views and hands them over.
 */
class NavigationMenuBinding(
    val root: RelativeLayout,
    val callCenterButton: ButtonWithSubtitle,
    val userPhotoView: ImageView,
    val buttonsRecycler: RecyclerView,
    val menuItemsRecycler: RecyclerView,
    val defaultItemsRecycler: RecyclerView,
    val legalEntitiesRecycler: RecyclerView,
    val choiceOtherCityText: TextView,
    val phoneText: TextView,
    val selectedCityText: TextView,
    val fullNameText: TextView,
) : ViewBinding {

    override fun getRoot(): View = root
}
