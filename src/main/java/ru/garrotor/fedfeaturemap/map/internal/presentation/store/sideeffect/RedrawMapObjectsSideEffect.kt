package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.MapLiteReducers
import unnamed.ResultMapper7
import unnamed.SideEffect

/**
 * Логика отрисовки карты
 */
internal class RedrawMapObjectsSideEffect @Inject constructor() : SideEffect(
    MapLiteReducers.redrawMapObjectsSource,
    MapLiteReducers.redrawMapObjectsAction,
    ResultMapper7.redrawMapObjectsHandler
)
