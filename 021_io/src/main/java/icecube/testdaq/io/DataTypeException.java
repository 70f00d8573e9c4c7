package icecube.testdaq.io;

/**
 * Thrown when a record's contents do not match the data type asked of them, such as 16-bit
 * samples asked of an 8-bit ATWD channel or a monitor record of no known format.
 */
public class DataTypeException extends Exception
{
  public DataTypeException(String message)
  {
    super(message);
  }
}
