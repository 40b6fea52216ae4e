package unnamed

import android.content.Intent

import ru.galnelio.domain.usecase.vpn.IsNeedShowVpnExplanatoryNoteUseCase
import ru.zalvizo.highlighter.internal.Dummy

/**
 * Maps the VPN status of the main screen's check (MainMenuLambda 2). Kind 2: when a VPN is enabled
 * and its explanatory note has not been shown yet, the note is shown over the screen of
 * [highlight]'s context (the highlighter activity reads [NoteHighlighter.instance]); closing it
 * with its button marks it shown. The action is always [ActionResult.Empty].
 */
class VpnNoteMapper(
    private val forceShowUseCase: IsNeedShowVpnExplanatoryNoteUseCase,
    private val highlight: BoundsHolder,
    private val resourceManager: ResourceManager,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(isVpnEnabled: Any?): Any? {
        when (kind) {
            2 -> {
                if (isVpnEnabled as Boolean && forceShowUseCase.isNeedShow()) {
                    // The code keeps no text of its own for the note: the highlighter's info text
                    // stands in it.
                    val note = InfoCardItem(
                        "",
                        resourceManager.getString(HighlighterIds.highlighter_info),
                        { event -> if (event.code == 1) forceShowUseCase.setShown() },
                        0
                    )
                    val highlighter = NoteHighlighter(highlight)
                    highlighter.setNote(note)
                    NoteHighlighter.instance = highlighter
                    val context = highlight.context
                    context.startActivity(Intent(context, Dummy::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
        return ActionResult.Empty
    }
}
