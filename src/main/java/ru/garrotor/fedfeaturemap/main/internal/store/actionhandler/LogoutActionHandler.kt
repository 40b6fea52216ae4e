/*
 * Query handler for logout: actions that pass the isLogout test are handed to a MultiActionLambda2
 * built from the remote data synchronizer and the argument 4.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.MainActionFilters
import unnamed.MultiActionLambda2
import unnamed.RemoteDataSynchronizer

internal class LogoutActionHandler @Inject constructor(
    remoteDataSynchronizer: RemoteDataSynchronizer
) : AbstractQueryHandler(
    test = MainActionFilters.isLogout,
    handler = MultiActionLambda2(remoteDataSynchronizer, 4)
)
