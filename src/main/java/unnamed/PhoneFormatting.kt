/*
 * Formats a phone's digits with InputMask, caret at the text's end, and returns the masked text:
 * one mask with a fixed +7 prefix and spaces, one with dashes.
 */
@file:JvmName("ParkingUtilsKt")
@file:JvmMultifileClass

package unnamed

internal fun String.formatPhoneWithZone(): String {
    val phone = this
    return InputMask("+7 ([000]) [000] [00] [00]")
        .format(MaskInput(phone, phone.length, CaretForward(true)))
        .formatted.text
}

/**
 * Unlike formatPhoneWithZone, the leading digit comes from phone itself instead of a fixed +7
 * prefix.
 */
internal fun formatPhoneRu(phone: String): String {
    return InputMask("[0] ([000]) [000]-[00]-[00]")
        .format(MaskInput(phone, phone.length, CaretForward(true)))
        .formatted.text
}
