package unnamed

/**
 * The dialogs of the main flow whose buttons the store handles.
 */
enum class DialogType {
    FEEDBACK,
    GOOGLE_PLAY
}
