/*
 * Builds the list items for the fine details screen from a Fine. It produces text rows for the
 * violation and the UIN, each wrapped in a shadow section, and payment-method items through the
 * shared view-model mapper. Each builder is stateless, and any missing source field yields a null
 * item rather than a placeholder. Strings and dimensions all come from the given ResourceManager.
 */
package unnamed

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

object FineDetailsMapper {
    fun fineUinItem(
        fine: Fine,
        resourceManager: ResourceManager,
    ): ShadowSectionAdapterWrapper? {
        // A fine without a UIN gets no UIN row, and the caller receives null.
        val uin = fine.uin ?: return null

        // With a sign date, the date is added to the UIN text in EU format; if that lookup gives
        // null, or there is no sign date, the plain UIN string is used.
        val uinStr = fine.signDate?.let { signDate ->
            resourceManager.getString(
                ResStrings.fine_detail_uin_number_with_date,
                uin,
                signDate.formatEuDate(),
            ) ?: resourceManager.getString(
                ResStrings.fine_detail_uin_number,
                uin
            )
        } ?: resourceManager.getString(
            ResStrings.fine_detail_uin_number,
            uin
        )

        // The right text is empty, so the row shows only the UIN line on the left.
        val adapter = LeftRightTextAdapter(
            typeItem = "",
            styleLeftText = StyleIds.SmallText_Primary,
            nameFontFamilyLeft = FontIds.rubik_regular,
            marginTop = resourceManager.getDimension(DimenRes.margin_8).toInt(),
            leftText = uinStr,
            rightText = ""
        )

        return ShadowSectionAdapterWrapper(adapter = adapter)
    }

    fun payMethodItem(
        method: PayMethodWrapper,
        paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
        config: Config
    ): PaymentMethodItem {
        // The non-rectangular view model is requested, and only its name, commission and logo go
        // into the item, with fixed margins of 16, 8 and 16 and no flags.
        val method = paymentMethodToViewModelMapper.toViewModel(
            payMethodWrapper = method,
            config = config,
            isRect = false
        )
        return PaymentMethodItem(
            methodName = method.methodName,
            description = method.methodCommission,
            iconRes = method.logoId,
            margins = Margins(16, 8, 16),
            flags = 0
        )
    }


    fun fineDetailItems(
        fine: Fine,
        resourceManager: ResourceManager,
    ): Pair<ShadowSectionAdapterWrapper?, ShadowSectionAdapterWrapper?> {
        // Without a violation, the first element of the pair is null.
        val violationInfoAdapterWrapper = fine.violation?.let { violation ->
            val violationAddress = violation.place

            val start = violation.start
            val end = violation.end
            // A span that stays within one day, such as 09:00 to 11:30, shows the date once plus
            // both times. A span that crosses midnight prints the full date and time at both ends.
            val dateStr = if (start.toLocalDate() != end.toLocalDate()) {
                resourceManager.getString(ResStrings.from_to_date, start.formatDateTimeDefault(), end.formatDateTimeDefault())
            } else {
                resourceManager.getString(ResStrings.date_from_to_time, start.formatEuDate(), start.formatTime(), end.formatTime())
            }

            val violationItemStr = resourceManager.getString(
                ResStrings.fine_detail_violation_with_place_and_date,
                violationAddress,
                dateStr,
            )

            val adapter = LeftRightTextAdapter(
                typeItem = "",
                styleLeftText = StyleIds.SmallText_Primary,
                nameFontFamilyLeft = FontIds.rubik_regular,
                marginTop = resourceManager.getDimension(DimenRes.margin_8).toInt(),
                leftText = violationItemStr,
                rightText = "",
            )
            ShadowSectionAdapterWrapper(
                adapter = adapter
            )
        }
        // The UIN row is built whether or not there is a violation, so either element of the pair,
        // or both, may be null.
        val uinItem = fineUinItem(fine, resourceManager)

        return Pair(violationInfoAdapterWrapper, uinItem)
    }
}
