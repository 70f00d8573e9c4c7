package icecube.testdaq.analysis.hit;

/**
 * Thrown when a hit record cannot be analysed.
 */
public class HitAnalysisException extends Exception
{
  public HitAnalysisException(String message)
  {
    super(message);
  }
}
