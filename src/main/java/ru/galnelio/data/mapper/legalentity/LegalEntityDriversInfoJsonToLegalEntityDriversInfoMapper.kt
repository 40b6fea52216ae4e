/*
 * Parses a JSON array of driver models into LegalEntityDriverInfo entities, including each
 * driver's legal entity details and daily and monthly statistics. The map method just calls
 * parseDriversInfo.
 */
package ru.galnelio.data.mapper.legalentity

import javax.inject.Inject
import org.json.JSONArray
import ru.galnelio.data.model.legalentity.LegalEntityDriverInfoModel
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.domain.entity.legalentity.DriverStatistic
import ru.galnelio.domain.entity.legalentity.LegalEntity
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo
import unnamed.BaseViewModel

class LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper @Inject constructor() : BaseViewModel<String?, List<LegalEntityDriverInfo>?>() {

    fun parseDriversInfo(data: String?): List<LegalEntityDriverInfo>? {
        // The list starts empty, so a null input returns an empty list rather than null.
        var legalEntityDrivers: List<LegalEntityDriverInfo> = ArrayList()
        if (data != null) {
            val resultHandler = ListResultHandler(LegalEntityDriverInfoModel::class.java)
            // JSONArray(data) throws JSONException when data is not a JSON array, before the
            // handler ever sees it.
            val models = resultHandler.handleResult(JSONArray(data).toString())
            legalEntityDrivers = models.map {
                // A missing nested legalEntity or driverStatistic becomes null in the entity. A
                // missing legalEntityInfo leaves the short name, full name and contact phone null.
                LegalEntityDriverInfo(it._id, it.phone, it.legalEntity?.let { legalEntity ->
                    LegalEntity(legalEntity._id, legalEntity.legalEntityInfo?.shortName,
                            legalEntity.legalEntityInfo?.fullName, legalEntity.legalEntityInfo?.contactsForEmployees?.phone)
                },
                        it.driverStatistic?.let { statistic -> DriverStatistic(statistic.daily, statistic.monthly) })
            }
        }
        return legalEntityDrivers
    }

    override fun map(o: String?): List<LegalEntityDriverInfo>? {
        return parseDriversInfo(o)
    }
}
