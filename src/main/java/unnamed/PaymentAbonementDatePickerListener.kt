package unnamed

/**
 * A screen that takes the date picked in the abonement payment's date picker (DatePickerListener
 * 1 hands the pick, as [PaymentDateSelected], to the abonement payment screen that implements this).
 */
interface PaymentAbonementDatePickerListener
