package unnamed

/** Receiver of clicks on the bank card rows; the bank cards view controller is the one. */
interface CardClickListener
