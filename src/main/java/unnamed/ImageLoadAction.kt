package unnamed

/** Base of the payment screen's actions that bring a zone's description and picture. */
abstract class ImageLoadAction : ActionBase()
