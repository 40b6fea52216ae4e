package unnamed

object PreviewSupport {

    @JvmStatic
    fun renderPreview(composer: ComposeContext, present: Int) {
        val composerImpl = composer as ComposeContextImpl
        // The group key is a fixed constant that must stay unique and stable across
        // recompositions.
        composerImpl.startRestartGroup(-1317160218)
        // Skips the body only when nothing changed and the composer allows skipping.
        if (present == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            BaseTimer(
                chainModifier(baseTimerModifier(Modifiers.empty), rememberWidgetIntent(composerImpl)),
                0,
                AlignmentPresets.center.horizontal(),
                PreviewLambdas.content,
                composerImpl,
                3072,
                2
            )
        }
        // A non-null scope means the group can restart, so it reruns with the same present value.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup !== null) {
            endRestartGroup.block = RestartBlock(present, 2)
        }
    }

}
