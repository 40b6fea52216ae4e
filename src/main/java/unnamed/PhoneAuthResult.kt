package unnamed

/**
 * What the phone sign-in's next-screen step gives back once it has handed the signed-in city on to
 * the coordinator; the PIN screen's state stays as it is.
 */
enum class PhoneAuthResult {
    COMPLETED,
}
