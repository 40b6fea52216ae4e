/*
 * Converts a LegalEntityModel into the domain LegalEntity through a companion function that map
 * delegates to. A null model gives null, and missing info or contacts give null name and phone
 * fields.
 */
package ru.galnelio.data.mapper.legalentity

import javax.inject.Inject

import ru.galnelio.data.model.legalentity.LegalEntityModel
import ru.galnelio.domain.entity.legalentity.LegalEntity

import unnamed.BaseViewModel

class LegalEntityDataMapper @Inject constructor() : BaseViewModel<LegalEntityModel?, LegalEntity?>() {

    companion object {

        fun toLegalEntity(legalEntityModel: LegalEntityModel?): LegalEntity?{
            if (legalEntityModel == null) return null

            // The arguments are the id, short name, full name and employee contact phone.
            // GatedParkingCostMapper builds a LegalEntity the same way inline, so both should
            // change together.
            return LegalEntity(
                    legalEntityModel._id,
                    legalEntityModel.legalEntityInfo?.shortName,
                    legalEntityModel.legalEntityInfo?.fullName,
                    legalEntityModel.legalEntityInfo?.contactsForEmployees?.phone
            )
        }

    }

    override fun map(`in`: LegalEntityModel?): LegalEntity? {
        return toLegalEntity(`in`)
    }

}
