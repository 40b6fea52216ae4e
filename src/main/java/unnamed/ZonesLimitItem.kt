/*
 * Draws a list row with a zones string and a toggle that expands or collapses it; bindWithPayloads
 * does all the view work. getChangePayload compares this item with a new one and stores in a
 * Bundle whether the hidden flag differs. A bind with that Bundle restyles the toggle only when
 * the flag is set. A bind without a payload sets the toggle's visibility and, if it is visible,
 * its full expanded or collapsed look.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat

/**
 * ListItem2 gets isToggleHidden.hashCode(), which is 1231 for true and 1237 for false, so only two
 * values are possible.
 */
class ZonesLimitItem(private val zones: String,
                     private val isToggleHidden: Boolean,
                     private val isHidden: Boolean) :
        ListItem2(isToggleHidden.hashCode()) {

    /**
     * getChangePayload writes this key and bindWithPayloads reads it, so both must use the same
     * string.
     */
    private val CHANGE_KEY = "show_all_flag_change"

    override fun getLayoutRes(): Int = LayoutResIds.item_section_zones_limit

    override fun createViewBinding(itemView: View) = ItemSectionZonesLimitBinding.bind(itemView)

    // Views are filled in bindWithPayloads
    override fun bind(position: Int, viewBinding: ViewBinding) {
    }

    override fun bindWithPayloads(viewBinding: ViewBinding,
                                  position: Int,
                                  payloads: List<Any>) {
        val binding = viewBinding as ItemSectionZonesLimitBinding
        // Only the first payload is read; an empty list means a full bind and takes the else
        // branch.
        val value = payloads.firstOrNull()
        if (value != null) {
            // The first payload must be a Bundle; any other type throws ClassCastException.
            val bundle = payloads.first() as Bundle
            // getBoolean returns false when the key is missing, which leaves the toggle styling as
            // it was.
            val requireChange = bundle.getBoolean(CHANGE_KEY)

            // The toggle is redrawn only when the hidden flag changed; the zones text is always set.
            if (requireChange) {
                // Hidden shows the hidden-action text with an up arrow and lets the zones text use
                // unlimited lines; otherwise it shows the shown-action text, a down arrow and one
                // ellipsized line.
                if (isHidden) {
                    binding.tvFilter.text = binding.root.context.getString(StringRes.hidden_action_text).lowercase()
                    binding.tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.root.context, DrawableRes.ic_arrow_top), null)
                    binding.tvZones.maxLines = Integer.MAX_VALUE
                    binding.tvZones.ellipsize = null
                } else {
                    binding.tvFilter.text = binding.root.context.getString(StringRes.shown_action_text).lowercase()
                    binding.tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.root.context, DrawableRes.ic_arrow_bottom), null)
                    binding.tvZones.maxLines = 1
                    binding.tvZones.ellipsize = TextUtils.TruncateAt.END
                }
            }
            binding.tvZones.text = zones
        } else {
            // With the toggle hidden, the zones text always collapses to one ellipsized line
            // whatever isHidden is; INVISIBLE keeps the toggle's layout space.
            if (isToggleHidden) {
                binding.tvFilter.visibility = View.INVISIBLE
                binding.tvZones.maxLines = 1
                binding.tvZones.ellipsize = TextUtils.TruncateAt.END
            } else {
                binding.tvFilter.visibility = View.VISIBLE
                // This repeats the payload branch's styling, so a full bind and a later partial
                // bind look the same.
                if (isHidden) {
                    binding.tvFilter.text = binding.root.context.getString(StringRes.hidden_action_text).lowercase()
                    binding.tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.root.context, DrawableRes.ic_arrow_top), null)
                    binding.tvZones.maxLines = Integer.MAX_VALUE
                    binding.tvZones.ellipsize = null
                } else {
                    binding.tvFilter.text = binding.root.context.getString(StringRes.shown_action_text).lowercase()
                    binding.tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.root.context, DrawableRes.ic_arrow_bottom), null)
                    binding.tvZones.maxLines = 1
                    binding.tvZones.ellipsize = TextUtils.TruncateAt.END
                }
            }
            binding.tvZones.text = zones
        }
    }

    /**
     * Any ZonesLimitItem gets a Bundle even when nothing changed; for example, old isHidden=false
     * and new isHidden=true stores true. Other item types get null.
     */
    override fun getChangePayload(newItem: DiffItem): Any? {
        if (newItem is ZonesLimitItem) {
            val bundle = Bundle().apply {
                this.putBoolean(CHANGE_KEY, newItem.isHidden != isHidden)
            }
            return bundle
        }
        return null
    }
}
