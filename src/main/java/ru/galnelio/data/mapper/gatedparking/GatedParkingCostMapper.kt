/*
 * Converts a gated parking cost data entity into the domain GatedParkingCost by copying its scalar
 * fields and converting its per-driver cost info. For each cost item, it looks up the driver's
 * legal entity by id in the entity's own legalEntities list and attaches the match. A null input
 * still yields a new GatedParkingCost with default fields rather than null.
 */
package ru.galnelio.data.mapper.gatedparking

import javax.inject.Inject

import ru.galnelio.data.mapper.legalentity.LegalEntityDriversCostInfoDataMapper
import ru.galnelio.data.model.gatedparking.GatedParkingCostEntity
import ru.galnelio.domain.entity.GatedParkingCost
import ru.galnelio.domain.entity.legalentity.LegalEntity

import unnamed.BaseViewModel

class GatedParkingCostMapper @Inject
constructor(private val legalEntityDriversCostInfoMapper: LegalEntityDriversCostInfoDataMapper) : BaseViewModel<GatedParkingCostEntity?, GatedParkingCost>() {

    override fun map(input: GatedParkingCostEntity?): GatedParkingCost {
        val entity = GatedParkingCost()

        input?.let {
            entity.sum = input.sum
            entity.departureDate = input.departureDate
            entity.isEnoughMoney = input.isEnoughMoney
            entity.tariffDescription = input.tariffDescription

            // When the cost info list is null the domain field keeps its default. An empty list
            // gives an empty result.
            if (input.legalEntityDriversCostInfo != null) {
                val result = input.legalEntityDriversCostInfo.map { costInfoModel ->
                    val costInfo = LegalEntityDriversCostInfoDataMapper.modelToCostInfo(costInfoModel)

                    // Resolve the driver's legal entity from the full list sent alongside the cost info
                    val legalEntity: LegalEntity? = costInfo?.legalEntityDriverInfo?.let { driverInfo ->
                        input.legalEntities.find { it._id == driverInfo.legalEntity?.id }
                                ?.let { model ->
                                    LegalEntity(model._id,
                                            model.legalEntityInfo?.shortName,
                                            model.legalEntityInfo?.fullName,
                                            model.legalEntityInfo?.contactsForEmployees?.phone)
                                }
                    }

                    // apply returns costInfo itself, so each result element is the converted item
                    // with its legal entity replaced. When no id in legalEntities matches, the
                    // legal entity is set to null, overwriting whatever the converted item
                    // carried. A converted item that is null stays null in the list.
                    costInfo?.apply {
                        legalEntityDriverInfo?.legalEntity = legalEntity
                    }
                }
                entity.legalEntityDriversCostInfo = result
            }
        }

        return entity
    }

}
