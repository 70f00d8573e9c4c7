package icecube.testdaq.io;

import java.io.IOException;

/**
 * Thrown when a file ends before all the records asked to be skipped were skipped. It carries the
 * number of records still to skip, so the caller can go on in the next file.
 */
public class IncompleteSkipException extends IOException
{
  private int remaining;

  public IncompleteSkipException(int remaining)
  {
    super(remaining + " records were left to skip at the end of the file.");
    this.remaining = remaining;
  }

  public int recordsRemaining()
  {
    return remaining;
  }
}
