package unnamed

/** The listeners a screen module is built with, when the screen has none of its own to give. */
open class ListenerHub : ListenerHub2
