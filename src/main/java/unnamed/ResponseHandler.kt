/*
 * Uses the integer kind to pick one behaviour in each of three roles. As a mapper, apply either
 * reads data out of a JSONObject or wraps a Throwable in ReactiveResult.error. A
 * RemoteServiceError with code 424 becomes ActiveSessionFoundException. As the body of a single,
 * onIsEnabledRemote emits either the stored confirm salt or optional request headers. As the body
 * of a completable, subscribe runs one side effect and then completes. The same kind value selects
 * a branch in all three methods.
 */
package unnamed

import org.json.JSONObject

import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.domain.exception.ActiveSessionFoundException
import ru.galnelio.error.RemoteServiceError

class ResponseHandler(val dependencies: AuthRepository, val kind: Int) :
    Mapper2<Any, Any>, EmitterSource, CompletableTaskSource {
    override fun apply(jsonObject: Any): Any =
        when (kind) {
            // Re-parses the object from its string form and reads confirmSalt. The org.json
            // getString throws JSONException when that key is missing.
            0 -> JSONObject(
                (jsonObject as JSONObject).toString()
            ).getString("confirmSalt")
            1 -> (jsonObject as Throwable).let { error ->
                // A 424 response means another session is already active.
                ReactiveResult.error(
                    if (error is RemoteServiceError && error.errorCode == 424) ActiveSessionFoundException(error.detailMessage) else error
                )
            }
            // Kinds 2 and 4 serialize the object and hand the JSON text to the OAuth2 data mapper.
            2 -> OAuth2DataJsonToOAuth2DataMapper.fromJson(
                (jsonObject as JSONObject).toString()
            )
            3 -> (jsonObject as Throwable).let { error ->
                ReactiveResult.error(
                    if (error is RemoteServiceError && error.errorCode == 424) ActiveSessionFoundException(error.detailMessage) else error
                )
            }
            4 -> OAuth2DataJsonToOAuth2DataMapper.fromJson(
                (jsonObject as JSONObject).toString()
            )
            5 -> (jsonObject as Throwable).let { error ->
                ReactiveResult.error(
                    if (error is RemoteServiceError && error.errorCode == 424) ActiveSessionFoundException(error.detailMessage) else error
                )
            }
            else -> (jsonObject as Throwable).let { error ->
                ReactiveResult.error(
                    if (error is RemoteServiceError && error.errorCode == 424) ActiveSessionFoundException(error.detailMessage) else error
                )
            }
        }

    fun resolveConfig(emitter: Emitter) {
        when (kind) {
            // Kind 2 emits the stored confirm salt. When the key is absent, the default passed
            // here is emitted instead.
            2 -> emitter.onSuccess(
                dependencies.localStorage.getString(
                    "CONFIRM_SALT_KEY",
                    ""
                )
            )
            else -> {
                val subjectResolver = DefaultProfile
                // Either token being valid is enough. For example, an expired access token with a
                // valid refresh token still leads to the headers being emitted.
                val profileIsValid = dependencies.profileStorage.isAccessTokenValid(subjectResolver)
                        || dependencies.profileStorage.isRefreshTokenValid(subjectResolver)
                if (profileIsValid) {
                    emitter.onSuccess(
                        OptionalValue(
                            hashMapOf(
                                "content-type" to "application/json; charset=utf-8"
                            ).apply {
                                this["Authorization"] = "Bearer ${
                                    dependencies.profileStorage.getAccessToken(
                                        subjectResolver
                                    )?.value
                                }"
                            }
                        )
                    )
                } else {
                    // When neither token is valid, an empty OptionalValue is emitted rather than
                    // an error, so subscribers receive no headers.
                    emitter.onSuccess(OptionalValue(null))
                }
            }
        }
    }

    fun runAction(emitter: CompletionEmitter) {
        when (kind) {
            0 -> {
                // Kind 0 publishes true on the repository's subject before completing.
                dependencies.subject.onNext(true)
                emitter.complete()
            }
            1 -> {
                // Clears the tokens of the same DefaultProfile profile that resolveConfig reads.
                dependencies.profileStorage.clearTokens(DefaultProfile)
                emitter.complete()
            }
            else -> {
                // Every kind other than 0 and 1 removes the confirm salt that resolveConfig reads
                // for kind 2.
                dependencies.localStorage.remove("CONFIRM_SALT_KEY")
                emitter.complete()
            }
        }
    }

    /** As a single's body: the step of [resolveConfig]; as a completable's: that of [runAction]. */
    override fun onIsEnabledRemote(emitter: Emitter) = resolveConfig(emitter)

    override fun subscribe(emitter: CompletionEmitter) = runAction(emitter)
}

/** The sign-in tokens, which the app's auth repository ([AuthRepositoryImpl]) keeps. */
private val AuthRepository.profileStorage: AuthTokenStore
    get() = (this as AuthRepositoryImpl).profileStorage
