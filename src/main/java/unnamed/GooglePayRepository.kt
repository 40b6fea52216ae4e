package unnamed

/** Google Pay requests built for the payment screens (GooglePayRepositoryImpl). Its users read it through the implementation. */
interface GooglePayRepository
