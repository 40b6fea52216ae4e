package ru.galnelio.domain.usecase.googlepay

import javax.inject.Inject
import unnamed.GooglePayRepository

/**
 * Получить статус сервиса Google Pay
 * */
class GetGooglePayStatusUseCase
/**
 * Only the repository is injected here; no status call is made in this class.
 */
@Inject constructor(private val googlePayRepository: GooglePayRepository){
}
