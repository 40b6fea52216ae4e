/*
 * Returns one of six dependencies picked by the index fixed at construction, so one class can back
 * several bindings; indices 0, 3 and any index outside 0–4 create a new object on each get(),
 * while 1, 2 and 4 return what static accessors supply.
 */
package unnamed

import ru.galnelio.coreconfiguration.city.repository.VersionMapperImpl
import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl
import ru.garrotor.federal.di.app.ApplicationComponent
import javax.inject.Provider

class AppDependencyProvider<T : Any>(
    val module: AccountModule,
    val index: Int
) : ProviderAlias {

    override fun get(): T {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> ConversionData()
            1 -> {
                val numbersGame = NumbersGame.instance
                ProvidedValueChecks.checkNotNull(numbersGame)
                numbersGame
            }
            2 -> MainThreadSchedulers.mainThread()
            3 -> AppUpdateRepositoryImpl()
            4 -> AppRouter.instance
            else -> VersionMapperImpl()
        } as T
    }

    companion object {
        /** The application component, as the application has published it (ComponentStore). */
        @JvmStatic
        val componentHolder: Provider<ApplicationComponent> = Provider { ComponentStore.getApplicationComponent() }
    }
}
