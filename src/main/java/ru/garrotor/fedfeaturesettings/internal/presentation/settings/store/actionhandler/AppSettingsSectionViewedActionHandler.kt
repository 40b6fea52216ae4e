/*
 * Defines an action handler entirely through AbstractQueryHandler's constructor.
 * SettingsOpenFilter picks which actions it handles, an ActionEpic wraps
 * SetAppSettingsSectionViewedUseCase with the number 5, and the work runs on RxJava's computation
 * scheduler.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler

import android.annotation.SuppressLint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase
import unnamed.AbstractQueryHandler
import unnamed.ActionEpic
import unnamed.ActionFilterLambda3

@SuppressLint("RxLeakedSubscription")
internal class AppSettingsSectionViewedActionHandler @Inject constructor(
    setAppSettingsSectionViewedUseCase: SetAppSettingsSectionViewedUseCase,
) : AbstractQueryHandler(
    ActionFilterLambda3.SettingsOpenFilter,
    ActionEpic(setAppSettingsSectionViewedUseCase, 5),
    Schedulers.computation(),
)
