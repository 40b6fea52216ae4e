package unnamed;

/**
 * Interface constant: one shared ModuleFactory created when the interface initializes.
 */
public interface ModuleHolder {
    ClickModule module = new ClickModule();
}
