package unnamed;

/**
 * A layer of drawn content; ContentLayer adds its layout and drawing.
 */
public interface Layer2 {
}
