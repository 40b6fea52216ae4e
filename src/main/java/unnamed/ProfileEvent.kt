package unnamed

/** What became of a profile's tokens when the token store refreshed them. */
sealed class ProfileEvent : AuthEvent() {

    /** The tokens were refreshed and stored. */
    object REFRESHED : ProfileEvent() {
        override fun toString(): String = "REFRESHED"
    }

    /** The refresh failed; the profile's tokens were cleared. */
    object FAILED : ProfileEvent() {
        override fun toString(): String = "FAILED"
    }
}
