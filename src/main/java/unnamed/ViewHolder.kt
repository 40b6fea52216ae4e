package unnamed

/**
 * The binding that a list item creates for its view and binds its data to: an AndroidX view
 * binding, which each item casts to its own binding class.
 */
typealias ViewHolder = androidx.viewbinding.ViewBinding
