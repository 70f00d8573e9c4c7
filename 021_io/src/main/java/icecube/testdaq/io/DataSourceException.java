package icecube.testdaq.io;

import java.io.IOException;

/**
 * Thrown when no usable data source is found, or a source is in a form that cannot be read.
 */
public class DataSourceException extends IOException
{
  public DataSourceException(String message)
  {
    super(message);
  }

  public DataSourceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
