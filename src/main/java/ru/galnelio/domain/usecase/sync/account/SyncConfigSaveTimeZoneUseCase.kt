package ru.galnelio.domain.usecase.sync.account

import javax.inject.Inject
import ru.galnelio.domain.usecase.time.SaveTimeZoneUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import unnamed.ClientConfigurationData
import unnamed.ConfigRepository
import unnamed.Single
import unnamed.UseCase

/**
 * Сценарий для обновления данных настроек пользователя и
 * сохранения настроек времени
 */
class SyncConfigSaveTimeZoneUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    val updateWidgetDataUseCase: UpdateWidgetDataUseCase,
    val saveTimeZoneUseCase: SaveTimeZoneUseCase
) : UseCase() {

    fun getConfigurationData(): Single<ClientConfigurationData> {
        // forceReload bypasses the cache. The time zone is saved before the configuration is
        // handed on.
        return configRepository.getSharedConfigCached(forceReload = true).map { configuration : ClientConfigurationData ->
                val shardConfigInfo = configuration.config
                saveTimeZoneUseCase.saveTimeZone(shardConfigInfo.timezone)

                // The widget is refreshed only when the configuration has an account. It shows the
                // time in the zone kept under TIME_ZONE.
                if (configuration.account != null) {
                    updateWidgetDataUseCase.updateWidgetData(shardConfigInfo.timezone, "TIME_ZONE")
                }
                configuration
            }
    }
}
