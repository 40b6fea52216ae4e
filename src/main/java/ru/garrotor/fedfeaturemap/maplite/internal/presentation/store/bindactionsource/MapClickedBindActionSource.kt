/*
 * Hands MapLiteReducers.mapClickedValidation, MapLiteReducers.noClickTracker and
 * ConfigErrorMapper.errorHandler3 straight to DataLoader. Its @Inject constructor is empty, so the
 * injector supplies nothing.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ConfigErrorMapper
import unnamed.DataLoader
import unnamed.MapLiteReducers

internal class MapClickedBindActionSource @Inject constructor() : DataLoader(
    MapLiteReducers.mapClickedValidation,
    MapLiteReducers.noClickTracker,
    ConfigErrorMapper.errorHandler3
)
