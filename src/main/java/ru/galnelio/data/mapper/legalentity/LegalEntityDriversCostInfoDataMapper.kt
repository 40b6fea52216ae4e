/*
 * Converts a cost-info model into LegalEntityDriverCostInfo by rebuilding the failed limit and the
 * driver's info from nested models. The instance map only delegates to the static modelToCostInfo.
 * The result is null when the model or its legalEntityDriver is null, even if a failed limit was
 * present.
 */
package ru.galnelio.data.mapper.legalentity

import javax.inject.Inject
import ru.galnelio.data.model.legalentity.LegalEntityDriverCostInfoModel
import ru.galnelio.domain.entity.legalentity.FailedLimit
import ru.galnelio.domain.entity.legalentity.FailedLimitType
import ru.galnelio.domain.entity.legalentity.LegalEntity
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverCostInfo
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo
import ru.galnelio.domain.entity.legalentity.MoneyLimit
import ru.galnelio.domain.entity.legalentity.MoneyLimitType
import unnamed.BaseViewModel

class LegalEntityDriversCostInfoDataMapper @Inject constructor() : BaseViewModel<LegalEntityDriverCostInfoModel?, LegalEntityDriverCostInfo?>() {
    companion object {
        @JvmStatic
        fun modelToCostInfo(model: LegalEntityDriverCostInfoModel?): LegalEntityDriverCostInfo? {
            var costInfo: LegalEntityDriverCostInfo? = null
            if (model != null) {
                var failedLimit: FailedLimit? = null
                if (model.failedLimit != null) {
                    var moneyLimit: MoneyLimit? = null
                    // A MoneyLimit is built only when limit equals the MONEY string and type is
                    // set. If limit is MONEY but type is null, the FailedLimit still gets type
                    // MONEY but a null moneyLimit.
                    if (null != model.failedLimit!!.limit
                            && model.failedLimit!!.limit == FailedLimitType.toString(FailedLimitType.MONEY)
                            && null != model.failedLimit!!.type) {
                        moneyLimit = MoneyLimit(
                                MoneyLimitType.getMoneyLimitType(model.failedLimit!!.type!!),
                                model.failedLimit!!.moneyLimit,
                                model.failedLimit!!.moneySpent)
                    }
                    // A null limit string is mapped as UNKNOWN, so a non-null model.failedLimit
                    // always yields a FailedLimit object.
                    failedLimit = FailedLimit(
                            FailedLimitType.getFailedLimitType(
                                    model.failedLimit!!.limit ?: FailedLimitType.toString(FailedLimitType.UNKNOWN)),
                            moneyLimit)
                }

                if (model.legalEntityDriver != null)
                    // Only the driver's id, phone and legal entity id are copied, and the fourth
                    // LegalEntityDriverInfo argument is left null.
                    costInfo = LegalEntityDriverCostInfo(
                            LegalEntityDriverInfo(model.legalEntityDriver!!._id, model.legalEntityDriver!!.phone,
                                    LegalEntity(model.legalEntityDriver!!.legalEntityId), null),
                            model.parkingAllowed, failedLimit,
                            model.enoughMoney)
            }
            return costInfo
        }
    }

    override fun map(o: LegalEntityDriverCostInfoModel?): LegalEntityDriverCostInfo? {
        return modelToCostInfo(o)
    }
}
