package unnamed;

/**
 * The interface form of a handler base: a type with no members that {@link ExtendedHandler}
 * narrows. Not the abstract class {@link BaseHandler}, the base of a family of actions or states.
 */
public interface BaseHandlerType {
}
