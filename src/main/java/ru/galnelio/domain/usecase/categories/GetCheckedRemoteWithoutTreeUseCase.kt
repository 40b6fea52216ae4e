/*
 * UseCase subclass holding an injected CategoryRepository as a public property, declaring nothing
 * else.
 */
package ru.galnelio.domain.usecase.categories

import javax.inject.Inject

import unnamed.UseCase
import unnamed.CategoryRepository

class GetCheckedRemoteWithoutTreeUseCase @Inject constructor(
    val categoryRepository: CategoryRepository
) : UseCase()
