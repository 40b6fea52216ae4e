package unnamed

/** The support screen's back (toolbar arrow or back press): the store hands it to the output. */
object ClickBackAction : SupportAction()
