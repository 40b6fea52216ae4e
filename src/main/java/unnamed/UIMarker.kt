package unnamed

/** Marks an action that the user's input on a screen sends to its store (not one that an effect answers). */
interface UIMarker
