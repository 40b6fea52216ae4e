package unnamed

/** The signed-in user's data kept on the device (email confirmation, deactivation). Its users read it through the implementation. */
interface UserRepository
