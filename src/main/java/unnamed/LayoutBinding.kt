package unnamed

import android.view.View

/**
 * The binding of a layout whose views are looked up once: its root, and the view that holds its
 * content.
 */
interface LayoutBinding : ViewBinding {

    /**
     * The view that holds the layout's content; the root unless the binding names another.
     */
    val content: View
        get() = root
}

/**
 * The binding of a custom view's layout: [root] is the view itself, [content] the inflated view
 * that the custom view fills in (a message view's text with kind 0, a tab layout's tab row with
 * kind 3).
 */
fun LayoutBinding(root: View, content: View, kind: Int): LayoutBinding = object : LayoutBinding {
    override fun getRoot(): View = root

    override val content: View = content
}
