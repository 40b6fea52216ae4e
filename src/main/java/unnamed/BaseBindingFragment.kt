package unnamed

/** A fragment that takes the keyboard's height (ActionEffectHandler 11; no caller passes 11). */
interface BaseBindingFragment {
    fun setImeInset(inset: Int)
}
