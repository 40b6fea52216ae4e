/*
 * Describes one list row made of a root LinearLayout, an icon ImageView and a TextView, inflated
 * from a fixed layout and held in an IconWithTextBinding. createViewBinding finds the two child
 * views once and fails fast if either is absent. Every bind call goes through bindWithPayloads.
 * With no payloads it runs the full bindViewBinding, and with payloads it refreshes only the text
 * and the two backgrounds.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

class IconWithTextItemAdapter(
    @DrawableRes private val backgroundResId: Int,
    private val text: CharSequence,
    private val tintColor: Int? = null,
    private val collapsed: Boolean = false,
    private val textAppearance: Int? = null,
    private val textColor: Int? = null,
    private val decoration: Margins? = null,
    private val paddings: Paddings? = null,
    private val size: Pair<Float, Float>? = null,
) : BaseAdapterItem<IconWithTextBinding>() {

    /**
     * These are fixed settings, not constructor parameters: the root always gets Gravity.CENTER
     * and the icon always uses ScaleType.CENTER.
     */
    private val gravity: Int? = Gravity.CENTER
    private val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER
    private val clickHandler: GrantPayClickListener2? = null

    override fun bind(
        viewHolder: IconWithTextBinding,
        i: Int,
        list: MutableList<Any>
    ) {
        // Forwarding keeps a single entry point, so the choice between a full and a partial bind
        // is made only in bindWithPayloads.
        bindWithPayloads(viewHolder, i, list)
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        return((newItem as? IconWithTextItemAdapter)?.let { item: IconWithTextItemAdapter ->
            if (text != item.text && backgroundResId != item.backgroundResId) true else null
        })
    }

    /**
     * Equality looks only at text and backgroundResId, so two items that differ only in tint,
     * size, margins or other options compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IconWithTextItemAdapter
        if (text != other.text) return false
        return backgroundResId == other.backgroundResId
    }

    override fun hashCode(): Int {
        // This uses the same two fields as equals, so equal items share a hash. For example, resId
        // 10 and a text hash of 5 give 10*31+5 = 315, and Int overflow wraps silently.
        return (backgroundResId * 31 + text.hashCode())
    }

    override fun getLayoutId(): Int {
        return ResourceIds.item_icon_with_text
    }

    override fun createViewBinding(view: View): IconWithTextBinding {
        // The icon is looked up first, so when both views are missing the exception names only the
        // icon id.
        val findViewById: ImageView? = view.findViewById(CoreUiIds.iv_icon)
        if (findViewById != null) {
            val textView = view.findViewById<TextView>(CoreUiIds.tv_text)
            return if (textView != null) {
                // The inflated root itself is cast to LinearLayout, and a layout with any other
                // root type throws ClassCastException here.
                IconWithTextBinding(view as LinearLayout, findViewById, textView)
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(CoreUiIds.tv_text)))
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
            .getResourceName(CoreUiIds.iv_icon)))
    }

    override fun bindViewBinding(
        i: Int,
        binding: ViewBinding
    ) {
        (binding as IconWithTextBinding).also {
            it.c.setText(this@IconWithTextItemAdapter.text)
            it.b.let { icon ->
                icon.backgroundTintList = tintColor?.let { ColorStateList.valueOf(it) }

                icon.background = DrawableUtils.getDrawable(icon.context, backgroundResId)
                icon.scaleType = scaleType
                // size holds width then height in dp. When it is null, the icon keeps whatever
                // layout params it already has.
                size?.let { sizeData ->
                    icon.layoutParams = LinearLayout.LayoutParams(
                        sizeData.first.dpToPixels(icon.context),
                        sizeData.second.dpToPixels(icon.context)
                    )
                }
            }

            // When collapsed is true the root gets the gray collapsed background; otherwise the
            // root background is cleared to null.
            it.a.let { root ->
                root.background =
                    if (collapsed == true)
                        DrawableUtils.getDrawable(
                            root.context,
                            DrawableIds.background_reservation_collapsed_gray
                        )
                    else null

                clickHandler?.let { handler ->
                    root.setOnClickListener { view ->
                        handler.onClick(view)
                    }
                }

                decoration?.let { margin ->
                    root.applyMargins(margin)
                }

                // The paddings object only switches the fixed 8dp padding on.
                paddings?.let {
                    root.setPadding(
                        8f.dpToPixels(root.context),
                        8f.dpToPixels(root.context),
                        8f.dpToPixels(root.context),
                        8f.dpToPixels(root.context)
                    )
                }

                gravity?.let { it1 ->
                    root.setGravity(it1)
                }
            }

            // The text appearance is applied before textColor, so an explicit textColor overrides
            // any colour the appearance style sets.
            it.c.let { text ->
                textAppearance?.let { it1 ->
                    text.setTextAppearance(it1)
                }

                textColor?.let { it1 ->
                    text.setTextColor(it1)
                }
            }
        }
    }

    fun bindWithPayloads(viewHolder: IconWithTextBinding, i: Int, list: List<Any>) {
        // An empty payload list means a full rebind, and any payload at all takes the partial path
        // below.
        if (list.isEmpty()) {
            bindViewBinding(i, viewHolder)
        } else {
            // The partial bind refreshes only the text, the icon background and the collapsed root
            // background. Tint, size, margins, padding, gravity and text styling keep their
            // current values.
            viewHolder.apply {
                c.text = text
                b.apply {
                    background =
                        DrawableUtils.getDrawable(context, backgroundResId)
                }

                a.background = if (collapsed == true)
                    DrawableUtils.getDrawable(
                        a.context,
                        DrawableIds.background_reservation_collapsed_gray
                    )
                else null
            }
        }
    }
}
