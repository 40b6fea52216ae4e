package unnamed

/** The step that ActionEffectHandler 12 adds per item (no caller passes 12). */
class StepValue(@JvmField val step: Int)

/** The step that ActionEffectHandler 13 adds per item (no caller passes 13). */
class SyncParams(@JvmField val step: Int)
