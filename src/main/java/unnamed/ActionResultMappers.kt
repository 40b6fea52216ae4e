package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.pushnotification.ExternalData

/**
 * Mappers of the main screen's action sources: each turns an item of its source into the action
 * that the main store dispatches, and an error of the source into [MainAction.Ignore], so that a
 * failed background source leaves the screen as it was. Items that are already actions pass as
 * they are; [kind] selects the raw value an instance turns into its action.
 */
class ActionResultMappers(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (p1 is Throwable) return MainAction.Ignore
        return when {
            p1 == null || p1 is Unit -> MainAction.Ignore
            kind == 2 && p1 is City -> SetCurrentCityAction(p1)
            kind == 2 && p1 is CityLoadedEvent -> SetCurrentCityAction(p1.city)
            kind == 3 && p1 is Boolean -> FoundOutFixParkingChanged(p1)
            (kind == 4 || kind == 5) && p1 is Int -> ReservationsCountChanged(p1)
            kind == 6 && p1 is ExternalData -> PushForegroundEvent(p1)
            else -> p1
        }
    }

    companion object {
        @JvmField val appUpdateInfoMapper = ActionResultMappers(0)
        @JvmField val authorizedStatusMapper = ActionResultMappers(1)
        @JvmField val currentCityMapper = ActionResultMappers(2)
        @JvmField val foundOutFixParkingMapper = ActionResultMappers(3)
        @JvmField val activeReservationsMapper = ActionResultMappers(4)
        @JvmField val checkReservationsMapper = ActionResultMappers(5)
        @JvmField val pushForegroundMapper = ActionResultMappers(6)
        @JvmField val eventSignalVisibilityMapper = ActionResultMappers(7)
        @JvmField val pushTokenMapper = ActionResultMappers(8)
        @JvmField val featurePreviewBindMapper = ActionResultMappers(9)
    }
}
