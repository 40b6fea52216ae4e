package unnamed

/**
 * Publishes authentication events paired with the stored profile they concern.
 */
class ProfileEventBus : EventSender {
  /**
   * Each event is paired with its profile so subscribers can tell which profile it concerns.
   */
  private val profileEvents: EventSubject<Pair<StoredProfile, AuthEvent>> = EventSubject()

  /** What [emit] publishes (ObservableFactoryLambda 11: the main screen follows the sign-in state by it). */
  val events: io.reactivex.Observable<Pair<StoredProfile, AuthEvent>>
    get() = profileEvents

  override fun emit(profileId: StoredProfile, contentEvent: AuthEvent) {
    profileEvents.onNext(profileId to contentEvent)
  }

}
