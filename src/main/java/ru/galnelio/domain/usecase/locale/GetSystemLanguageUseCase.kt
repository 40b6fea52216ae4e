/*
 * Holds an injected AbonementSource under systemLocaleRepository and defines no operations.
 */
package ru.galnelio.domain.usecase.locale

import javax.inject.Inject

import unnamed.AbonementSource

class GetSystemLanguageUseCase @Inject constructor(val systemLocaleRepository: AbonementSource)
