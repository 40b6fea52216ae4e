/*
 * Builds the ordered list of screen sections for the payment step of a reservation, chosen by pay
 * type. Depending on that type the list holds a parking-account row, the supplied payment-method
 * item, or both with a pay-extra row between them. Amounts are formatted through PriceFormatter
 * with the injected currency resolver, and labels and margins come from resourceManager. The
 * result mixes wrapped adapters, spacers and the caller's DiffItem, so whoever consumes it must
 * accept elements of type Any.
 */
package ru.galnelio.coreui.adapter.factories.reservation

import javax.inject.Inject
import ru.galnelio.domain.entity.payment.PayType
import unnamed.CurrencyResolver
import unnamed.DimenRes
import unnamed.FontIds
import unnamed.LeftRightTextAdapter
import unnamed.MinAmountItem
import unnamed.PriceFormatter
import unnamed.ResourceManager
import unnamed.DiffItem
import unnamed.ShadowSectionAdapterWrapper
import unnamed.StringRes
import unnamed.StyleIds
import unnamed.SpaceItem

/**
 * Holds no state beyond its two injected dependencies, so one instance can build sections for any
 * number of calls.
 */
class ReservationPaymentSectionFactory @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
) {




    /**
     * All amounts go to the formatter as kopecks: payedValue is shown under the account label and
     * localTotalPrice under the pay-extra label, while fullPrice is shown only for account-only
     * payment. A PayType value not matched below leaves the list empty.
     */
    fun buildPaymentSections(
        method: PayType,
        fullPrice: Int,
        localTotalPrice: Int,
        payedValue: Int,
        paymentMethodAdapterWithData: DiffItem,
        minAmount: Int
    ): ArrayList<Any> {
        val adaptersList = arrayListOf<Any>()

        when (method) {

            // Account-only payment shows a single row with the full price, and the payment-method
            // item is not added.
            PayType.PARKING_ACCOUNT -> {
                adaptersList.add(
                    ShadowSectionAdapterWrapper(
                        LeftRightTextAdapter(
                            "",
                            leftText = resourceManager.getString(StringRes.payment_screen_name_section_from_parking_account),
                            rightText = PriceFormatter.formatPriceWithCurrency(fullPrice, currencyProvider),
                            nameFontFamilyLeft = FontIds.rubik_medium,
                            nameFontFamilyRight = FontIds.rubik_semi_bold,
                            marginStartDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                            marginEndDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                            styleLeftText = StyleIds.Text_Primary,
                            styleRightText = StyleIds.Title2_Primary,
                        )
                    )
                )
            }

            // External payment shows only the caller's payment-method item, added as is with no
            // wrapper or spacing.
            PayType.EXTERNAL_METHOD -> {
                adaptersList.add(paymentMethodAdapterWithData)
            }

            // Split payment puts the account row with payedValue first, then the pay-extra row,
            // and the payment-method item last.
            PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD -> {
                adaptersList.add(
                    ShadowSectionAdapterWrapper(
                        LeftRightTextAdapter(
                            "",
                            leftText = resourceManager.getString(
                                StringRes.payment_screen_name_section_from_parking_account
                            ),
                            rightText = PriceFormatter.formatPriceWithCurrency(
                                kopecks = payedValue,
                                currencyProvider = currencyProvider,
                            ),
                            nameFontFamilyLeft = FontIds.rubik_medium,
                            nameFontFamilyRight = FontIds.rubik_semi_bold,
                            marginStartDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                            marginEndDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                            styleLeftText = StyleIds.Text_Primary,
                            styleRightText = StyleIds.Title2_Primary,
                        )
                    )
                )

                // если разница между полной суммой и оплачиваемой со счёта не меньше минимальной суммы платежа - блок минимальной суммы не показываем
                if (fullPrice - payedValue >= minAmount) {

                    // Example: fullPrice 50000, payedValue 30000 and minAmount 10000 give a
                    // difference of 20000, so this branch runs. It yields the account row, a
                    // spacer, the pay-extra row, a spacer and the method item, five elements in
                    // all.
                    adaptersList.add(SpaceItem(16))

                    adaptersList.add(
                        ShadowSectionAdapterWrapper(
                            LeftRightTextAdapter(
                                "",
                                leftText = resourceManager.getString(
                                    StringRes.payment_screen_name_section_pay_extra
                                ),
                                rightText = PriceFormatter.formatPriceWithCurrency(
                                    kopecks = localTotalPrice,
                                    currencyProvider = currencyProvider,
                                ),
                                nameFontFamilyLeft = FontIds.rubik_medium,
                                nameFontFamilyRight = FontIds.rubik_semi_bold,
                                marginStartDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                                marginEndDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                                styleLeftText = StyleIds.Text_Primary,
                                styleRightText = StyleIds.Title2_Primary,
                            )
                        )
                    )

                    adaptersList.add(SpaceItem(16))

                } else {

                    // With minAmount 25000 and the same 20000 difference, this branch runs and
                    // yields the account row, a spacer, the pay-extra row, MinAmountItem, a spacer
                    // and the method item. The pay-extra row matches the other branch; only the
                    // notice is added.
                    adaptersList.add(SpaceItem(16))
                    // дельта меньше минимального значения
                    adaptersList.add(
                        ShadowSectionAdapterWrapper(
                            LeftRightTextAdapter(
                                "",
                                leftText = resourceManager.getString(
                                    StringRes.payment_screen_name_section_pay_extra
                                ),
                                rightText = PriceFormatter.formatPriceWithCurrency(
                                    kopecks = localTotalPrice,
                                    currencyProvider = currencyProvider,
                                ),
                                nameFontFamilyLeft = FontIds.rubik_medium,
                                nameFontFamilyRight = FontIds.rubik_semi_bold,
                                marginStartDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                                marginEndDp = resourceManager.getDimension(DimenRes.margin_12).toInt(),
                                styleLeftText = StyleIds.Text_Primary,
                                styleRightText = StyleIds.Title2_Primary,
                            )
                        )
                    )

                    // The minimum-amount notice sits directly under the pay-extra row, with no
                    // spacer between them.
                    adaptersList.add(
                        ShadowSectionAdapterWrapper(
                            MinAmountItem(minAmount)
                        )
                    )

                    adaptersList.add(SpaceItem(16))
                }


                // карты при оплате разделенной суммой
                adaptersList.add(paymentMethodAdapterWithData)
            }
        }

        // A new list is returned on each call, and nothing is cached in the factory.
        return adaptersList
    }


}
