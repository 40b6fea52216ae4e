/*
 * Explanatory-note card that adds a title and gives the title and info text one medium font once
 * the base class has shown it; variant 1 switches to the feature preview layout.
 */
package unnamed

import android.widget.TextView

internal class InfoCardItem(
    val title: String,
    info: String,
    onClickListener: (MyCustomEvent) -> Unit,
    val variant: Int
) : ExplanatoryNote(info, onClickListener) {
    override fun getThemeResId(): Int = StyleIds.Light

    // variant 1 uses the feature preview layout
    override fun getLayoutResId(): Int = when (variant) {
        1 ->  ResourceIds.feature_preview
        else ->  ResourceIds.vpn_explanatory_note
    }

    override fun show(root: HighlightOverlayLayout) {
        // The base show runs first, so both text views are looked up and restyled only after the
        // base class has set up the root.
        super.show(root)
        val font = FontUtils.loadFont(FontIds.rubik_medium, root.context)
        root.findViewById<TextView>(CoreUiIds.text_info).typeface = font

        root.findViewById<TextView>(CoreUiIds.tv_title).apply {
            typeface = font
            text = title
        }
    }
}
