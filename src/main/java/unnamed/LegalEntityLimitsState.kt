package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

/**
 * Состояние экрана лимитов юр. лица.
 *
 * @property legalEntityDriver текущий сотрудник юр. лица.
 * @property content лимиты юридического лица.
 * @property timeZoneId таймзона парковки.
 * @property isShowAllZones отображать все зоны для выбранного лимита.
 * @property isLoading флаг загрузки.
 * @property error ошибка.
 * @property bundleType выбранный пакет лимитов.
 */
internal data class LegalEntityLimitsState(
    val legalEntityDriver: LegalEntityDriver,
    val content: List<LegalEntityLimits>,
    val timeZoneId: String,
    val isShowAllZones: Boolean,
    val isLoading: Boolean,
    val error: Throwable?,
    val bundleType: String? = null,
)
