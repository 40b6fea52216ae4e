/*
 * Turns a LegalEntityDriverInfoModel into a LegalEntityDriverInfo. The instance map only delegates
 * to the static modelToDriverInfo, so Java callers and mapper users go through the same code, and
 * a null model gives null.
 */
package ru.galnelio.data.mapper.legalentity

import javax.inject.Inject
import ru.galnelio.data.model.legalentity.LegalEntityDriverInfoModel
import ru.galnelio.domain.entity.legalentity.LegalEntity
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo
import unnamed.BaseViewModel

class LegalEntityDriverInfoDataMapper @Inject constructor() : BaseViewModel<LegalEntityDriverInfoModel?, LegalEntityDriverInfo?>() {
    companion object {
        @JvmStatic
        fun modelToDriverInfo(model: LegalEntityDriverInfoModel?): LegalEntityDriverInfo? {
            if (model != null) {
                // Of the legal entity only its id is carried over, and the fourth argument is left
                // null.
                return LegalEntityDriverInfo(
                        model._id, model.phone, LegalEntity(model.legalEntityId), null)
            }
            return null
        }
    }

    override fun map(o: LegalEntityDriverInfoModel?): LegalEntityDriverInfo? {
        return modelToDriverInfo(o)
    }
}
