/*
 * Rewrites the stored version code, keeping its part before the first dot and appending the server
 * date's time.
 */
package ru.galnelio.domain.usecase.quadkey

import io.reactivex.Completable
import javax.inject.Inject
import unnamed.EmitterCompletable
import unnamed.QuadKeyRepository
import unnamed.TimeManager
import unnamed.UseCase

class ChangeVersionUseCase @Inject constructor(
        val quadKeyRepository : QuadKeyRepository,
        val timeManager: TimeManager
) : UseCase() {

    fun changeVersion() : Completable {
        return EmitterCompletable({
            // With no dot in the stored code, the whole string is kept as the prefix.
            val versionCode : String = quadKeyRepository.getVersionCode().split(".")[0]
            // Example: "12.345" becomes "12." followed by the server time value.
            quadKeyRepository.setVersionCode(versionCode + "." + timeManager.getServerDate().time)
            it.onComplete()
        }, 1)
    }
}
