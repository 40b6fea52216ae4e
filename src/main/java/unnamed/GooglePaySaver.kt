package unnamed

/** Remembers whether Google Pay can be used on this device. */
interface GooglePaySaver
