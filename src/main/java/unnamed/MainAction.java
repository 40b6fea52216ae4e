package unnamed;

/**
 * Abstract base for Action2 implementations that adds no state or behavior.
 */
public abstract class MainAction implements Action2 {

    public MainAction() {

    }

}
