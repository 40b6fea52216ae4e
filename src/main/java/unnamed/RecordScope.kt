package unnamed

/** The scope a [CompositionRecorder] records into (MainMenuLambda 0). */
class RecordScope
