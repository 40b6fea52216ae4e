/*
 * Wraps the injected MenuRepository, which is also exposed as a public property, in a UseCase
 * subclass.
 */
package ru.garrotor.fedfeaturemenu.internal.domain.usecase

import javax.inject.Inject
import unnamed.MenuRepository
import unnamed.UseCase

internal class GetMenuItemsUseCase @Inject constructor(
    val menuRepository: MenuRepository
) : UseCase() {

}
