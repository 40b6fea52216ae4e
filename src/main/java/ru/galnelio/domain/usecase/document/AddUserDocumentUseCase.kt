/*
 * Adds a document to the current user's account. The type and number are checked first, then sent
 * as the type and number parameters of a request to accounts/me/userdocuments. The reply is read
 * as a RemoteObject, mapped, and handed to the repository's local store. Invalid input never
 * reaches the network and yields an InvalidParamsException error stream instead.
 */
package ru.galnelio.domain.usecase.document

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.data.model.common.RemoteObject
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.userdocument.UserDocumentType
import ru.galnelio.domain.exception.InvalidParamsException
import ru.galnelio.dataprovider_realm.ObjectResultHandler
import unnamed.UseCase
import unnamed.UserDocumentsRepository

class AddUserDocumentUseCase @Inject constructor(
        private val userDocumentsRepository: UserDocumentsRepository): UseCase() {

    fun getObservable(params: Pair<UserDocumentType?, String?>): Observable<*> {
        // A null type and a type whose toString is empty both give the same type error.
        return params.first?.let { userDocumentType ->
            if (userDocumentType.toString().isNotEmpty()) {
                // A null or empty number makes this let produce nothing, so control falls through
                // to the number error below.
                params.second?.let { userDocumentNumber ->
                    if (userDocumentNumber.isNotEmpty()) {
                        val repository = userDocumentsRepository as UserDocumentsRepositoryImpl
                        val requestParams = HashMap<String, Any>()
                        requestParams["type"] = userDocumentType.toString()
                        requestParams["number"] = userDocumentNumber
                        val remoteDataSource = repository.dataProvider
                        // Because let is inline, this return leaves getObservable itself; each
                        // result is turned into its isPresent flag.
                        return remoteDataSource.executeRemote(
                                RemoteRequest.Builder<Any>(remoteDataSource.apiPath + "accounts/me/userdocuments", 1)
                                        .params(requestParams)
                                        .entityPathRemote("userDocument")
                                        .entityPathLocal("userDocument")
                                        .resultHandler(ObjectResultHandler(RemoteObject::class.java))
                                        .localDataStore(repository.localDataStore)
                                        .mapper(repository.remoteObjectMapper)
                                        .build())
                                .map { it.isPresent }
                    }
                }
                Observable.error<Any>(InvalidParamsException("User document number is not specified"))
            } else {
                Observable.error<Any>(InvalidParamsException("User document type is not specified"))
            }
        } ?: Observable.error<Any>(InvalidParamsException("User document type is not specified"))
    }
}
