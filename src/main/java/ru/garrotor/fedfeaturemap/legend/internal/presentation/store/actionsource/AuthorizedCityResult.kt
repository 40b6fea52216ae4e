package ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionsource

import io.reactivex.Observable
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/** The authorized city as the legend reads it: found ([Success]) or the lookup failed ([Error]). */
internal sealed class AuthorizedCityResult

internal class Success(val data: City) : AuthorizedCityResult()

internal class Error(val error: Throwable) : AuthorizedCityResult()

/** Looks the authorized city up when subscribed; a failed lookup comes as [Error], not as an error of the stream. */
internal fun GetAuthorizedCityUseCase.build(): Observable<AuthorizedCityResult> =
    Observable.fromCallable<AuthorizedCityResult> { Success(getAuthorizedCity()) }
        .onErrorReturn { Error(it) }
