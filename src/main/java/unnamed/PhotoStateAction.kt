package unnamed

/** The fine has been paid: the fine detail reports it with its current state. */
object PhotoStateAction : BasePhotoAction()
