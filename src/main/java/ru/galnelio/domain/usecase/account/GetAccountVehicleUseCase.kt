/*
 * Builds a remote request for the current account's vehicles and hands it to the repository's
 * entity provider. The response is read as a list of LegalEntityVehicle and converted with the
 * repository's vehicle mapper. The resulting stream is then wrapped before being returned. The
 * injected repository must be an AccountRepositoryImpl, or the cast fails.
 */
package ru.galnelio.domain.usecase.account

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.model.account.LegalEntityVehicle
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest

import unnamed.AccountRepository
import unnamed.EmptyListProvider
import unnamed.FunctionWrapper
import unnamed.ObservableMapper
import unnamed.UseCase

/**
 * Получить список автомобилей аккаунта
 */
class GetAccountVehicleUseCase @Inject constructor(
    val accountRepository: AccountRepository
) : UseCase() {

    fun buildUseCaseObservable(): Observable<*> {
        val repository = accountRepository as AccountRepositoryImpl
        val entityProvider = repository.entityProvider
        // The URL is plain concatenation, so baseUrl must end with a slash or the path is glued
        // onto its last segment.
        val url = entityProvider.baseUrl + "accounts/me/vehicles"
        // The list is taken from the "items" entry of the response. Each element is parsed by
        // ListResultHandler and passed through vehicleMapper.
        val vehiclesObservable = entityProvider.request(
            RemoteRequest.Builder<LegalEntityVehicle>(url, 0).entityPathRemote("items")
                .resultHandler(ListResultHandler(LegalEntityVehicle::class.java))
                .mapper(repository.vehicleMapper)
                .build()
        )
        // При ошибке отдаётся пустой список
        return ObservableMapper(vehiclesObservable, FunctionWrapper(7, EmptyListProvider.INSTANCE), 2)
    }
}
