package unnamed

/**
 * The window insets that the views' inset listeners get.
 */
typealias WindowInsets2 = androidx.core.view.WindowInsetsCompat
