package unnamed

typealias StyleSpec = androidx.glance.text.TextStyle
