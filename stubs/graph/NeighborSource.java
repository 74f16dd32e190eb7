// Stand-in for kotlin-reflect's DFS.Neighbors (called members only).
package graph;

public interface NeighborSource {
    Iterable getNeighbors(Object node);
}
