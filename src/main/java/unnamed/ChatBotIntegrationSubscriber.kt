/*
 * Decides whether a chat bot integration is available, using values saved in preference storage.
 * subscribe only checks the authorized city's chatBot feature flag, completing when it is enabled
 * and failing otherwise. emitIntegration restores a saved integration: it completes with no value
 * when the saved token date is empty, more than five days old, or saved for another city.
 * Otherwise it sends one ChatBotIntegration built from the saved id and token to the observer's
 * onSuccess, then disposes the emitter.
 */
package unnamed

import io.reactivex.disposables.Disposable

import ru.galnelio.domain.entity.ChatBotIntegration

class ChatBotIntegrationSubscriber(private val owner : IntegrationDataProvider) : CompletableTaskSource {
    fun emitIntegration(emitter : ObserverCompletionDisposable) {
        // The !! throws NullPointerException if storage returns null despite the empty default.
        val savedChatBotIntegrationTokenDateIsoString = (owner.localStorageService as PreferenceStorage).getString("CHAT_BOT_INTEGRATION_TOKEN_DATE", "")!!
        if (savedChatBotIntegrationTokenDateIsoString.isEmpty()) {
            emitter.complete()
            return
        }

        val timeProvider = owner.timeManager
        // The current time is taken in the zone the time zone source reports, so the comparison
        // below uses that zone.
        val currentDateTime : DateTime = DateTime(timeProvider.currentTimeMillis(), DateTimeZone.forID(timeProvider.timeZoneSource.getTimeZone().id))
        val savedChatBotIntegrationTokenDate = DateTime(savedChatBotIntegrationTokenDateIsoString)
        // Expired means strictly after the saved date plus five calendar days: saved on day 1 at
        // 10:00, it expires just after day 6 at 10:00.
        val hasExpiredToken = currentDateTime.isAfter(
            savedChatBotIntegrationTokenDate.withMillis(savedChatBotIntegrationTokenDate.chronology.days().add(savedChatBotIntegrationTokenDate.millis, 5))
        )

        val savedCityId = (owner.localStorageService as PreferenceStorage).getString("CHAT_BOT_INTEGRATION_INSTANCE_ID", "")!!
        val selectedCityId = owner.getAuthorizedCityUseCase.getAuthorizedCity().cityId
        // Every "qa3" in the selected city id becomes "parkingqa3" before comparing with the saved
        // id.
        val hasDifferentCityId = savedCityId != selectedCityId.replace("qa3", "parkingqa3")

        if (hasExpiredToken || hasDifferentCityId) {
            emitter.complete()
        } else {
            val instanceId = savedCityId
            val token = (owner.localStorageService as PreferenceStorage).getString("CHAT_BOT_INTEGRATION_TOKEN", "")!!
            // The URL is a fixed string; only instance id and token come from storage.
            val url = "chat-api.example"
            val integration = ChatBotIntegration(instanceId, token, url)
            // Delivers the value only while the emitter is not disposed yet, then disposes it
            if (emitter.get() !== DisposableState.DISPOSED) {
                // getAndSet makes the delivery happen at most once even if two calls race past the
                // check above.
                val previous = emitter.getAndSet(DisposableState.DISPOSED) as Disposable?
                if (previous !== DisposableState.DISPOSED) {
                    try {
                        emitter.observer.onSuccess(integration)
                    } finally {
                        // The previous disposable is disposed even when onSuccess throws.
                        previous?.dispose()
                    }
                }
            }
        }
    }

    override fun subscribe(emitter : CompletionEmitter) {
        if (owner.getAuthorizedCityUseCase.getAuthorizedCity().features.chatBot.isEnabled) {
            emitter.complete()
        } else {
            emitter.error(IllegalStateException("chatBot.isEnabled = false"))
        }
    }
}
