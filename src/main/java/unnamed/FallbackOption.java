/*
 * Declares a final subclass of FlowableChecks that adds no members.
 */
package unnamed;

public final class FallbackOption extends FlowableChecks {
}
