package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the tariff section's layout item_section_tariff ([SectionTariffAdapter]): the "show all"
 * filter text and the tariff text.
 */
class TariffSectionBinding(
    private val rootView: ConstraintLayout,
    val tvFilter: TextView,
    val tvTariffValue: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
