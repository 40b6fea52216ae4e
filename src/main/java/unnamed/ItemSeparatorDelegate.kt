/*
 * Binds a separator row whose label always has a zero top margin and uses the bottom margin given
 * to the constructor.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams

class ItemSeparatorDelegate(
    private val bottomMargin: Int
) : ListItem2() {
    private val topMargin = 0

    override fun getLayoutId(): Int = VehicleLayoutIds.item_separator

    override fun initializeViewBinding(view: View): ViewBinding = ItemSeparatorBinding.bind(view)

    override fun bind(position: Int, viewBinding: ViewBinding) = with(viewBinding as
            ItemSeparatorBinding) {
        labelView.updateLayoutParams<RelativeLayout.LayoutParams> {
            // The qualified this reaches the delegate's fields, which the layout params' own
            // margin properties would otherwise shadow.
            topMargin = this@ItemSeparatorDelegate.topMargin
            bottomMargin = this@ItemSeparatorDelegate.bottomMargin
        }
    }
}
