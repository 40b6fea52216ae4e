package unnamed

/** A one-time event of the bank cards state: [error] is to be shown once. */
class ErrorEventOccurred(val error: Throwable) {

    override fun toString(): String = "ErrorEventOccurred(error=$error)"
}
