/*
 * Provides a FrameLayout whose background is a generated bitmap: a rounded rect in the fill color
 * with a blurred shadow around it, plus padding that keeps the children inside the shadow margin.
 * The constructors read the attributes and set the padding. Once the view has a positive size,
 * onSizeChanged or onLayout calls applyShadowBackground, which gets a bitmap from
 * createShadowBitmap and installs it as a BitmapDrawable. Subclasses change the shape by
 * overriding createShadowBitmap and updatePadding, and both read the m-prefixed fields.
 */
package ru.galnelio.coreui.view.shadowlayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.abs
import unnamed.ColorResourceIds
import unnamed.DefaultColors
import unnamed.DefaultDimens
import unnamed.Styleable

open class ShadowLayout : FrameLayout {
    var mShadowColor: Int = 0
    var mFillColor: Int = 0

    /**
     * The radius serves both as the blur radius and as the rect's inset from the bitmap edge.
     * Assigning these fields does not redraw or re-pad the view; they are read the next time
     * updatePadding or applyShadowBackground runs.
     */
    var mShadowRadius = 0f
    var mCornerRadius = 0f

    var mDx = 0f
    var mDy = 0f

    /**
     * The shadow's spread as the button states give it; the shadow is drawn from the radius alone.
     */
    var mShadowSpread = 0f

    /**
     * Set once a subclass has applied its own padding.
     */
    var mPaddingApplied = false

    /**
     * When set, the next layout or positive size change rebuilds the background and clears this
     * flag.
     */
    private var pendingUpdate = false

    // Флаг для определения: нужно ли адаптовать размеры тени к размеру дочернего элемента
    private var invalidateShadowOnSizeChanged = true

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        readAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    /**
     * With false, once a background exists size changes keep it, and the BitmapDrawable is
     * stretched to the new bounds.
     */
    fun setInvalidateShadowOnSizeChanged(invalidateShadowOnSizeChanged: Boolean) {
        this.invalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, Styleable.ShadowLayout2, 0, 0
        )

        try {
            mCornerRadius = typedArray.getDimension(
                Styleable.ShadowLayout2_sl_cornerRadius,
                resources.getDimension(DefaultDimens.default_corner_radius)
            )
            mShadowRadius = typedArray.getDimension(
                Styleable.ShadowLayout2_sl_shadowRadius,
                resources.getDimension(DefaultDimens.default_shadow_radius)
            )

            mDx = typedArray.getDimension(
                Styleable.ShadowLayout2_sl_dx,
                0f
            )
            mDy = typedArray.getDimension(
                Styleable.ShadowLayout2_sl_dy,
                0f
            )

            mShadowColor = typedArray.getColor(
                Styleable.ShadowLayout2_sl_shadowColor,
                resources.getColor(
                    ColorResourceIds.default_shadow_color,
                    context.theme
                )
            )
            mFillColor = typedArray.getColor(
                Styleable.ShadowLayout2_sl_fillColor,
                resources.getColor(DefaultColors.default_fill_color, context.theme)
            )
        } finally {
            typedArray.recycle()
        }
        // Runs during the base constructor, so a subclass override runs before the subclass's own
        // initializers and can rely only on the fields read above.
        updatePadding()
    }

    open fun createShadowBitmap(
        shadowWidth: Int, shadowHeight: Int,
        cornerRadius: Float,
        shadowRadius: Float,
        dx: Float,
        dy: Float,
        shadowColor: Int,
        fillColor: Int
    ): Bitmap {
        val output = Bitmap.createBitmap(
            shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(output)

        // Inset by the radius on every side so the blur fits inside the bitmap: 200 x 100 with
        // radius 10 gives a rect from (10, 10) to (190, 90).
        val shadowRect =
            RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius
            )

        val shadowPaint =
            createPaint(fillColor)
        // In edit mode no shadow layer is set; instead a solid rounded rect in shadowColor
        // covering the whole bitmap is drawn under the fill.
        if (!isInEditMode) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        } else {
            val rectShadow =
                RectF(
                    0f, 0f,
                    shadowWidth.toFloat(), shadowHeight.toFloat()
                )
            rectShadow.offset(dx, dy)

            c.drawRoundRect(
                RectF(
                    0f, 0f,
                    shadowWidth.toFloat(), shadowHeight.toFloat()
                ),
                shadowRadius,
                shadowRadius,
                createPaint(shadowColor)
            )
        }

        c.drawRoundRect(
            shadowRect, cornerRadius, cornerRadius, shadowPaint
        )

        return output
    }

    open fun applyShadowBackground(
        width: Int,
        height: Int
    ) {
        val shadowBitmap =
            createShadowBitmap(
                width,
                height,
                mCornerRadius,
                mShadowRadius,
                mDx,
                mDy,
                mShadowColor,
                mFillColor
            )
        // Each call allocates a new bitmap and replaces the previous background.
        background =
            BitmapDrawable(resources, shadowBitmap)
    }

    open fun updatePadding() {
        // The margin covers the blur plus the offset in either direction: dx 4, dy -6 and radius
        // 10 give 14 horizontally and 16 vertically.
        val width = (abs(mDx) + mShadowRadius).toInt()
        val height = (abs(mDy) + mShadowRadius).toInt()

        setPadding(width, height, width, height)
    }

    /**
     * Returning 0 stops the background bitmap's intrinsic size from acting as a minimum, so the
     * view can shrink below the last generated shadow.
     */
    override fun getSuggestedMinimumWidth(): Int {
        return 0
    }

    override fun getSuggestedMinimumHeight(): Int {
        return 0
    }

    protected override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        if (pendingUpdate) {
            pendingUpdate = false
            applyShadowBackground(
                right - left,
                bottom - top
            )
        }
    }


    protected override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Zero sizes are skipped because a bitmap cannot be created with a zero dimension.
        if (w > 0 && h > 0) {
            // Rebuilds when there is no background yet, when size changes may regenerate the
            // shadow, or when an update is pending.
            if (background == null || invalidateShadowOnSizeChanged || pendingUpdate) {
                pendingUpdate = false
                applyShadowBackground(w, h)
            }
        }
    }

    companion object {
        /**
         * Returns a new anti-aliased fill Paint on every call, so callers can change it freely.
         */
        fun createPaint(color: Int): Paint {
            val paint = Paint()
            paint.isAntiAlias = true

            paint.color = color
            paint.style = Paint.Style.FILL
            return paint
        }
    }
}
