package unnamed

/** The successful payment screen's presenter, as the screens that open it see it. */
interface SuccessfulContract
