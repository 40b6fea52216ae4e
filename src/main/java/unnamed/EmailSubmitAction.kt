package unnamed

/** The e-mail entered on the e-mail change screen is sent. */
object EmailSubmitAction : BaseErrorState()
