/*
 * Converts a tree of ResponseNode objects into NodeModel objects and back, recursing through the
 * children. Name, kind and the items list carry over as the same references, so both trees share
 * the items lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NodeModel {
    public List children;
    public final NodeKind kind;
    public final String name;
    public final List items;

    public NodeModel(ResponseNode responseNode) {
        this.name = responseNode.name;
        this.kind = responseNode.kind;
        this.items = responseNode.items;
        this.children = null;
        List list = responseNode.children;
        // A null children list stays null rather than becoming empty, and toEntities keeps that by
        // returning null for it.
        if (list != null) {
            this.children = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.children.add(new NodeModel((ResponseNode) it.next()));
            }
        }
    }

    public NodeModel(String str, NodeKind nodeKind, ArrayList arrayList, ArrayList arrayList2) {
        this.name = str;
        this.kind = nodeKind;
        this.items = arrayList;
        this.children = arrayList2;
    }

    /**
     * Each level builds a list sized to its input. For example, a node with two childless children
     * yields two ResponseNodes whose children are null.
     */
    public static ArrayList toEntities(NodeFactory nodeFactory, List list) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            NodeModel nodeModel = (NodeModel) it.next();
            arrayList.add(new ResponseNode(nodeFactory, nodeModel.name, nodeModel.kind, nodeModel.items, toEntities(nodeFactory, nodeModel.children)));
        }
        return arrayList;
    }
}
