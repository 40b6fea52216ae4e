package unnamed

/** The Material date picker's texts for a date typed in a wrong format. */
object DatePickerStrings {
    @JvmField
    val mtrl_picker_invalid_format: Int = com.google.android.material.R.string.mtrl_picker_invalid_format

    @JvmField
    val mtrl_picker_invalid_format_use: Int = com.google.android.material.R.string.mtrl_picker_invalid_format_use

    @JvmField
    val mtrl_picker_invalid_format_example: Int = com.google.android.material.R.string.mtrl_picker_invalid_format_example
}
