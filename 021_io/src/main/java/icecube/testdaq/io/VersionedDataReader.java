package icecube.testdaq.io;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Base of the readers of one version of a data file format. It holds the channel to the data, a
 * buffer that is drained record by record and refilled from the channel, and the IDs of the DOMs
 * whose records are to be read.
 */
abstract class VersionedDataReader
{
  /** Room for several records of the longest format. */
  private static final int BUFFER_SIZE = 65536;

  /** Unread data lies between the position and the limit. */
  protected ByteBuffer buffer;

  protected ZipChannel zipChannel;

  /** The DOMs whose records are read; records of other DOMs are passed over. */
  protected String[] usedDOMs;

  protected VersionedDataReader(String[] usedDoms, ZipChannel zipChannel)
  {
    usedDOMs = usedDoms;
    this.zipChannel = zipChannel;
    buffer = ByteBuffer.allocate(BUFFER_SIZE);
    // The buffer starts drained, so the first read refills it from the channel.
    buffer.position(BUFFER_SIZE);
  }

  /**
   * @return true when the channel has been read to its end and the buffer holds no unread bytes
   */
  protected boolean isEndofFile()
  {
    return zipChannel.position() >= zipChannel.size() && !buffer.hasRemaining();
  }

  /**
   * Makes at least length unread bytes available at the buffer's position, refilling the buffer
   * from the channel when fewer are left.
   *
   * @return false if the data ends first
   * @throws IOException if the channel cannot be read
   */
  protected boolean fill(int length) throws IOException
  {
    if(buffer.remaining() < length)
    {
      buffer.compact();
      zipChannel.read(buffer);
      buffer.flip();
    }
    return buffer.remaining() >= length;
  }

  /**
   * Tells whether a record of DOM recordId is read when the records of DOM id are asked for. A
   * null id asks for the records of every used DOM. IDs are compared as hex numbers.
   */
  protected boolean wanted(String recordId, String id)
  {
    long record = Long.decode("#" + recordId).longValue();
    if(id != null && record != Long.decode("#" + id).longValue())
      return false;
    for(int i = 0; i < usedDOMs.length; i++)
    {
      if(record == Long.decode("#" + usedDOMs[i]).longValue())
        return true;
    }
    return false;
  }
}
