package unnamed

/** The screens that a coordinator opens. */
interface Destinations
