package unnamed

/** The account side that the e-mail change flow reports to (the app's [AccountActionHandler]). */
interface EmailValidator
