package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

/**
 * The loaded legal entity drivers of an account as the corporate account choice's rows: each driver's organisation as
 * its view model (DriversToUiMapper, without phones), in one [ViewModelList]; a lookup that found no driver gives none.
 */
class DriversListMapper private constructor() : (Any?) -> Any? {

    override fun invoke(drivers: Any?): Any? =
        ViewModelList(ArrayList(DriversToUiMapper(Ref.BooleanRef()).invoke((drivers as List<*>).filterIsInstance<LegalEntityDriver>()).viewModels))

    companion object {
        @JvmField
        val INSTANCE = DriversListMapper()
    }
}
