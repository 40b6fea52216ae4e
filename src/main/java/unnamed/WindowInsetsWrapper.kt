package unnamed

/**
 * The window insets that the views' inset listeners get.
 */
typealias WindowInsetsWrapper = androidx.core.view.WindowInsetsCompat
