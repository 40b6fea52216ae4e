package unnamed

/** An action of the fines screen's store (show or hide all of a document's fines, an error). */
interface FinesAction
