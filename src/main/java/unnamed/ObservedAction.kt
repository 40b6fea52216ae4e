package unnamed

/** A main screen's action that MainActionHandler 7 observes. */
class ObservedAction : BannerAction()
