/*
 * Supplies a node's children for a graph walk: the argument is cast to TreeNode, its linked nodes
 * are read, and getNode from each of them fills a new list.
 */
package children;

import graph.ChildrenProvider;

import java.util.ArrayList;

import kotlin.collections.j0_2;

import nodes.Node;
import nodes.TreeNode;

public final class NodeChildren implements ChildrenProvider {
    public static final NodeChildren instance = new NodeChildren();

    public NodeChildren() {
    }

    @Override
    public final Iterable children(Object obj) {
        // Any argument that is not a TreeNode throws ClassCastException here.
        Node node = (TreeNode) obj;
        int flag = ChildrenFlags.DEFAULT;
        Iterable children = (Iterable) node.getLinkedNodes();
        ArrayList arrayList = new ArrayList<>(j0_2.x0(children));
        // The unchecked cast means a linked element that is not a TreeNode fails inside this loop.
        for (TreeNode item : (Iterable<TreeNode>) children) {
            arrayList.add(item.getNode());
        }
        return arrayList;
    }
}
