package ru.galnelio.synchronizer.internal.mapobject

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.SyncTimer

/**
 * Задает интервал синхронизации (синхронизация парковок, паркоматов, терминалов, зон)
 */
internal class MapDataSyncherTimer @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : SyncTimer(getAuthorizedCityUseCase.getAuthorizedCity().features.sync.period)
