package unnamed

/**
 * An action of a content list screen (payment history, fines and evacuations, pay methods): new
 * content, or an error of loading it.
 */
interface ContentAction
