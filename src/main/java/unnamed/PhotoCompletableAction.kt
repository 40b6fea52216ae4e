package unnamed

/** The fine detail's "change payment method" click, handed to the screen's output. */
object PhotoCompletableAction : BasePhotoAction()
