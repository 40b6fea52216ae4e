/*
 * Draws a collapsing toolbar inside an AppBarLayout. It paints two texts itself through two
 * CollapsibleTextHelper instances: title through expandedTextHelper and upperTitle through
 * collapsedTextHelper. The left and right icons are ordinary ImageView children. On every measure
 * and layout pass, layoutTextAndIcons works out each helper's expanded and collapsed boxes from
 * the view size and the icon widths, and onDraw paints both helpers. On attach, the view registers
 * itself as the parent AppBarLayout's offset listener. It also passes its scrollingEnabled value
 * to the nested LockableAppBarLayoutBehavior, which then allows or blocks dragging and nested
 * scrolling of the bar.
 */
package ru.galnelio.coreui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.max

import unnamed.AttrIds
import unnamed.CollapsibleTextHelper
import unnamed.CollapsibleView
import unnamed.DrawableUtils
import unnamed.FontIds
import unnamed.FontLoader
import unnamed.ShadowOutlineProvider
import unnamed.TextAlign
import unnamed.dpToPixels

@SuppressLint("RestrictedApi")
class CollapsibleToolbar @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), CollapsibleView {

    companion object {
        /**
         * Compared with 1 to set useTexture on both helpers. Because it is 0, that comparison is
         * false, so useTexture is set to false for both.
         */
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Equals 8dp in whole pixels, for example 21 at density 2.625. It is used as the gap between
     * the icons and the text. Doubled, it is used as the icons' translation and as the inset of
     * the title's collapsed box.
     */
    private val iconMargin: Int
    /**
     * Equals 16sp truncated to whole pixels, for example 42f at a scaled density of 2.625. It is
     * the title's expanded size while no upper title is shown, and both sizes of the upper title.
     */
    private val titleTextSize: Float
    /**
     * Equals 10sp truncated to whole pixels. The title takes this expanded size while upperTitle
     * is not blank.
     */
    private val upperTitleTextSize: Float
    private val titleTypeface: Typeface
    private val upperTitleTypeface: Typeface

    private val leftIconView: ImageView = ImageView(context).apply {
        id = -202577555
    }
    private val rightIconView: ImageView = ImageView(context).apply {
        id = -980575736
    }

    /**
     * Only expandedTextHelper draws this text. The backing field exists just to serve the getter.
     */
    var title: CharSequence? = null
        set(value) {
            expandedTextHelper.text = value
            field = value
        }

    /**
     * The upper title's presence shrinks the main title. A null or blank value restores 16sp
     * medium for the title's expanded state, and any other value switches it to 10sp regular. The
     * title's collapsed size stays unchanged.
     */
    var upperTitle: CharSequence? = null
        set(value) {
            collapsedTextHelper.text = value
            if (value.isNullOrBlank()) {
                expandedTextHelper.expandedTextSize = titleTextSize
                expandedTextHelper.setExpandedTypeface(titleTypeface)
            } else {
                expandedTextHelper.expandedTextSize = upperTitleTextSize
                expandedTextHelper.setExpandedTypeface(upperTitleTypeface)
            }
            field = value
        }

    /**
     * Draws title. Its colours, sizes and typefaces are set in init, and its boxes are set in
     * layoutTextAndIcons.
     */
    val expandedTextHelper = CollapsibleTextHelper(this)
    /**
     * Draws upperTitle. Its expanded height is what pushes the title box down in
     * layoutTextAndIcons.
     */
    val collapsedTextHelper = CollapsibleTextHelper(this)

    /**
     * A null value clears the image, and the ImageView stays in place with its padding.
     */
    var leftIcon: Drawable? = null
        set(value) {
            leftIconView.setImageDrawable(value)
            field = value
        }

    var rightIcon: Drawable? = null
        set(value) {
            rightIconView.setImageDrawable(value)
            field = value
        }

    /**
     * The listener is attached directly to leftIconView, so only taps on that child reach it.
     */
    var leftIconClickListener: OnClickListener? = null
        set(value) {
            leftIconView.setOnClickListener(value)
            field = value
        }

    var rightIconClickListener: OnClickListener? = null
        set(value) {
            rightIconView.setOnClickListener(value)
            field = value
        }

    /**
     * When the parent is an AppBarLayout, enabling expands the bar and disabling collapses it,
     * both without animation. The behaviour is then locked or unlocked to match. When the parent
     * is anything else, only the field changes.
     */
    var scrollingEnabled = true
        set(value) {
            field = value
            (parent as? AppBarLayout)?.let {
                it.setExpanded(value, false)
                ((it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? LockableAppBarLayoutBehavior)?.scrollingEnabled = value
            }
        }

    var scrollProgress: Float = 0f

    init {
        iconMargin = 8f.dpToPixels(context)
        val typedValue = TypedValue()
        // Calling toInt().toFloat() drops the fraction, so every text size here is a whole number
        // of pixels.
        titleTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                context.resources.displayMetrics
        ).toInt().toFloat()
        upperTitleTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                10f,
                context.resources.displayMetrics
        ).toInt().toFloat()
        titleTypeface = FontLoader.load(FontIds.rubik_medium, context)
        upperTitleTypeface = FontLoader.load(FontIds.rubik_regular, context)
        // typedValue.data is used as a colour integer, so primaryText has to resolve to a colour
        // value. The same single colour is used for both states of both helpers.
        context.theme.resolveAttribute(AttrIds.primaryText, typedValue, true)
        val colorStateList = ColorStateList.valueOf(typedValue.data)
        // Each setting is followed by recalculate(false). The colour and typeface steps only
        // recalculate when the value actually changed, or when setCollapsedTypeface reports a
        // change.
        expandedTextHelper.apply {
            collapsedTextGravity = TextAlign.EXPANDED
            recalculate(false)
            useTexture = DEFAULT_FLAGS == 1
            if(id != Gravity.BOTTOM or Gravity.START){
                id = Gravity.BOTTOM or Gravity.START
                recalculate(false)
            }
            setGravity(Gravity.CENTER)
            // The title's collapsed size is 28sp, larger than its 16sp expanded size.
            collapsedTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                28f,
                context.resources.displayMetrics
            ).toInt().toFloat()
            expandedTextSize = titleTextSize
            if(currentTextColor != colorStateList){
                currentTextColor = colorStateList
                recalculate(false)
            }
            if(expandedTextColor != colorStateList){
                expandedTextColor = colorStateList
                recalculate(false)
            }
            setExpandedTypeface(titleTypeface)
            if(setCollapsedTypeface(titleTypeface)){
                recalculate(false)
            }
            if(2 != expandedBlendMode){
                expandedBlendMode = 2
                // Drop the cached texture so it is rebuilt with the new mode
                val bitmap = textureBitmap
                if (bitmap != null) {
                    bitmap.recycle()
                    textureBitmap = null
                }
                recalculate(false)
            }
        }
        // The upper title uses 16sp in both states. The upperTitle setter never changes this
        // helper's sizes.
        collapsedTextHelper.apply {
            collapsedTextGravity = TextAlign.COLLAPSED
            recalculate(false)
            useTexture = DEFAULT_FLAGS == 1
            if(id != Gravity.CENTER){
                id = Gravity.CENTER
                recalculate(false)
            }
            setGravity(Gravity.CENTER)
            collapsedTextSize = titleTextSize
            expandedTextSize = titleTextSize
            if(currentTextColor != colorStateList){
                currentTextColor = colorStateList
                recalculate(false)
            }
            if(expandedTextColor != colorStateList){
                expandedTextColor = colorStateList
                recalculate(false)
            }
            setExpandedTypeface(titleTypeface)
            if(setCollapsedTypeface(titleTypeface)){
                recalculate(false)
            }
        }
        // The left icon moves 16dp toward the centre, and the right icon moves 16dp toward the
        // centre from its side. layoutTextAndIcons adds these shifts to the icon widths when it
        // reserves space.
        leftIconView.translationX = iconMargin * 2f
        rightIconView.translationX = iconMargin * -2f
        // The padding is 50 raw pixels, not dp, so the icons' padded tap area varies with screen
        // density.
        leftIconView.setPadding(0, 50, 50, 50)
        rightIconView.setPadding(50, 50, 0, 50)
        // The side icons are this toolbar's own children (nothing else attaches them, so their taps never came):
        // the left one at the start, the right one at the end.
        addView(leftIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(rightIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        // FrameLayout skips onDraw unless this flag is cleared, and both texts are painted only in
        // onDraw.
        setWillNotDraw(false)
        // This runs the setter once the view is built, but the parent is not set yet, so the
        // behaviour's lock is brought in line with this property when the toolbar is attached.
        scrollingEnabled = true
    }

    // Places both titles between the side icons, the upper title above the main one
    private fun layoutTextAndIcons(left: Int, top: Int, right: Int, force: Boolean, bottom: Int) {
        // Each side reserves its icon width plus its translation, and the larger of the two is
        // used on both sides. Example: with icons 100px and 80px wide and a 42px translation, the
        // left side gets 142, the right gets 80−42 = 38, and both use 142, so text starts at
        // left+142+21.
        val leftIconTranslation = leftIconView.run { width + translationX.toInt() }
        val rightIconTranslation = rightIconView.run { width + translationX.toInt() }
        val maxTranslation = max(leftIconTranslation, rightIconTranslation)
        // This is 0 when upperTitle is null or blank, so the title box is then not shifted down.
        val upTitleHeight = if (upperTitle.isNullOrBlank()) 0 else collapsedTextHelper.run { expandedHeight.toInt() }

        val expandedTextLeft = left + maxTranslation + iconMargin
        val expandedTextTop = top + upTitleHeight
        val expandedTextRight = right - maxTranslation - iconMargin
        // Integer division happens first. For bottom 169 this gives 84×3 = 252, so the box ends at
        // 252 plus upTitleHeight.
        val expandedTextBottom = bottom / 2 * 3 + upTitleHeight

        val collapsedTextLeft = left + maxTranslation + iconMargin
        // The upper title's expanded box starts half its height above top and ends the same amount
        // above 1.5× bottom.
        val collapsedTextTop = top - upTitleHeight / 2
        val collapsedTextRight = right - maxTranslation - iconMargin
        val collapsedTextBottom = bottom / 2 * 3 - upTitleHeight / 2

        // The title's collapsed box ignores the icons. It is inset 16dp from the left and 16dp
        // from the bottom, and it runs to the right edge.
        val toolbarLeft = left + iconMargin * 2
        val toolbarTop = top
        val toolbarRight = right
        val toolbarBottom = bottom - iconMargin * 2

        val expandedBounds = expandedTextHelper.expandedBounds
        // A box is rewritten, and its helper flagged through needsRecalculate, only when a
        // coordinate differs. Unchanged layouts leave the bounds alone.
        if (expandedBounds.left != expandedTextLeft
                || expandedBounds.top != expandedTextTop
                || expandedBounds.right != expandedTextRight
                || expandedBounds.bottom != expandedTextBottom) {
            expandedBounds.set(expandedTextLeft, expandedTextTop, expandedTextRight, expandedTextBottom)
            expandedTextHelper.needsRecalculate = true
        }
        val collapsedBounds = collapsedTextHelper.expandedBounds
        if (collapsedBounds.left != collapsedTextLeft
                || collapsedBounds.top != collapsedTextTop
                || collapsedBounds.right != collapsedTextRight
                || collapsedBounds.bottom != collapsedTextBottom) {
            collapsedBounds.set(collapsedTextLeft, collapsedTextTop, collapsedTextRight, collapsedTextBottom)
            collapsedTextHelper.needsRecalculate = true
        }
        val expandedBounds2 = expandedTextHelper.collapsedBounds
        if (expandedBounds2.left != toolbarLeft
                || expandedBounds2.top != toolbarTop
                || expandedBounds2.right != toolbarRight
                || expandedBounds2.bottom != toolbarBottom) {
            expandedBounds2.set(toolbarLeft, toolbarTop, toolbarRight, toolbarBottom)
            expandedTextHelper.needsRecalculate = true
        }
        // The upper title's collapsed box is the top half of the view, between the same side
        // insets.
        val collapsedBounds2 = collapsedTextHelper.collapsedBounds
        if (collapsedBounds2.left != collapsedTextLeft
                || collapsedBounds2.top != top
                || collapsedBounds2.right != collapsedTextRight
                || collapsedBounds2.bottom != bottom / 2) {
            collapsedBounds2.set(collapsedTextLeft, top, collapsedTextRight, bottom / 2)
            collapsedTextHelper.needsRecalculate = true
        }
        // force is true from onMeasure and false from onLayout.
        expandedTextHelper.recalculate(force);
        collapsedTextHelper.recalculate(force);
    }

    /**
     * Passing this to addOnOffsetChangedListener needs CollapsibleView to be an offset listener.
     * The bar also gets a ShadowOutlineProvider here. Nothing happens under any other parent type.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.also {
            it.addOnOffsetChangedListener(this)
            it.outlineProvider = ShadowOutlineProvider()
            ((it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? LockableAppBarLayoutBehavior)?.scrollingEnabled = scrollingEnabled
        }
    }

    /**
     * A null configuration is not forwarded. Both helpers receive each non-null configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let {
            expandedTextHelper.onConfigurationChanged(it)
            collapsedTextHelper.onConfigurationChanged(it)
        }
    }

    /**
     * Undoes the listener registration from onAttachedToWindow. The outline provider stays on the
     * bar.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
    }

    /**
     * The title is drawn first, so the upper title paints over it where the two overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        expandedTextHelper.draw(canvas)
        collapsedTextHelper.draw(canvas)
    }

    /**
     * Unlike onMeasure, this pass uses the view's position within its parent. A view that is not
     * at 0,0 therefore gets boxes offset by that position, and they are rewritten again on the
     * next measure.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutTextAndIcons(left, top, right, false, bottom)
    }

    /**
     * Uses the measured size with origin 0,0 and forces both helpers to recalculate.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutTextAndIcons(0, 0, measuredWidth, true, measuredHeight)
    }

    /**
     * Animates, unlike the scrollingEnabled setter, and leaves the scroll lock as it is. It does
     * nothing unless the parent is an AppBarLayout.
     */
    fun setExpanded(expanded: Boolean) {
        (parent as? AppBarLayout)?.setExpanded(expanded, true)
    }

    /**
     * Resolves the resource to a Drawable and passes it through the leftIcon setter, which updates
     * leftIconView.
     */
    fun setLeftIcon(resId: Int) {
        leftIcon = DrawableUtils.getDrawable(context, resId)
    }

    fun setRightIcon(resId: Int) {
        rightIcon = DrawableUtils.getDrawable(context, resId)
    }

    /**
     * Starts locked (false) until the toolbar passes its value on attach or through its setter.
     * The (Context, AttributeSet) constructor is the form CoordinatorLayout uses when a behaviour
     * is named in layout XML.
     */
    class LockableAppBarLayoutBehavior: AppBarLayout.Behavior {

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        var scrollingEnabled = false

        /**
         * The && short-circuits, so while locked the base class is not asked at all and no nested
         * scroll starts. onInterceptTouchEvent below follows the same pattern.
         */
        override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
            return scrollingEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        }

        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
            return scrollingEnabled && super.onInterceptTouchEvent(parent, child, ev)
        }

    }
}
