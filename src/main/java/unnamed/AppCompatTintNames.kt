package unnamed

/** AppCompat's shared drawable manager: loads drawables and keeps the tint colour filters. */
typealias DrawableManager = androidx.appcompat.widget.ResourceManagerInternal

/** AndroidX core's colour helpers (compositeColors lays one colour over another by its alpha). */
typealias ColorMixer = androidx.core.graphics.ColorUtils
