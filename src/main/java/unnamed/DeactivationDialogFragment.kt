/*
 * Dialog fragment that inflates the deactivation layout and wires its rules, delete and cancel
 * texts to DeactivationClickListener instances. Each listener gets this fragment, so it can reach
 * the fragment's public views and callbacks.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class DeactivationDialogFragment(
    onDeleteClickListener: DialogCallback,
    onRulesClickListener: DialogCallback
) : DialogFragment() {

    /**
     * These are assigned only in onCreateView, so reading them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvMessage: TextView
    lateinit var rulesTextView: TextView
    lateinit var deleteTextView: TextView

    var isRequested = false

    /**
     * The constructor callbacks are kept as public function properties, which the listeners that
     * get this fragment can reach.
     */
    val onDeleteClickListener: () -> Unit = onDeleteClickListener
    val onRulesClickListener: () -> Unit = onRulesClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_deactivation, container, false)

        tvMessage = view.findViewById(R.id.tv_message)

        rulesTextView = view.findViewById(R.id.tv_rules)
        // Mode 0 handles rules, mode 1 delete and mode 2 cancel, all inside DeactivationClickListener.
        rulesTextView.setOnClickListener(DeactivationClickListener(this, 0))

        deleteTextView = view.findViewById(R.id.tv_delete)
        deleteTextView.setOnClickListener(DeactivationClickListener(this, 1))

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(DeactivationClickListener(this, 2))
        return view
    }
}
