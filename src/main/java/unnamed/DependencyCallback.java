package unnamed;

/**
 * A part of the layout solver's dependency graph that is told when a node it depends on changed
 * (a {@link DependencyNode}, or a run of a widget that computes its nodes itself).
 */
public interface DependencyCallback {
    void update(DependencyCallback node);
}
