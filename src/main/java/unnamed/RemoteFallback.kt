/*
 * Acts as one function with two roles chosen by step. For a non-zero step, it takes request
 * headers and builds a single that loads the token JSON, then maps it through a step-0 instance.
 * For step 0, it reads the token and expiry from that JSON, saves them with the instance id in
 * local storage, and returns a ChatBotIntegration.
 */
package unnamed

import org.json.JSONObject
import ru.galnelio.domain.entity.ChatBotIntegration

// step 0 maps the token response, any other step requests the token
class ChatBotTokenCall(
    val useCase: IntegrationDataProvider,
    val step: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (step) {
        0 -> {
            val json = value as JSONObject
            // getString throws a JSONException if token or expiresAt is absent, so nothing is
            // stored in that case.
            val token = json.getString("token")
            val expiresAt = json.getString("expiresAt")
            // The instance id is the authorized city's id with every "qa3" replaced by
            // "parkingqa3"; an id without it is used unchanged.
            val chatBotInstanceId = useCase.getAuthorizedCityUseCase.getAuthorizedCity().cityId.replace("qa3", "parkingqa3")
            val localStorage = useCase.localStorageService as PreferencesStorage
            localStorage.putString("CHAT_BOT_INTEGRATION_TOKEN", token)
            localStorage.putString("CHAT_BOT_INTEGRATION_TOKEN_DATE", expiresAt)
            localStorage.putString("CHAT_BOT_INTEGRATION_INSTANCE_ID", chatBotInstanceId)
            ChatBotIntegration(
                chatBotInstanceId,
                token,
                "chat-api.example"
            )
        }
        else -> {
            // The unchecked cast expects the caller to pass a HashMap of string headers.
            @Suppress("UNCHECKED_CAST")
            val headers = value as HashMap<String, String>
            val request = (useCase.remoteService as ApiClientImpl).loadJson(
                1,
                "chat-bot-integration/auth/v1/jwt-token",
                headers,
                HashMap<String, Any?>(),
                useCase
            )
            // The response is mapped by a new step-0 instance sharing useCase, which feeds the
            // JSON back into the first branch.
            MappedSingle(RequestSingle(request), FunctionAdapter(6, ChatBotTokenCall(useCase, 0)), 1)
        }
    }
}
