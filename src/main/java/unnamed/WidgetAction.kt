package unnamed

/** What a widget does when clicked (Glance's action). */
typealias WidgetAction = androidx.glance.action.Action
