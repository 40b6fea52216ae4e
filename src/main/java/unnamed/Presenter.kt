package unnamed

/** Marks what sends a screen's actions on to the presenter that routes them. */
interface Presenter
