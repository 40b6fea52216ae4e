/*
 * Converts a value into a domain object, with the conversion fixed by mappingId at construction. 0
 * passes the value through, 1 parses a JSON string into LegalEntityVehicles, and 2 copies a
 * LegalEntityVehicleInfoModel into LegalEntityVehicleInfo. Any other id maps a SyncInfoRealm to
 * SyncInfo. Each branch casts its input, so the caller must pass the type matching the id or get a
 * ClassCastException.
 */
package unnamed

import org.json.JSONObject
import ru.galnelio.data.model.legalentity.LegalEntityModel
import ru.galnelio.data.model.legalentity.LegalEntityVehicleInfoModel
import ru.galnelio.data.model.syncinfo.SyncInfoRealm
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.domain.entity.legalentity.LegalEntity
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicleInfo
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles
import ru.galnelio.domain.entity.syncinfo.SyncInfo

class LegalEntityMapper constructor(
    private val mappingId: Int
) : BaseHandler() {

    // The mapping id selects which conversion is applied to the value
    fun convert(value: Any?): Any? = when (mappingId) {
        0 -> value
        1 -> {
            // JSONObject throws JSONException when the string is not a JSON object.
            val json = JSONObject(value as String)
            // When hasNonNullField does not report items, the list is null rather than empty;
            // otherwise the field is read as a string and parsed by ListResultHandler.
            val legalEntityVehicles = if (json.hasNonNullField("items")) {
                ListResultHandler(
                    LegalEntityVehicleInfo::class.java
                )
                    .handleResult(json.getString("items"))
            } else {
                null
            }
            val legalEntities = if (json.hasNonNullField("legalEntities")) {

                // Each model is flattened, and a missing id, name or contact phone becomes an
                // empty string, so LegalEntity never receives null for those fields.
                ListResultHandler(LegalEntityModel::class.java)
                    .handleResult(json.getString("legalEntities"))
                    .map { legalEntityModel: LegalEntityModel ->

                        val legalEntity = LegalEntity(
                            legalEntityModel._id.orEmpty(),
                            legalEntityModel.legalEntityInfo?.shortName.orEmpty(),
                            legalEntityModel.legalEntityInfo?.fullName.orEmpty(),
                            legalEntityModel
                                .legalEntityInfo?.contactsForEmployees
                                ?.phone.orEmpty()
                        )

                        return@map legalEntity
                    }

            } else {
                null
            }
            // Either list may be null; a payload with only items gives LegalEntityVehicles(list,
            // null).
            LegalEntityVehicles(legalEntityVehicles, legalEntities)
        }
        2 -> {
            val model = value as LegalEntityVehicleInfoModel
            model.run {
                LegalEntityVehicleInfo(
                    vrp,
                    vrpFormat,
                    vehicleType,
                    label,
                    legalEntityId
                )
            }
        }
        else -> {
            // Any id other than 0, 1 or 2, including negatives, lands here.
            val realm = value as SyncInfoRealm
            SyncInfo(realm.cityId, realm.timestamp, realm.errorMessage)
        }
    }
}
