package unnamed

/** AppCompat's shared drawable manager: loads drawables and keeps the tint colour filters. */
typealias DrawableManager = androidx.appcompat.widget.ResourceManagerInternal
