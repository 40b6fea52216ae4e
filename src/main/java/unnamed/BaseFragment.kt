package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ru.galnelio.coreui.view.CollapsibleToolbar

/**
 * Base of the app's screens. It inflates the view binding that [createBinding] makes and holds it
 * in [binding] while the view exists, and it gives the toolbar set-up that the screens share.
 *
 * The screen's injection component is handed over from outside (the fragment lifecycle callbacks
 * of the component registry, for screens that are a StatefulComponent), and its store is bound by
 * the view controller that the screen adds as an observer of its lifecycle; the controller renders
 * each state on the screen while it is resumed.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * The binding of the current view; null before the view is created and after it is destroyed.
     */
    var binding: B? = null
        protected set

    /**
     * Inflates the screen's layout; the parent is only used for layout parameters.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val created = createBinding(inflater, container)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The view that holds the screen's content; by default the binding's root.
     */
    open fun getRootView(): View? = binding?.root

    /**
     * Called by the host when the user presses back; true when the screen has handled it.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Sets up the toolbar found in [view] (or [view] itself when it is the toolbar): a title from
     * [titleRes], a [subtitle], a navigation icon and its click listener. Returns the toolbar, or
     * null when the layout has none.
     */
    fun setupToolbar(
        view: View,
        titleRes: Int?,
        subtitle: CharSequence? = null,
        iconRes: Int? = null,
        clickListener: View.OnClickListener? = null
    ): View? = applyToolbar(view, titleRes?.let { getString(it) }, subtitle, iconRes, clickListener, null)

    /**
     * As the other [setupToolbar], with a title given as text.
     */
    fun setupToolbar(
        view: View,
        title: CharSequence,
        subtitle: CharSequence? = null,
        iconRes: Int? = null,
        onClickListener: View.OnClickListener? = null
    ): View? = applyToolbar(view, title, subtitle, iconRes, onClickListener, null)

    /**
     * Sets up the toolbar like [setupToolbar], with an optional listener for the icon on the right
     * of a [CollapsibleToolbar]; returns the toolbar.
     */
    fun initToolbar(
        view: View,
        titleRes: Int?,
        subtitle: CharSequence? = null,
        iconRes: Int? = null,
        leftIconClickListener: View.OnClickListener? = null,
        rightIconClickListener: View.OnClickListener? = null
    ): View? = applyToolbar(
        view,
        titleRes?.let { getString(it) },
        subtitle,
        iconRes,
        leftIconClickListener,
        rightIconClickListener
    )

    companion object {

        /**
         * Sets up the toolbar of [fragment]'s [view]; [menuItems] are added as the toolbar's menu
         * entries, in order.
         */
        fun setupToolbar(
            fragment: Fragment,
            view: View,
            titleRes: Int?,
            subtitle: CharSequence?,
            iconResource: Int? = null,
            actionClickListener: View.OnClickListener? = null,
            menuItems: Array<String> = emptyArray()
        ): View? {
            val toolbar = applyToolbar(
                view,
                titleRes?.let { fragment.getString(it) },
                subtitle,
                iconResource,
                actionClickListener,
                null
            )
            if (toolbar is Toolbar) {
                menuItems.forEach { toolbar.menu.add(it) }
            }
            return toolbar
        }

        private fun applyToolbar(
            view: View,
            title: CharSequence?,
            subtitle: CharSequence?,
            iconRes: Int?,
            clickListener: View.OnClickListener?,
            rightClickListener: View.OnClickListener?
        ): View? {
            val toolbar: View = when (view) {
                is CollapsibleToolbar, is Toolbar -> view
                else -> view.findViewById(CoreUiIds.toolbar) ?: return null
            }
            val context = view.context
            when (toolbar) {
                is CollapsibleToolbar -> {
                    toolbar.title = title
                    toolbar.upperTitle = subtitle
                    iconRes?.let { toolbar.leftIcon = ContextCompat.getDrawable(context, it) }
                    toolbar.leftIconClickListener = clickListener
                    if (rightClickListener != null) {
                        toolbar.rightIconClickListener = rightClickListener
                    }
                }

                is Toolbar -> {
                    toolbar.title = title
                    toolbar.subtitle = subtitle
                    iconRes?.let { toolbar.setNavigationIcon(it) }
                    toolbar.setNavigationOnClickListener(clickListener)
                }
            }
            return toolbar
        }
    }
}
