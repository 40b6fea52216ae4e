package unnamed

/** Where the sign-in session reports what happened to a profile's tokens ([ProfileEventBus]). */
interface EventSender {
    fun emit(profileId: StoredProfile, contentEvent: AuthEvent)
}
