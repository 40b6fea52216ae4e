package unnamed

/**
 * The binding of a list item's layout: an AndroidX view binding, which each item casts to its own
 * binding class.
 */
typealias ItemBinding = androidx.viewbinding.ViewBinding
