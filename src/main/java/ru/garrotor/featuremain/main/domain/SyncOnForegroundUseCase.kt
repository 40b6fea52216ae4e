/*
 * Groups two sync dependencies into one injectable use case with no logic of its own;
 * ResumeScreenBindActionSource receives it by injection.
 */
package ru.garrotor.featuremain.main.domain

import javax.inject.Inject

import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase

import unnamed.AccountSyncHost
import unnamed.UseCase

class SyncOnForegroundUseCase @Inject constructor(
    val syncAccountMeUseCase: AccountSyncHost,
    val syncReservationsUseCase: SyncReservationsUseCase,
) : UseCase()
