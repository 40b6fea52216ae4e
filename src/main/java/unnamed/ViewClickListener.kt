/*
 * Click handler for one list row, whose action depends on kind.
 */
package unnamed

import android.view.View

class ViewClickListener(
    private val target: Any,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind 0 dispatches the colour at position. Any other kind removes that row and refreshes
        // the whole adapter.
        when (kind) {
            0 -> (target as VehicleColorPickerItem).run { listener.dispatch(VehicleColorChanged(colors[position])) }
            else -> (target as VehicleListAdapter).run {
                items.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }
}
