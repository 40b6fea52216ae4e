package unnamed

/** How a password is restored: by email or by phone. */
enum class RestoreType {
    EMAIL,
    PHONE,
}
