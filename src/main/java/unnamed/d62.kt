package unnamed

/** The fragment factory that navigation screens are handed, under its short lost name (see [FragmentFactory]). */
typealias d62 = androidx.fragment.app.FragmentFactory
