/*
 * Supplies an action source that needs no dependencies and whose provider and result mapper are
 * both the TimeTick variants.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.actionsource

import javax.inject.Inject

import unnamed.ActionSource
import unnamed.ProviderLambda
import unnamed.ResultMapper3

internal class TimeTickActionSource @Inject constructor() : ActionSource(
  ProviderLambda.TimeTick,
  ResultMapper3.TimeTick,
)
