/*
 * Mutable holder of a panel's size, two flags and two containers, with no logic.
 */
package unnamed;

import android.view.ViewGroup;

public final class PanelState {
    public int height;
    public int width;
    public boolean isAnimating;
    public boolean isOpen;
    public ViewGroup firstContainer;
    public ViewGroup secondContainer;
}
