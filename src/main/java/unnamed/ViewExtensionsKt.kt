/*
 * Adds a OneShotLayoutListener to the view tree, giving it a new flag that starts false, this view
 * and block.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.Ref

public fun View.runOnceWhenLaidOut(block: () -> Unit) {
    val invoked: Ref.BooleanRef = Ref.BooleanRef();
    this.getViewTreeObserver().addOnGlobalLayoutListener(OneShotLayoutListener(invoked, this, block));
}
