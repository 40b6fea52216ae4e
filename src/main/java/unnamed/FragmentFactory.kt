package unnamed

/**
 * The factory that the navigation hands to a screen to create its fragment.
 */
typealias FragmentFactory = androidx.fragment.app.FragmentFactory
