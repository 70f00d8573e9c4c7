package icecube.testdaq.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Reads the header of a test-DAQ ZIP archive, the entry header.xml, and answers what it tells of
 * the archive.
 *
 * @see Header
 */
class VersionedHeaderReader
{
  protected static final String HEADER_ENTRY = "header.xml";

  private static JAXBContext context;

  private Header header;

  /**
   * @throws DataSourceException if the archive holds no header or the header cannot be read
   * @throws IOException if the archive cannot be read
   */
  protected VersionedHeaderReader(ZipFile zipFile) throws IOException
  {
    ZipEntry entry = zipFile.getEntry(HEADER_ENTRY);
    if(entry == null)
      throw new DataSourceException(zipFile.getName() + " holds no " + HEADER_ENTRY + ".");
    InputStream input = zipFile.getInputStream(entry);
    try
    {
      if(context == null)
        context = JAXBContext.newInstance(Header.class);
      header = (Header)context.createUnmarshaller().unmarshal(input);
    }
    catch(JAXBException exc)
    {
      throw new DataSourceException("The header of " + zipFile.getName() + " cannot be read.", exc);
    }
    finally
    {
      input.close();
    }
  }

  /** @return the header, a Header */
  protected Object readHeader()
  {
    return header;
  }

  protected String[] getAvailableDOMs()
  {
    String[] doms = new String[header.getDoms().size()];
    header.getDoms().toArray(doms);
    return doms;
  }

  protected String getHeaderVersion()
  {
    return header.getVersion();
  }

  protected String getHitVersion()
  {
    return header.getHitVersion();
  }

  protected String getMonitorVersion()
  {
    return header.getMonitorVersion();
  }

  protected String getRapcalVersion()
  {
    return header.getRapcalVersion();
  }

  protected String getExternalMonitorVersion()
  {
    return header.getExternalMonitorVersion();
  }
}
