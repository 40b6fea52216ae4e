package unnamed

/** The push messaging service of the device and its token. Its users read it through the implementation. */
interface MessagingRepository
