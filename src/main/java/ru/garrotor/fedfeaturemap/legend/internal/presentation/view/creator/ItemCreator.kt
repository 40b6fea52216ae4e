package ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator

import javax.inject.Inject
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import unnamed.ResourceManager
import unnamed.ToggleHandler

/**
 * Supplies resources, the stored handicapped filter and a toggle listener for building legend
 * items.
 */
class ItemCreator @Inject constructor(
    val rm: ResourceManager,
    val getHandicappedFilterUseCase: GetHandicappedFilterUseCase,
    val listener: ToggleHandler,
)
