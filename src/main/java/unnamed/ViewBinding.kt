package unnamed

/**
 * The bindings of the app's layouts are AndroidX view bindings; the files of this package name the
 * interface without its package.
 */
typealias ViewBinding = androidx.viewbinding.ViewBinding
