package unnamed

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityIdUseCase

/**
 * The preferences file of the authorized city, so that values saved for one city stay apart from
 * those of another.
 */
class GetAuthorizedCityPrefsUseCase @Inject constructor(
    val context: Context,
    val getAuthorizedCityIdUseCase: GetAuthorizedCityIdUseCase
) : UseCase() {

    fun getPreferences(): SharedPreferences =
        context.getSharedPreferences("city_" + (getAuthorizedCityIdUseCase.getAuthorizedCityId() ?: ""), Context.MODE_PRIVATE)
}
