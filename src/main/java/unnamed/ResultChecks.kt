package unnamed

/** Checks on request results that name the checked value when it is missing. */
object ResultChecks {

    /** Whether [result] succeeded; a missing result fails naming [name]. */
    fun isSuccess(result: RequestResult?, name: String): Boolean {
        if (result == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        return result.isSuccess()
    }
}
