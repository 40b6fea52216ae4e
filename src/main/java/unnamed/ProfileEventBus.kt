package unnamed

/**
 * Publishes authentication events paired with the stored profile they concern.
 */
class ProfileEventBus {
  /**
   * Each event is paired with its profile so subscribers can tell which profile it concerns.
   */
  private val profileEvents: EventSubject<Pair<StoredProfile, AuthEvent>> = EventSubject()

  fun emit(profile: StoredProfile, event: AuthEvent) {
    profileEvents.onNext(profile to event)
  }

}
