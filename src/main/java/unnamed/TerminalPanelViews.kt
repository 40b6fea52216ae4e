package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of the selected terminal's panel (layout_selected_terminal), found once by
 * SelectedTerminalView: its root, the progress bar, the distance, the info text, the title and
 * the drag handle. [kind] tells which panel layout they come from (1: the terminal panel).
 */
class TerminalPanelViews(
    val container: ConstraintLayout,
    val panel: ConstraintLayout,
    val progress: ProgressBarBinding,
    val distance: TextView,
    val info: TextView,
    val title: TextView,
    val handler: View,
    val kind: Int,
)
