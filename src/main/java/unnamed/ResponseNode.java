package unnamed;

import java.util.List;

/**
 * A node of a tree as the response gives it: its name, kind, items and child nodes (null when it has none),
 * made by the factory that it names.
 */
public final class ResponseNode {
    public final NodeFactory factory;
    public final String name;
    public final NodeKind kind;
    public final List items;
    public final List children;

    public ResponseNode(NodeFactory factory, String name, NodeKind kind, List items, List children) {
        this.factory = factory;
        this.name = name;
        this.kind = kind;
        this.items = items;
        this.children = children;
    }
}
