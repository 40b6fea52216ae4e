package unnamed

import android.view.View

/** Binding of the legal entity's vehicles list's progress row (item_progress_legal_entity_vehicle): the row has no views of its own but its root. */
class ItemProgressLegalEntityVehicleBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemProgressLegalEntityVehicleBinding = ItemProgressLegalEntityVehicleBinding(view)
    }
}
