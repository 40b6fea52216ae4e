package unnamed

/**
 * The fine detail's photo preview was clicked (FineDetailCallback 0): the fine's further photos load
 * and open in the gallery.
 */
object OnFineReceived : BasePhotoAction()
