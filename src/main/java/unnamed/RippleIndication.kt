package unnamed

/**
 * An image given by a drawable resource id (such as the press ripple over a clickable widget
 * element): Glance's AndroidResourceImageProvider.
 */
typealias RippleIndication = androidx.glance.AndroidResourceImageProvider
