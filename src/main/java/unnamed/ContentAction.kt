package unnamed

/**
 * An action of a content list screen (payment history, fines and evacuations, pay methods): new
 * content, or an error of loading it.
 */
interface ContentAction {
    /** The corporate account choice screen's content failed to load. */
    class ErrorState(val error: Throwable) : ContentAction

    /** The corporate account choice screen's new rows. */
    class UpdateContent(val updatedContent: List<Any>) : ContentAction
}
