package unnamed

/**
 * A module of the draggable panels' listeners ([DraggableListenerProvider]): its bindings need no
 * state, each hands on the app's listener multicaster (the view events listener and the listeners'
 * modificator).
 */
class AlignmentHolder
