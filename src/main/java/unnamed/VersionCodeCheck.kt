package unnamed

import java.util.concurrent.Callable

import ru.galnelio.domain.usecase.quadkey.GetVersionCodeUseCase

/**
 * The first step of a forced map refresh ([GeoJsonUpdateFactory]): reads the version code of the
 * map data on the device. [variant] 0 is the map screen's, 1 the light map's.
 */
class VersionCodeCheck(
    private val getVersionCodeUseCase: GetVersionCodeUseCase,
    private val variant: Int
) : Callable<String> {

    override fun call(): String = getVersionCodeUseCase.getVersionCode()
}
