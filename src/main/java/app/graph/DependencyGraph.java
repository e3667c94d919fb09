/*
 * Orders nodes so each one comes after the nodes it depends on. visit walks an edge map from each
 * node to its list of dependencies depth first, and appends a node only after all of them. The
 * no-argument constructor builds the SimpleMap that visit casts edges to. The other constructor
 * stores a boolean array in edges, so visit needs the first form.
 */
package app.graph;

import com.google.android.gms.internal.ads.z2_2;

import java.util.ArrayList;
import java.util.HashSet;

import maps.SimpleMap;

import pools.ObjectPool;

public final class DependencyGraph {
    public final Object edges;
    public final Object nodes;
    public final Object sorted;
    public final Object visited;

    // Depth-first visit that appends each node after its dependencies and fails on a cycle.
    public final void visit(Object node, ArrayList result, HashSet inProgress) {
        if (result.contains(node)) {
            return;
        }
        // A node met again while still on the current path is a cycle; e.g. with A needing B and B
        // needing A, visiting A reaches A again in progress and throws.
        if (inProgress.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        inProgress.add(node);
        ArrayList dependencies = (ArrayList) ((SimpleMap) this.edges).getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), result, inProgress);
            }
        }
        // The node leaves the in-progress set before it is appended, so later paths reaching it
        // stop at the result check rather than reporting a cycle.
        inProgress.remove(node);
        result.add(node);
    }

    public DependencyGraph() {
        this.nodes = new ObjectPool(10);
        this.edges = new SimpleMap();
        this.sorted = new ArrayList();
        this.visited = new HashSet();
    }

    public DependencyGraph(z2_2 nodes, boolean[] observedBits) {
        this.nodes = nodes;
        this.edges = observedBits;
        this.sorted = new boolean[nodes.a];
        this.visited = new boolean[nodes.a];
    }
}
