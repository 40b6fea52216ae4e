package unnamed;

/**
 * Interface constant: one shared ClickModule (the component module) created when the interface initializes.
 */
public interface ModuleHolder {
    ClickModule module = new ClickModule();
}
