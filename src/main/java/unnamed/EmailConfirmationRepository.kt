package unnamed

/** Whether the user's email is still to be confirmed (NotConfirmedEmailRepository). Its users read it through the implementation. */
interface EmailConfirmationRepository
