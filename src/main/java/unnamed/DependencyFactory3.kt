/*
 * Provider whose switchId selects one of thirty outcomes. Most outcomes build a new object with a
 * no-argument constructor on each get call, while a few return a value instead.
 */
package unnamed

import okhttp3.OkHttpClient
import ru.galnelio.data.mapper.config.ConfigMapper

class DependencyFactory3(
    @JvmField val dependency: Any?,
    @JvmField val switchId: Int
) : ProviderAlias {

    override fun get(): Any {
        return when (switchId) {
            0 -> ProfileClickListener2()
            1 -> PayOutputHolder()
            2 -> WrapperHolder()
            3 -> TicketMediator()
            4 -> CompositeFragmentHost()
            5 -> VehicleMediator()
            6 -> ListenerMulticaster()
            7 -> MapMediator()
            8 -> FeedbackSubjectSource()
            9 -> SubjectHolder()
            10 -> ScreenSubjectViewModel()
            11 -> SubjectStore()
            12 -> {
                // Each get call with id 12 builds a separate OkHttpClient with the builder's
                // default settings.
                val config = OkHttpClient.Builder()
                config.build()
            }
            13 -> MainScreenRouter()
            14 -> AppScreenRouter()
            15 -> CityScreenRouter()
            16 -> ActionReceiver()
            17 -> MapScreenRouter()
            18 -> ParkingUserInfoMapper()
            19 -> OnboardingAppMediator()
            20 -> ConfigMapper()
            21 -> SupportAndFeedbackMediator()
            22 -> VehiclesAndInnerMediator()
            // Returns a plain string constant, not an object instance.
            23 -> "google_pay"
            24 -> EventRelay()
            25 -> SettingsMediator()
            26 -> ClickListenerHolder()
            // This is the only branch that reads dependency, which must be a MultiStateHelper or
            // the cast throws; it returns that helper's variant rather than a new object.
            27 -> (dependency as MultiStateHelper).variant
            // Any id outside 0 to 28, negative ids included, falls through to the else branch and
            // gets a CityChangeHandler.
            28 -> StateReducer()
            else -> CityChangeHandler()
        }
    }
}
