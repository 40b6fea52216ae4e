package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens. It inflates the view binding that [createBinding] makes and holds it
 * in [binding] while the view exists, gives the toolbar set-up that the screens share, and hands
 * the activity's back press to [onBackPressed].
 *
 * The screen's injection component is handed over from outside (the fragment lifecycle callbacks
 * of the component registry, for screens that are a StatefulComponent), and its store is bound by
 * the view controller that the screen adds as an observer of its lifecycle; the controller renders
 * each state on the screen while it is resumed.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment(), BackPressControllable {

    /**
     * The binding of the current view; null before the view is created and after it is destroyed.
     */
    var binding: B? = null
        protected set

    /**
     * Inflates the screen's layout; the parent is only used for layout parameters. Screens name
     * this step [createBinding], [inflateBinding] or [createView]; each falls back on the next, so
     * a screen overrides the one it uses.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        createView(inflater, container)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): B =
        throw IllegalStateException("${javaClass.name} makes no view binding")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val created = createBinding(inflater, container)
        binding = created
        return created.root
    }

    /** Sets up the screen's views: a screen calls it from onViewCreated and overrides it with its own set-up. */
    open fun setupView(view: View) {}

    /** Fits the screen's views to the window insets: a screen calls it from onViewCreated and overrides it with its own. */
    open fun applyWindowInsets(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The screen's component, for a screen that is a StatefulComponent: other names of its
     * getState, which the screen may override instead.
     */
    open fun createComponent(): Any? = buildComponent()

    open fun buildComponent(): Any? = requireStateInitializer()

    open fun requireStateInitializer(): Any? = componentState

    open val componentState: Any?
        get() = component

    open val component: Any?
        get() = (this as? StatefulComponent<*>)?.state

    /**
     * The view that holds the screen's content; by default the binding's root. Screens name it
     * [getRootView] or [getContentView].
     */
    open fun getRootView(): View? = getContentView()

    open fun getContentView(): View? = binding?.root

    /** Whether [initIfNeeded] has started telling the screen when it is shown and hidden. */
    private var screenTracking = false

    /** Whether the screen was last told it is shown ([onScreenShown]). */
    private var screenShown = false

    /**
     * Starts telling the screen when it becomes visible to the user ([onScreenShown]: resumed and
     * not hidden) and when it stops being so ([onScreenHidden]); a screen calls it once its views
     * are set up. Later calls do nothing.
     */
    fun initIfNeeded() {
        if (screenTracking) return
        screenTracking = true
        updateScreenShown()
    }

    /** The screen became visible to the user (after [initIfNeeded]). */
    open fun onScreenShown() {}

    /** The screen stopped being visible to the user (after [initIfNeeded]). */
    open fun onScreenHidden() {}

    private fun updateScreenShown() {
        if (!screenTracking) return
        val shown = isResumed && !isHidden
        if (shown == screenShown) return
        screenShown = shown
        if (shown) onScreenShown() else onScreenHidden()
    }

    override fun onResume() {
        super.onResume()
        updateScreenShown()
    }

    override fun onPause() {
        super.onPause()
        updateScreenShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateScreenShown()
    }

    /**
     * Called when the user presses back while this screen is shown; true when the screen has
     * handled it, else the activity handles it.
     */
    open fun onBackPressed(): Boolean = false

    override fun handleBackPressed(): Boolean = onBackPressed()

    /**
     * Sets up the toolbar found in [view] (or [view] itself when it is the toolbar): a title from
     * [titleRes], a [subtitle], a navigation icon and its click listener; see [applyToolbar].
     * Returns the toolbar, or null when the layout has none.
     */
    fun setupToolbar(
        view: View,
        titleRes: Int?,
        subtitle: CharSequence? = null,
        iconRes: Int? = null,
        clickListener: View.OnClickListener? = null
    ): View? = applyToolbar(
        view,
        titleRes?.let { getString(it) },
        subtitle,
        iconRes?.let { DrawableUtils.getDrawable(view.context, it) },
        clickListener
    )

    /**
     * As the other [setupToolbar], with a title given as text.
     */
    fun setupToolbar(
        view: View,
        title: CharSequence,
        subtitle: CharSequence? = null,
        iconRes: Int? = null,
        onClickListener: View.OnClickListener? = null
    ): View? = applyToolbar(
        view,
        title,
        subtitle,
        iconRes?.let { DrawableUtils.getDrawable(view.context, it) },
        onClickListener
    )

    /** Sets up the toolbar with [title], a tap on its left icon running [onLeftClick] and on its right icon [onRightClick]. */
    fun setupToolbar(
        view: View,
        title: CharSequence,
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit
    ): View? = applyToolbar(
        view,
        title,
        null,
        null,
        View.OnClickListener { onLeftClick() },
        rightClickListeners = listOf(View.OnClickListener { onRightClick() })
    )

    /**
     * Sets up the toolbar like [setupToolbar], with an optional listener for the icon on the right;
     * returns the toolbar.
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
        iconRes?.let { DrawableUtils.getDrawable(view.context, it) },
        leftIconClickListener,
        rightClickListeners = listOf(rightIconClickListener)
    )

    /**
     * Sets up the toolbar in this view: the title [titleId], a [subtitle], the navigation icon
     * [navIconId] with [navIconClickListener], and icons on the right ([rightIconIds]) with their
     * listeners.
     */
    fun View.setupToolbar(
        titleId: Int,
        subtitle: CharSequence? = null,
        navIconId: Int? = null,
        rightIconIds: List<Int>? = null,
        navIconClickListener: View.OnClickListener? = null,
        rightIconClickListeners: List<View.OnClickListener>? = null
    ): View? = applyToolbar(
        this,
        context.getString(titleId),
        subtitle,
        navIconId?.let { DrawableUtils.getDrawable(context, it) },
        navIconClickListener,
        rightIconIds.orEmpty().map { DrawableUtils.getDrawable(context, it) },
        rightIconClickListeners.orEmpty()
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
                iconResource?.let { DrawableUtils.getDrawable(view.context, it) },
                actionClickListener
            )
            if (toolbar is Toolbar) {
                menuItems.forEach { toolbar.menu.add(it) }
            }
            return toolbar
        }
    }
}
