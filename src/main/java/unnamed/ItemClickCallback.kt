package unnamed

import android.view.View

/**
 * Click listener of a list nested in a row; [kind] picks the row: 11 a nearest parking row, whose
 * price rows count as a click on the parking's row itself.
 */
class ItemClickCallback(private val owner: Any, private val kind: Int) : AdapterBinding {

    override fun onItemClick(item: AdapterItem, view: View) {
        when (kind) {
            11 -> {
                val row = owner as NearestParkingItem
                row.clickListener.onItemClick(row, view)
            }
            else -> throw IllegalArgumentException("ItemClickCallback: no kind $kind")
        }
    }
}
