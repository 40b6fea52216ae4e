package unnamed

/** The fragment factory that navigation screens are handed, under a short alias (see [FragmentFactory]). */
typealias d62 = androidx.fragment.app.FragmentFactory
