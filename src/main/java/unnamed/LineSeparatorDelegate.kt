/*
 * A list item that shows the line-separator layout. It sets the separator's start and end margins
 * from dp values converted to pixels, and can colour it from a theme attribute. bind expects the
 * binding built by initializeViewBinding.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

class LineSeparatorDelegate(id: Int) : ListItem2(id) {
    
    
    /**
     * The margins are in dp and are converted per context in bind.
     */
    val marginStart: Int = 16
    
    val marginEnd: Int = 0
    
    /**
     * Zero means no attribute, so bind keeps the layout's own background.
     */
    val backgroundAttr: Int = 0
    
    override fun getLayout(): Int {
        return LayoutIds.item_line_separator
    }
        
    override fun bind(position: Int, binding: ViewBinding) {
        val viewBinding = binding as ItemLineSeparatorBinding
        val params = viewBinding.separator.layoutParams as LinearLayout.LayoutParams
        val root = viewBinding.rootView
        params.setMarginStart(DimensionUtils.dpToPx(marginStart, root.context))
        params.setMarginEnd(DimensionUtils.dpToPx(marginEnd, root.context))
        // The params are assigned back so the view picks up the changed margins.
        viewBinding.separator.layoutParams = params
        if (backgroundAttr != 0) {
            // Resolve the themed colour attribute for the separator background
            val value = TypedValue()
            // With resolveRefs true, references are followed, so value.data holds the final value.
            root.context.theme.resolveAttribute(backgroundAttr, value, true)
            viewBinding.separator.setBackgroundColor(value.data)
        }
    }

    override fun initializeViewBinding(view: View): ItemLineSeparatorBinding {
        val viewSeparator = ViewIds.viewSeparator
        val separator: View? = ViewFinder.findChildViewById(view, viewSeparator)
        // A missing child fails fast, naming the resource, instead of producing a partial binding.
        if (separator == null) {
            val resourceName = view.resources.getResourceName(viewSeparator)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ItemLineSeparatorBinding(view as LinearLayout, separator)
    }
    
}
