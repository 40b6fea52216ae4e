package unnamed

/**
 * The draggable panel's component, held by DraggableViewComponentProvider; the panel reads its
 * dependencies from the implementation.
 */
interface DraggableViewComponent
