package icecube.testdaq.io;

import java.io.IOException;

/**
 * Thrown when the bytes of a data file do not form a record of the expected format.
 */
public class CorruptedDataException extends IOException
{
  public CorruptedDataException(String message)
  {
    super(message);
  }
}
