/*
 * Completes a password restore. It reads the saved confirm salt, then posts that salt with the
 * confirmation code and the new password to the confirm-restore endpoint. fetch chains the two
 * steps, so the request is made only once the salt has been read. confirmRestore stops before any
 * network call when the salt is empty.
 */
package ru.galnelio.domain.usecase.restorepassword

import io.reactivex.Observable
import javax.inject.Inject

import unnamed.AuthRepository
import unnamed.AuthRepositoryImpl
import unnamed.CityStateSource
import unnamed.ConfirmRestoreParams
import unnamed.ErrorHandledStream
import unnamed.HttpClientImpl
import unnamed.MappedStream
import unnamed.ResponseHandler
import unnamed.SingleCreate
import unnamed.UseCase

class ChangePasswordUseCase @Inject constructor(
    val getConfirmSaltUseCase: GetConfirmSaltUseCase,
    val authRepository: CityStateSource
) : UseCase() {

    /**
     * Sets the new password of the restore: reads the saved confirm salt (ResponseHandler 2), then
     * sends [params] with it ([confirmRestore]; ChainedFunction 21 is the same step).
     */
    fun fetch(params: ConfirmRestoreParams): Observable<Any?> =
        SingleCreate(ResponseHandler(authRepository as AuthRepository, 2), 0).toObservable()
            .flatMap { salt -> confirmRestore(salt as String, params) }

    /** The confirm-restore request of [params] with the [confirmSalt] of the restore. */
    @Suppress("UNCHECKED_CAST")
    fun confirmRestore(confirmSalt: String, params: ConfirmRestoreParams): Observable<Any?> {
                val result: Observable<*>
                // An empty salt gives an error stream with the message "ConfirmSalt empty", and no
                // request is built.
                if (confirmSalt.isEmpty()) {
                    result = Observable.error<Any?>(Exception("ConfirmSalt empty"))
                } else {
                    val repository = authRepository
                    val login = params.login
                    // The auth repository must be an AuthRepositoryImpl, or this cast throws
                    // ClassCastException. Its base URL and HTTP client are used for the call.
                    val auth = repository as AuthRepositoryImpl
                    val path = "auth/api/1.0/" + "user/password/confirmrestore"
                    // The base URL is looked up from the login, so different logins can be sent to
                    // different hosts.
                    val baseUrl = auth.getBaseUrl(login)
                    val body = HashMap<String, Any?>()
                    body["confirmSalt"] = confirmSalt
                    body["confirmCode"] = params.confirmCode
                    body["password"] = params.password
                    // No extra headers are added for this request.
                    val headers = HashMap<String, Any?>()
                    val response = (auth.httpClient as HttpClientImpl).requestWithBaseUrl(2, baseUrl, path, body, headers)
                    // The server's answer is passed on as it is.
                    val mapped = MappedStream(response, { json: Any? -> json }, 1)
                    val handler = ResponseHandler(auth, 6)
                    // The request's answer is wrapped together with a handler built on the same
                    // repository, and that wrapper is what callers subscribe to.
                    result = ErrorHandledStream(2, mapped, handler, false)
                }
                return result as Observable<Any?>
    }
}
