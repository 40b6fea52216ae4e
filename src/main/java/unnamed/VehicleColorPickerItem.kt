/*
 * List item that renders a titled row of color radio buttons for the vehicle editor and forwards
 * taps to the view controller as color-change events. The diff step compares the color lists and
 * stores the result in a Bundle payload. Binding reads that payload and rebuilds the buttons only
 * when the colors changed or no payload arrived. initializeViewBinding resolves the three required
 * child views up front and fails with the resource name of the missing view.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.viewcontroller.EditVehicleViewController
import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

class VehicleColorPickerItem(
    val listener: EditVehicleViewController,
    val selectedColor: Int?,
    val colors: List<Int>,
) : ListItem2(VehicleColorPickerItem::class.java.simpleName.hashCode()) {

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        // Binding is done by the overload that receives payloads.
    }

    override fun bindWithPayloads(
        viewBinding: ViewBinding,
        position: Int,
        payloads: List<Any>,
    ) {
        val vh = viewBinding as ColorPickerBinding
        // With no payload, as on a first bind, this yields an empty Bundle, so the default of true
        // below forces a full rebuild.
        val bundle = payloads.getOrNull(0) as? Bundle ?: Bundle()
        val isChangeColors = bundle.getBoolean(IS_COLORS_CHANGED, true)
        if (isChangeColors) {
            vh.tvTitle.text = vh.rootView.context.getString(R.string.screen_edit_vehicle_color)
            var selectedBtn: RadioButton? = null
            vh.tgColors.removeAllViews()
            for ((index, color) in colors.withIndex()) {
                // Buttons are appended to the group, which is emptied before the loop on each
                // rebuild.
                val view = LayoutInflater.from(vh.rootView.context)
                    .inflate(R.layout.item_color, vh.tgColors, false)
                vh.tgColors.addView(view)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val btn = view as RadioButton
                // Wraps the inflated button in its item binding.
                SingleViewBinding(btn, 1)
                btn.backgroundTintList = ColorStateList.valueOf(color)
                btn.setOnClickListener {
                    listener.dispatch(VehicleColorChanged(color))
                }
                // A null or 0 selectedColor checks the first button by default. Any non-null
                // selectedColor also checks buttons of an equal color, and selectedBtn ends as the
                // last button checked.
                if ((selectedColor == null || selectedColor == 0) && index == 0) {
                    btn.isChecked = true
                    selectedBtn = btn
                }
                selectedColor?.let {
                    if (it == color) {
                        btn.isChecked = true
                        selectedBtn = btn
                    }
                }
            }
            // The scroll is delayed 100 ms to give the new buttons time to be laid out, since a
            // view's left is only assigned by layout.
            selectedBtn?.let {
                vh.scrollColors.postDelayed(
                    { vh.scrollColors.smoothScrollTo(it.left, 0) },
                    100
                )
            }
        }
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        return if (newItem is VehicleColorPickerItem) {
            Bundle().apply {
                // True only when the color lists differ, so a change that keeps the same colors
                // skips the rebuild.
                putBoolean(
                    IS_COLORS_CHANGED,
                    colors != newItem.colors
                )
            }
        } else {
            null
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_color_picker
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        // missingId tracks the view being looked up at each step, so the failure message names the
        // first required view that is absent.
        var missingId = R.id.scroll_colors
        val scrollColors = ViewBindingUtils.findChildViewById(view, missingId) as HorizontalScrollView?
        if (scrollColors != null) {
            missingId = R.id.tg_colors
            val tgColors = ViewBindingUtils.findChildViewById(view, missingId) as RadioGroup?
            if (tgColors != null) {
                missingId = R.id.tv_title
                val tvTitle = ViewBindingUtils.findChildViewById(view, missingId) as TextView?
                if (tvTitle != null) {
                    return ColorPickerBinding(view as CenterItemShadowLayout, scrollColors, tgColors, tvTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val IS_COLORS_CHANGED = "IS_COLORS_CHANGED"
        const val VIEW_TYPE = 0
    }
}
