package ru.galnelio.data.model.reservation

import ru.galnelio.data.model.legalentity.FailedLimitEntity
import ru.galnelio.data.model.legalentity.LegalEntityDriverInfoModel
import ru.galnelio.data.model.legalentity.LegalEntityModel

/**
 * класс DTO информации о цене брони и грантах
 */
data class UpdatedCostEntity @JvmOverloads constructor(

    var sum: Int = 0,

    var savingSum: Int = 0,

    var grants: List<ReservationGrantEntity>? = null,

    var enoughMoney: Boolean = false,

    var refillSum: Int = 0,

    var reservationIntervals: List<ReservationIntervalEntity>? = null,

    var legalEntityDriver: LegalEntityDriverInfoModel? = null,

    var failedLimit: FailedLimitEntity? = null,

    var legalEntity: LegalEntityModel? = null,

    var parkingAllowed: Boolean = false
)
