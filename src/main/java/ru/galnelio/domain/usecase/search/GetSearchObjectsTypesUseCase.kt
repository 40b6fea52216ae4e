/*
 * Injectable use case with no dependencies and no methods of its own.
 */
package ru.galnelio.domain.usecase.search

import javax.inject.Inject

import unnamed.UseCase

class GetSearchObjectsTypesUseCase @Inject constructor() : UseCase()
