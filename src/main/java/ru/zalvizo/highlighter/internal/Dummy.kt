/*
 * Activity that hosts the note highlighter's overlay. When a NoteHighlighter instance exists, it
 * builds a HighlightOverlayLayout bound to the highlighter's host and sets it as content. It then
 * applies the default helper, the current note's theme, and shows that note on the layout. Without
 * an instance, no content is set.
 */
package ru.zalvizo.highlighter.internal

import android.os.Bundle
import android.view.View
import unnamed.BaseActivity
import unnamed.HighlightOverlayLayout
import unnamed.NoteHighlighter

class Dummy: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NoteHighlighter.instance?.let { noteHighlighter ->
            val layout = HighlightOverlayLayout(this).apply {
                highlight = noteHighlighter.host
                invalidate()
                // The cast selects the function-typed overload, leaving the overlay without a
                // click handler.
                setOnClickListener(null as ((View) -> Unit)?)
            }
            setContentView(layout)
            NoteHighlighter.DEFAULT_HELPER(this)

            // When there is no current note, both the theme change and show are skipped.
            noteHighlighter.currentNote?.let {
                setTheme(it.getThemeResId())
            }
            noteHighlighter.currentNote?.show(layout)
        }

        val tag = "${this::class.simpleName}_${this.hashCode()}"
        tag.plus(" created")
    }

    override fun onDestroy() {
        super.onDestroy()
        val tag = "${this::class.simpleName}_${this.hashCode()}"
        tag.plus(" destroyed")
    }
}
