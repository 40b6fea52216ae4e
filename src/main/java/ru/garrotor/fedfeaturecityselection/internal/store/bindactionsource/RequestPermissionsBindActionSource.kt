/*
 * Reacts to GrantedState by calling waitRequestPermissionsUseCase and loading its Boolean result.
 * The call gets the context, the use cases that read and set the "permissions requested" flag, and
 * the checks for location and notification permissions.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import android.content.Context

import javax.inject.Inject

import ru.garrotor.fedfeaturecityselection.internal.domain.HasPermissionsBeenRequestedUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.SetHasPermissionsBeenRequestedUseCase
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase
import ru.galnelio.domain.usecase.notification.CheckNotificationPermissionUseCase

import unnamed.FlowBindActionSource as BindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action

/**
 * The load ignores both the action and the current state, so each GrantedState makes the same
 * call. The helper is called directly, not through one of the injected use cases. On error only
 * loading is reset to false and all other fields stay as they were.
 */
internal class RequestPermissionsBindActionSource @Inject constructor(
  context: Context,
  hasPermissionsBeenRequestedUseCase: HasPermissionsBeenRequestedUseCase,
  setHasPermissionsBeenRequestedUseCase: SetHasPermissionsBeenRequestedUseCase,
  checkLocationPermissionUseCase: CheckLocationPermissionUseCase,
  checkNotificationPermissionUseCase: CheckNotificationPermissionUseCase,
) : BindActionSource<FedCitySelectionAction, Action, Boolean, FedCitySelectionState>(
  actionFilter = { it is FedCitySelectionAction.GrantedState },
  loadAction = { _, _ ->
    waitRequestPermissionsUseCase(
      context = context,
      hasPermissionsBeenRequestedUseCase = hasPermissionsBeenRequestedUseCase,
      setHasPermissionsBeenRequestedUseCase = setHasPermissionsBeenRequestedUseCase,
      checkLocationPermissionUseCase = checkLocationPermissionUseCase,
      checkNotificationPermissionUseCase = checkNotificationPermissionUseCase,
    )
  },
  errorMapper = { s, _ -> s.copy(loading = false) },
)
