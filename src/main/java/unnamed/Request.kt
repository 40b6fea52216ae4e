/*
 * Multi-role holder whose kind field decides what its six untyped fields mean and which methods
 * apply. For kind 3 it is an HTTP request: URL, method, headers, body and tags sit in
 * transportName, code, encodedPayload, eventMillis and uptimeMillis, and getHeaderValue,
 * getOrCreateLoader and toString read them back. Built from an int other than 2 or 4, the fields
 * instead hold drawable resource ID tables that getTintForResource searches to pick a tint list.
 * Kind 1 holds asset lookup state for a Drawable.Callback, and build turns a filled builder into a
 * TransportEvent. The companion supplies tint, rating bar and color filter helpers that use no
 * instance state.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.appcompat.widget.ResourceManagerInternal
import okhttp3.CacheControl
import okhttp3.RequestBody

class Request {
    /**
     * Selects the role; toString formats only kind 3, and the other methods assume the fields hold
     * the types that their role stores.
     */
    var kind: Int = 0
    var transportName: Any? = null
    var code: Any? = null
    var encodedPayload: Any? = null
    var eventMillis: Any? = null
    var uptimeMillis: Any? = null
    var autoMetadata: Any? = null

    /**
     * The no-arg form is kind 4, which leaves every property null so the setters can fill it
     * before build.
     */
    constructor() : this(4)

    constructor(i: Int) {
        this.kind = i
        // Kinds 2 and 4 carry no tint lookup tables.
        when (i) {
            2 -> {
            }
            4 -> {
            }
            else -> {
                // getTintForResource searches only the code, uptimeMillis and autoMetadata tables;
                // the transportName, encodedPayload and eventMillis tables are filled but not
                // consulted there.
                this.transportName = intArrayOf(
                    DrawableResourceIds.abc_textfield_search_default_mtrl_alpha,
                    DrawableResourceIds.abc_textfield_default_mtrl_alpha,
                    DrawableResourceIds.abc_ab_share_pack_mtrl_alpha
                )

                // Icons that getTintForResource tints with the theme's colorControlNormal list.
                this.code = intArrayOf(
                    DrawableResourceIds.abc_ic_commit_search_api_mtrl_alpha,
                    DrawableResourceIds.abc_seekbar_tick_mark_material,
                    DrawableResourceIds.abc_ic_menu_share_mtrl_alpha,
                    DrawableResourceIds.abc_ic_menu_copy_mtrl_am_alpha,
                    DrawableResourceIds.abc_ic_menu_cut_mtrl_alpha,
                    DrawableResourceIds.abc_ic_menu_selectall_mtrl_alpha,
                    DrawableResourceIds.abc_ic_menu_paste_mtrl_am_alpha
                )

                this.encodedPayload = intArrayOf(
                    DrawableResourceIds.abc_textfield_activated_mtrl_alpha,
                    DrawableResourceIds.abc_textfield_search_activated_mtrl_alpha,
                    DrawableResourceIds.abc_cab_background_top_mtrl_alpha,
                    DrawableResourceIds.abc_text_cursor_material,
                    DrawableResourceIds.abc_text_select_handle_left_mtrl,
                    DrawableResourceIds.abc_text_select_handle_middle_mtrl,
                    DrawableResourceIds.abc_text_select_handle_right_mtrl
                )

                this.eventMillis = intArrayOf(
                    DrawableResourceIds.abc_popup_background_mtrl_mult,
                    DrawableResourceIds.abc_cab_background_internal_bg,
                    DrawableResourceIds.abc_menu_hardkey_panel_mtrl_mult
                )

                // Resources that get the abc_tint_default list.
                this.uptimeMillis = intArrayOf(
                    DrawableResourceIds.abc_tab_indicator_material,
                    DrawableResourceIds.abc_textfield_search_material
                )

                // Check and radio buttons, which get the abc_tint_btn_checkable list.
                this.autoMetadata = intArrayOf(
                    DrawableResourceIds.abc_btn_check_material,
                    DrawableResourceIds.abc_btn_radio_material,
                    DrawableResourceIds.abc_btn_check_material_anim,
                    DrawableResourceIds.abc_btn_radio_material_anim
                )
            }
        }
    }

    /**
     * Kind 3 layout: url goes to transportName, method to code, headers to encodedPayload, body to
     * eventMillis and tags to uptimeMillis; autoMetadata stays null until getOrCreateLoader caches
     * the parsed CacheControl there.
     */
    constructor(url: HttpUrl, method: String, headers: Headers, body: RequestBody?, tags: Map<*, *>) {
        kind = 3
        transportName = url
        code = method
        encodedPayload = headers
        eventMillis = body
        uptimeMillis = tags
    }

    /**
     * Kind 1 keeps a ".ttf" extension in autoMetadata and two empty maps; eventMillis gets the
     * view's AssetManager, so a callback that is not a View leaves it null and only logs a
     * warning.
     */
    constructor(callback: Drawable.Callback) {
        this.kind = 1
        this.transportName = DataHolder2(5, null)
        this.code = HashMap<Any?, Any?>()
        this.encodedPayload = HashMap<Any?, Any?>()
        this.autoMetadata = ".ttf"
        this.uptimeMillis = null
        if (callback !is View) {
            LogUtils.warning("LottieDrawable must be inside of a view for images to work.")
            this.eventMillis = null
        } else {
            this.eventMillis = callback.context.assets
        }
    }

    /**
     * Fails if any required property is still null and names each missing one; code is not checked
     * because TransportEvent takes it as a nullable Int. For example, with only transportName
     * unset the message is "Missing required properties: transportName". The casts then need a
     * String, an EncodedPayload, two Longs and a Map, so calling this on a kind 3 or table
     * instance throws ClassCastException.
     */
    fun build(): TransportEvent {
        var s = ""
        // Plain assignment works here because s is still empty at this point.
        if (this.transportName == null) {
            s = " transportName"
        }
        if (this.encodedPayload == null) {
            s += " encodedPayload"
        }
        if (this.eventMillis == null) {
            s = RxUtils.concat(s, " eventMillis")
        }
        if (this.uptimeMillis == null) {
            s = RxUtils.concat(s, " uptimeMillis")
        }
        if (this.autoMetadata == null) {
            s = RxUtils.concat(s, " autoMetadata")
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:$s")
        }
        return TransportEvent(
            this.transportName as String,
            this.code as Int?,
            this.encodedPayload as EncodedPayload,
            this.eventMillis as Long,
            this.uptimeMillis as Long,
            this.autoMetadata as Map<*, *>
        )
    }

    /**
     * Rejects null at once, so a missing payload shows up at the call site rather than later in
     * build.
     */
    fun setEncodedPayload(d: EncodedPayload?) {
        if (d == null) {
            throw NullPointerException("Null encodedPayload")
        }
        this.encodedPayload = d
    }

    fun setTransportName(b: String?) {
        if (b == null) {
            throw NullPointerException("Null transportName")
        }
        this.transportName = b
    }

    /**
     * Lazily parses Cache-Control from the kind 3 headers in encodedPayload and caches the result
     * in autoMetadata, so later calls return the same instance without parsing again;
     * encodedPayload must hold Headers.
     */
    fun getOrCreateLoader(): CacheControl {
        var g = autoMetadata as CacheControl?
        if (g == null) {
            val httpHeaders = (encodedPayload as Headers).toHttpHeaders()
            val parseCacheControl = CacheControl.parse(httpHeaders)
            autoMetadata = parseCacheControl
            g = parseCacheControl
        }
        return g
    }

    /**
     * Throws if autoMetadata was never set; otherwise returns it cast to Map, and the cast throws
     * if it holds another type, such as the kind 1 extension string.
     */
    fun requireAutoMetadata(): Map<*, *> {
        val metadata = autoMetadata
        if (metadata == null) {
            throw IllegalStateException("Property \"autoMetadata\" has not been set")
        }
        return metadata as Map<*, *>
    }

    /**
     * Maps a drawable resource ID to its tint list by checking specific IDs first, then the code,
     * uptimeMillis and autoMetadata tables, then the seek bar thumb; unknown IDs give null. The
     * table casts need an instance built with a table kind, otherwise they throw once the specific
     * checks miss.
     */
    fun getTintForResource(i: Int, context: Context): ColorStateList? {
        if (i == DrawableResourceIds.abc_edit_text_material) {
            return PermissionChecker.getColorStateList(ColorResourceIds.abc_tint_edittext, context)
        }
        if (i == DrawableResourceIds.abc_switch_track_mtrl_alpha) {
            return PermissionChecker.getColorStateList(ColorResourceIds.abc_tint_switch_track, context)
        }
        // The switch thumb tint has three states in the order disabled, checked, empty set,
        // because a ColorStateList returns the color of the first matching state and the empty set
        // matches everything.
        if (i == DrawableResourceIds.abc_switch_thumb_material) {
            var colorStateList: ColorStateList?
            val states = Array(3) { intArrayOf() }
            val colors = IntArray(3)
            val thumbColors = ThemeColors.themeAttrColorStateList(
                AttrIds3.colorSwitchThumbNormal,
                context
            )
            // Without a stateful theme list, all three colors come from theme attributes;
            // otherwise the list's own disabled and default colors are kept and only the checked
            // color comes from colorControlActivated.
            if (thumbColors == null || !thumbColors.isStateful) {
                states[0] = ThemeColors.DISABLED_STATE_SET
                colors[0] = ThemeColors.disabledThemeAttrColor(AttrIds3.colorSwitchThumbNormal, context)
                states[1] = ThemeColors.CHECKED_STATE_SET
                colors[1] = ThemeColors.themeAttrColor(AttrIds3.colorControlActivated, context)
                states[2] = ThemeColors.EMPTY_STATE_SET
                colors[2] = ThemeColors.themeAttrColor(AttrIds3.colorSwitchThumbNormal, context)
            } else {
                states[0] = ThemeColors.DISABLED_STATE_SET
                // Falls back to color 0 if the theme list has no entry matching the disabled
                // state.
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.CHECKED_STATE_SET
                colors[1] = ThemeColors.themeAttrColor(AttrIds3.colorControlActivated, context)
                states[2] = ThemeColors.EMPTY_STATE_SET
                colors[2] = thumbColors.defaultColor
            }
            colorStateList = ColorStateList(states, colors)
            return colorStateList
        }
        if (i == DrawableResourceIds.abc_btn_default_mtrl_shape) {
            return createButtonTint(
                ThemeColors.themeAttrColor(
                    AttrIds3.colorButtonNormal,
                    context
                ), context
            )
        }
        if (i == DrawableResourceIds.abc_btn_borderless_material) {
            // Base color 0 is fully transparent, so the button is clear at rest and shows only the
            // highlight when pressed or focused.
            return createButtonTint(0, context)
        }
        if (i == DrawableResourceIds.abc_btn_colored_material) {
            return createButtonTint(
                ThemeColors.themeAttrColor(
                    AttrIds3.colorAccent,
                    context
                ), context
            )
        }
        if (i == DrawableResourceIds.abc_spinner_mtrl_am_alpha || i == DrawableResourceIds.abc_spinner_textfield_background_material) {
            return PermissionChecker.getColorStateList(ColorResourceIds.abc_tint_spinner, context)
        }
        if (containsResId(code as IntArray, i)) {
            return ThemeColors.themeAttrColorStateList(AttrIds3.colorControlNormal, context)
        }
        if (containsResId(uptimeMillis as IntArray, i)) {
            return PermissionChecker.getColorStateList(ColorResourceIds.abc_tint_default, context)
        }
        if (containsResId(autoMetadata as IntArray, i)) {
            return PermissionChecker.getColorStateList(ColorResourceIds.abc_tint_btn_checkable, context)
        }
        return if (i == DrawableResourceIds.abc_seekbar_thumb_material) {
            PermissionChecker.getColorStateList(ColorResourceIds.abc_tint_seek_thumb, context)
        } else null
    }

    /**
     * Delegates the lookup to the kind 3 headers held in encodedPayload.
     */
    fun getHeaderValue(name: String): String? {
        return (encodedPayload as Headers).get(name)
    }

    /**
     * Adds a key/value pair to the metadata map; requireAutoMetadata throws if none was set, and a
     * read-only map would reject the put.
     */
    fun putAutoMetadata(s: String, s1: String) {
        val metadata = requireAutoMetadata() as MutableMap<Any?, Any?>
        metadata.put(s, s1)
    }

    /**
     * Only kind 3 gets a custom form, such as Request{method=GET, url=...,
     * headers=[Accept:text/plain], tags={...}}; other kinds fall back to the default object
     * string.
     */
    override fun toString(): String {
        when(kind) {
            3 -> {
                val sb = StringBuilder()
                sb.append("Request{")
                sb.append("method=")
                sb.append(code as String?)
                sb.append(", ")
                sb.append("url=")
                sb.append(transportName as HttpUrl?)
                // namesAndValues interleaves names and values, so half its size is the header
                // count; the headers section is left out when that count is zero.
                if ((encodedPayload as Headers).namesAndValues.size / 2 != 0) {
                    sb.append(", headers=[")
                    // Each header is read as a name/value pair, and a comma separator goes before
                    // every entry after the first.
                    for ((index, o) in (encodedPayload as Headers).withIndex()) {
                        val pair = o as Pair<*, *>
                        val first = pair.first as String
                        val second = pair.second as String
                        if (index > 0) {
                            sb.append(", ")
                        }
                        sb.append(first)
                        sb.append(':')
                        sb.append(second)
                    }
                    sb.append(']')
                }
                // Tags appear only when the map is non-empty.
                if (!(uptimeMillis as Map<*, *>).isEmpty()) {
                    sb.append(", tags=")
                    sb.append(uptimeMillis)
                }
                sb.append('}')
                return sb.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    companion object {

        /**
         * Builds a four-state button tint from base color i. Disabled uses the disabled variant of
         * colorButtonNormal, pressed and focused composite colorControlHighlight over i, and the
         * empty set comes last as the fallback with i itself. With i = 0, the composite equals the
         * highlight unchanged, because compositing over a fully transparent color returns the
         * foreground.
         */
        fun createButtonTint(i: Int, context: Context): ColorStateList {
            val states = Array(4) { intArrayOf() }
            val colors = IntArray(4)
            val colorControlHighlight =
                ThemeColors.themeAttrColor(
                    AttrIds3.colorControlHighlight,
                    context
                )
            val normalColor = ThemeColors.disabledThemeAttrColor(AttrIds3.colorButtonNormal, context)
            states[0] = ThemeColors.DISABLED_STATE_SET
            colors[0] = normalColor
            states[1] = ThemeColors.PRESSED_STATE_SET
            colors[1] = androidx.core.graphics.ColorUtils.compositeColors(colorControlHighlight, i)
            states[2] = ThemeColors.FOCUSED_STATE_SET
            colors[2] = androidx.core.graphics.ColorUtils.compositeColors(colorControlHighlight, i)
            states[3] = ThemeColors.EMPTY_STATE_SET
            colors[3] = i
            return ColorStateList(states, colors)
        }

        /**
         * Builds a three-layer rating bar from the full and half star drawables, sized to the
         * square pixel size from dimension resource i. A star that is already a BitmapDrawable of
         * exactly that size is reused; otherwise it is drawn into a new ARGB_8888 bitmap of that
         * size.
         */
        fun createRatingBarDrawable(manager: ResourceManagerInternal, context: Context, i: Int): LayerDrawable {
            var progress: BitmapDrawable
            var background: BitmapDrawable
            val dimensionPixelSize = context.resources.getDimensionPixelSize(i)
            val star = manager.getDrawable(context, DrawableResourceIds.abc_star_black_48dp)
            val halfStar = manager.getDrawable(context, DrawableResourceIds.abc_star_half_black_48dp)
            if (star is BitmapDrawable && star.intrinsicWidth == dimensionPixelSize && star.intrinsicHeight == dimensionPixelSize) {
                background = star
                // The progress layer is a separate BitmapDrawable over the same bitmap, so the
                // repeat tile mode set on it below leaves the background layer unchanged.
                progress = BitmapDrawable(background.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                star.draw(canvas)
                val drawnBackground = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
                background = drawnBackground
            }
            // Repeating horizontally lets one star bitmap tile across the bar's width, giving one
            // star per step.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryProgress: BitmapDrawable = if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == dimensionPixelSize && halfStar.intrinsicHeight == dimensionPixelSize) {
                halfStar
            } else {
                val halfBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val halfCanvas = Canvas(halfBitmap)
                halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                halfStar.draw(halfCanvas)
                BitmapDrawable(halfBitmap)
            }
            // The layer order and these IDs let a progress bar find its background, secondary
            // progress and progress layers.
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(background, secondaryProgress, progress))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }


        /**
         * Applies a cached PorterDuff filter for color i after calling mutate, so drawables that
         * share the original constant state are not tinted too; a null mode falls back to the
         * default tint mode. The filter cache is read under a lock on DrawableTintApplier's class.
         */
        fun applyTintFilter(drawable: Drawable, i: Int, mode: PorterDuff.Mode?) {
            val stateSet = TintUtils.STATE_SET
            val mutated = drawable.mutate()
            val tintMode = mode ?: DrawableTintApplier.DEFAULT_TINT_MODE
            val defaultMode = DrawableTintApplier.DEFAULT_TINT_MODE
            val filter: PorterDuffColorFilter = synchronized(DrawableTintApplier::class.java) {
                ResourceManagerInternal.getPorterDuffColorFilter(
                    i,
                    tintMode
                )
            }
            mutated.colorFilter = filter
        }

        /**
         * Linear scan; an empty table gives false.
         */
        fun containsResId(ids: IntArray, i: Int): Boolean {
            for (i1 in ids) {
                if (i1 == i) {
                    return true
                }
            }
            return false
        }
    }
}
