package icecube.testdaq.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A read-only channel, in the manner of a FileChannel, over the data files of one kind in a ZIP
 * archive: every entry whose name ends with the given extension, in archive order, read as one
 * stream. An archive without such an entry gives an empty channel.
 */
class ZipChannel
{
  private ZipFile zipFile;

  /** The entries read, in order. */
  private Vector entries = new Vector();

  /** The index of the next entry to open. */
  private int nextEntry = 0;

  /** The entry being read, or null between entries. */
  private InputStream input;

  private long position = 0;

  private long size = 0;

  protected ZipChannel(ZipFile zipFile, String extension)
  {
    this.zipFile = zipFile;
    Enumeration all = zipFile.entries();
    while(all.hasMoreElements())
    {
      ZipEntry entry = (ZipEntry)all.nextElement();
      if(entry.getName().endsWith(extension))
      {
        entries.add(entry);
        size += entry.getSize();
      }
    }
  }

  /** @return the number of bytes read so far */
  protected long position()
  {
    return position;
  }

  /** @return the number of bytes of all the entries */
  protected long size()
  {
    return size;
  }

  /**
   * Reads bytes into the buffer from its position up to its limit, or until the data ends.
   *
   * @return the number of bytes read, or -1 if the data had ended and the buffer had room
   * @throws IOException if an entry cannot be read
   */
  protected int read(ByteBuffer buffer) throws IOException
  {
    int total = 0;
    while(buffer.hasRemaining())
    {
      if(input == null)
      {
        if(nextEntry == entries.size())
          break;
        input = zipFile.getInputStream((ZipEntry)entries.get(nextEntry++));
      }
      int count = input.read(buffer.array(), buffer.arrayOffset() + buffer.position(),
                             buffer.remaining());
      if(count < 0)
      {
        input.close();
        input = null;
      }
      else
      {
        buffer.position(buffer.position() + count);
        total += count;
      }
    }
    position += total;
    if(total == 0 && buffer.hasRemaining())
      return -1;
    return total;
  }
}
