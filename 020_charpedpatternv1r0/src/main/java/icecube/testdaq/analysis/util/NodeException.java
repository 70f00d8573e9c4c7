package icecube.testdaq.analysis.util;

/**
 * Thrown when a node of a data tree is asked for what it does not hold.
 */
public class NodeException extends Exception
{
  public NodeException(String message)
  {
    super(message);
  }
}
