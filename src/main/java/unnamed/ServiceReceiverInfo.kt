package unnamed

/** The component name of a widget receiver, as the widget manager's state keys it. */
typealias ServiceReceiverInfo = android.content.ComponentName
