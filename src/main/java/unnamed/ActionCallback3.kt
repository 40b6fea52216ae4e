package unnamed

/** A widget action callback class, named in a widget's click action and created by reflection. */
typealias ActionCallback3 = androidx.glance.appwidget.action.ActionCallback
