package qualatra.layout;

/** One side of an Edges set; Edges only holds and returns it. */
public class Edge {
}
