/*
 * Builds a domain Cost from a CostEntity by copying the plain fields and handing the nested lists
 * to injected mappers: grants, reservation intervals and legal entity driver cost info. A null
 * entity gives null. A list that is null in the entity is never assigned, so Cost keeps whatever
 * default it sets for it.
 */
package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import ru.galnelio.data.mapper.legalentity.LegalEntityDriversCostInfoDataMapper
import ru.galnelio.data.model.reservation.CostEntity
import ru.galnelio.domain.entity.legalentity.LegalEntity
import ru.galnelio.domain.entity.reservation.ReservationInterval
import ru.galnelio.domain.entity.reservation.Cost

import unnamed.BaseViewModel

class CostDataMapper @Inject
constructor(private val reservationIntervalsDataMapper: ReservationIntervalsDataMapper,
            private val reservationGrantDataMapper: ReservationGrantDataMapper,
            private val legalEntityDriversCostInfoDataMapper: LegalEntityDriversCostInfoDataMapper) :
        BaseViewModel<Cost?, CostEntity?>() {

    public override fun transform(costEntity: CostEntity?): Cost? {
        return if (costEntity != null) {
            val cost = Cost()
            with(cost)
                {
                    sum = costEntity.sum
                    isEnoughMoney = costEntity.isEnoughMoney

                    val grants = costEntity.grants
                    if (grants != null) {
                        this.grants = grants.map { reservationGrantDataMapper.transform(it) }
                    }

                    savingSum = costEntity.savingSum
                    refillSum = costEntity.refillSum

                    val costIntervals = costEntity.reservationIntervals
                    if (costIntervals != null) {
                        // Each mapped interval is cast to ReservationInterval, and a result of any
                        // other type throws ClassCastException.
                        reservationIntervals = costIntervals.map { reservationIntervalsDataMapper.map(it) as ReservationInterval }
                    }

                    setParkingAllowed(costEntity.isParkingAllowed)

                    val legalEntityDriversCostInfo = costEntity.legalEntityDriversCostInfo
                    if (legalEntityDriversCostInfo != null)
                        // Each driver cost info element is mapped, and its legal entity is then
                        // replaced by a LegalEntity rebuilt from costEntity.legalEntities. A null
                        // mapping result skips the apply block and stays null in the list. If
                        // legalEntityDriverInfo is null, the safe-call assignment is skipped.
                        this.legalEntityDriversCostInfo = legalEntityDriversCostInfo.map {
                            legalEntityDriversCostInfoDataMapper.map(it)?.apply{
                                val legalEntityId = this.legalEntityDriverInfo?.legalEntity?.id
                                this.legalEntityDriverInfo?.legalEntity =
                                        costEntity.legalEntities.firstOrNull { it._id == legalEntityId }?.let {
                                            LegalEntity(it._id,
                                                    it.legalEntityInfo?.shortName,
                                                    it.legalEntityInfo?.fullName,
                                                    it.legalEntityInfo?.contactsForEmployees?.phone)
                                        }
                            }
                        }
                }

            return cost
        } else
            null
    }
}
