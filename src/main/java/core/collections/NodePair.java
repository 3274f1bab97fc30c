/*
 * Mutable public pair of Node references; the constructor overwrites both default nodes.
 */
package core.collections;

public final class NodePair {
  
  //defaults
  public Node first = new Node();
  public Node second = new Node();
  
  
  public NodePair(Node node1, Node node2){
    first = node1;
    second = node2;
  }
}
