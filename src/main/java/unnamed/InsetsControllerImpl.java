package unnamed;

/**
 * Base of the window insets controllers: the system-bar appearance calls that an implementation
 * applies to its window.
 */
public abstract class InsetsControllerImpl {

    public abstract void setLightNavigationBars(boolean z);

    public abstract void setLightStatusBars(boolean z);

    public abstract void showStatusBars();
}
