/*
 * Declares a MapObjectsSyncher that holds an Android context and a city repository.
 */
package unnamed

import android.content.Context

class CityLocalDataSource(

    val context: Context,

    val cityLocalRepository: CityRepository

) : MapObjectsSyncher
