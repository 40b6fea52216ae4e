package unnamed

/**
 * The draggable panel's component: it holds the application's dependencies ([component]) from
 * which the panel takes the listener of its events and the application's configuration.
 */
class DraggableViewComponentImpl(@JvmField val component: Any) : DraggableViewComponent
