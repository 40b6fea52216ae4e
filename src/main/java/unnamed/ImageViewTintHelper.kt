/*
 * Applies a source drawable and AppCompat tint to an ImageView, and separately renders a drawable
 * resource into a bitmap from a Context. In the view path, loadFromAttributes reads the
 * AppCompatImageView styleable and hands tint and tint mode to ImageViewTintCompat.
 * setSupportImageTintList and setSupportImageTintMode store values in a lazily created TintInfo
 * and re-apply them through applySupportImageTint. In the bitmap path, the (Context, resId)
 * constructor, setSizes and toBitmap are used. The Any? fields hold TintInfo objects in one path
 * and Ints in the other, so an instance should stay on one path because the casts assume the
 * matching kind.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

class ImageViewTintHelper {
    /**
     * Holds the ImageView from the first constructor or the Context from the second; each method
     * casts it to the kind its path needs.
     */
    var view: Any? = null
    /**
     * TintInfo written by the setSupportImageTint methods; setSizes stores the bitmap height here
     * instead.
     */
    var tintHolder: Any? = null
    /**
     * Scratch TintInfo that applySupportImageTint resets and refills; toBitmap reads it as the
     * colour Int.
     */
    var tintColorHolder: Any? = null
    /**
     * applySupportImageTint reads it as a TintInfo whose presence turns on the compat lookup;
     * setSizes and toBitmap use it as the width.
     */
    var sizeWidth: Any? = null
    var resId: Int = 0

    constructor(view: ImageView) { this.view = view }
    constructor(context: Context, resId: Int) {
        this.view = context
        this.resId = resId
    }
    constructor()

    fun loadFromAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        val typedArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(
            (view as ImageView).context,
            attributeSet,
            androidx.appcompat.R.styleable.AppCompatImageView,
            defStyleAttr, 0
        )
        // Records the resolved attributes on the view; it needs the plain TypedArray inside the
        // TintTypedArray wrapper.
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(
            view as ImageView,
            (view as ImageView).context,
            androidx.appcompat.R.styleable.AppCompatImageView,
            attributeSet,
            typedArray.wrappedTypeArray as TypedArray,
            defStyleAttr, 0
        )
        try {
            var drawable = (view as ImageView).getDrawable()
            // srcCompat is only consulted when the view has no drawable yet, and -1 marks the
            // attribute as absent.
            if (drawable == null) {
                val resourceId = typedArray.getResourceId(androidx.appcompat.R.styleable.AppCompatImageView_srcCompat, -1)
                if (resourceId != -1) {
                    drawable = ScreenKeys.loadDrawable((view as ImageView).context, resourceId)
                    if (drawable != null) {
                        (view as ImageView).setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                TintUtils.mutateDrawable(drawable)
            }
            // Tint and tint mode are only set when present in the attributes, so an absent
            // attribute does not clear an existing tint.
            if (typedArray.hasValue(androidx.appcompat.R.styleable.AppCompatImageView_tint)) {
                ImageViewTintCompat.setSupportImageTintList(
                    view as ImageView,
                    typedArray.getColorStateList(androidx.appcompat.R.styleable.AppCompatImageView_tint)
                )
            }
            if (typedArray.hasValue(androidx.appcompat.R.styleable.AppCompatImageView_tintMode)) {
                ImageViewTintCompat.setSupportImageTintMode(
                    view as ImageView,
                    TintUtils.parseTintMode(
                        typedArray.getInt(androidx.appcompat.R.styleable.AppCompatImageView_tintMode, -1),
                        null
                    )
                )
            }
        } finally {
            // Recycling in finally runs even when loading the drawable throws; the array must not
            // be read afterwards.
            typedArray.recycle()
        }
    }

    fun setSupportImageTintList(colorStateList: ColorStateList?) {
        if (tintHolder == null) tintHolder = TintInfo()
        val tintInfo = tintHolder as TintInfo
        tintInfo.tintList = colorStateList
        // The flag is set even for a null list, so null counts as an explicitly chosen value.
        tintInfo.hasTintList = true
        applySupportImageTint()
    }

    fun setSupportImageTintMode(tintMode: PorterDuff.Mode?) {
        if (tintHolder == null) tintHolder = TintInfo()
        val tintInfo = tintHolder as TintInfo
        tintInfo.tintMode = tintMode
        tintInfo.hasTintMode = true
        applySupportImageTint()
    }

    /**
     * Applies the compat tint first when sizeWidth holds a TintInfo, then tintHolder, then
     * sizeWidth itself; with no drawable nothing is applied.
     */
    fun applySupportImageTint() {
        val drawable = (view as ImageView).getDrawable()
        if (drawable == null) return
        TintUtils.mutateDrawable(drawable)

        val tintInfo = sizeWidth as TintInfo?
        if (tintInfo != null) {
            // The scratch TintInfo is cleared on every call so values from an earlier call never
            // leak into this one.
            if (tintColorHolder == null) tintColorHolder = TintInfo()
            val tintInfo2 = tintColorHolder as TintInfo
            tintInfo2.tintList = null
            tintInfo2.hasTintList = false
            tintInfo2.tintMode = null
            tintInfo2.hasTintMode = false

            val supportImageTintList = ImageViewTintCompat.getSupportImageTintList(
                view as ImageView
            )
            if (supportImageTintList != null) {
                tintInfo2.hasTintList = true
                tintInfo2.tintList = supportImageTintList
            }

            val supportImageTintMode = ImageViewTintCompat.getSupportImageTintMode(
                view as ImageView
            )
            if (supportImageTintMode != null) {
                tintInfo2.hasTintMode = true
                tintInfo2.tintMode = supportImageTintMode
            }

            var applied = false
            if (tintInfo2.hasTintList || tintInfo2.hasTintMode) {
                DrawableTintApplier.applyTint(drawable, tintInfo2, (view as ImageView).getDrawableState())
                applied = true
            }
            // Returning here skips tintHolder; if the compat getters both give null, the fallbacks
            // below run.
            if (applied) return
        }

        val supportTintInfo = tintHolder as TintInfo?
        if (supportTintInfo != null) {
            DrawableTintApplier.applyTint(
                drawable,
                supportTintInfo,
                (view as ImageView).getDrawableState()
            )
        } else {
            // Reached only when tintHolder is null, for example when sizeWidth is set but the
            // compat getters returned nothing.
            val supportTintInfo2 = sizeWidth as TintInfo?
            if (supportTintInfo2 != null) {
                DrawableTintApplier.applyTint(
                    drawable,
                    supportTintInfo2,
                    (view as ImageView).getDrawableState()
                )
            }
        }
    }

    fun setImageResource(resId: Int) {
        var drawable: Drawable? = null
        // A resId of 0 clears the image by setting a null drawable, and the tint is still
        // re-applied.
        if (resId != 0) {
            val context = (view as ImageView).context
            drawable = ScreenKeys.loadDrawable(context, resId)
            if (drawable != null) {
                TintUtils.mutateDrawable(drawable)
            }
        }
        (view as ImageView).setImageDrawable(drawable)
        applySupportImageTint()
    }

    fun toBitmap(): Bitmap {
        val context = view as Context
        val resId = resId
        val width = sizeWidth
        val height = tintHolder
        val color = tintColorHolder

        val drawable = DrawableUtils.loadDrawable(context, resId)
        // setSizes(48, 32) gives a 48x32 bitmap whatever the intrinsic size; without sizes a
        // missing drawable gives 0, which createBitmap rejects.
        val intrinsicWidth = if (width != null) width as Int else drawable?.intrinsicWidth ?: 0
        val intrinsicHeight = if (height != null) height as Int else drawable?.intrinsicHeight ?: 0

        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        if (color != null) {
            // SRC_IN keeps the drawable's alpha and replaces its colours with the given colour.
            drawable?.colorFilter = PorterDuffColorFilter(
                color as Int,
                PorterDuff.Mode.SRC_IN
            )
        }
        // The bounds cover the whole bitmap, so the drawable is scaled to the chosen size.
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return bitmap
    }

    fun setSizes(width: Int, height: Int) {
        // Call before toBitmap; the height is kept in tintHolder.
        sizeWidth = width
        tintHolder = height
    }
}
