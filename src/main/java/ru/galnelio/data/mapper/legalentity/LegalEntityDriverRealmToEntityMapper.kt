/*
 * Builds a LegalEntityDriver from its Realm record by parsing two stored JSON strings, driver info
 * and limit set, through ResultHandler, and by copying the vehicle count. Each part is parsed on
 * its own, so a missing or unreadable one does not stop the other.
 */
package ru.galnelio.data.mapper.legalentity

import java.io.IOException
import javax.inject.Inject
import ru.galnelio.data.model.legalentity.LegalEntityDriverRealm
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo
import ru.galnelio.domain.entity.legalentity.LimitSet
import unnamed.BaseViewModel
import unnamed.ResultHandler

class LegalEntityDriverRealmToEntityMapper @Inject constructor(
        private val driverInfoMapper: JsonToLegalEntityDriverInfoMapper,
        private val limitSetMapper: JsonToLimitSetMapper)
    : BaseViewModel<LegalEntityDriverRealm, LegalEntityDriver>() {

    override fun map(o: LegalEntityDriverRealm): LegalEntityDriver {
        var legalEntityDriverInfo: LegalEntityDriverInfo? = null
        if (o.getLegalEntityDriverInfoJson() != null) {
            val resultHandler = ResultHandler(LegalEntityDriverInfo::class.java)
            try {
                legalEntityDriverInfo = resultHandler.handleResult(o.getLegalEntityDriverInfoJson())
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        var limitSet: LimitSet? = null
        if (o.getLimitSetJson() != null) {
            val resultHandler = ResultHandler(LimitSet::class.java)
            try {
                limitSet = resultHandler.handleResult(o.getLimitSetJson())
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        // Null parts are replaced by default-constructed LegalEntityDriverInfo and LimitSet, so
        // neither is ever null in the result. For example, a record with only limit-set JSON gets
        // an empty driver info.
        return LegalEntityDriver(legalEntityDriverInfo ?: LegalEntityDriverInfo(), limitSet
                ?: LimitSet(), o.getVehiclesCount())
    }
}
