package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/**
 * The main purpose of this class is to hide the input functionality that
 * reads records across a series of ZIP archives, moving on to the next
 * archive when the current one runs out. This is a default access class
 * because it is only meant to be used internally, and is never meant for
 * the end user.
 */
class InputFileManager extends Manager
{
  /** The holder for the current file being used. */
  private FileHolder currentHolder;

  /**
   * The index of the currentHolder in the currentHolders.
   * It defaults to zero, which means that by default it is set to the first
   * element of the currentHolders.
   */
  private int currentIndex = 0;

  /** The array of file holders being used for the current execution. */
  private FileHolder[] currentHolders;

  /** This will handle the ZIP file reading. */
  private ZipFileReader zipFileReader;

  /**
   * This holds and array of FileHolders, and gets the ZipFileReader for
   * the first one.
   *
   * @param inputFiles -- The array of ZIP archive Files.
   * @throws IOException If an I/O errors occurs while accessing the ZIP file.
   */
  protected InputFileManager(File[] inputFiles) throws IOException
  {
    Vector holders = new Vector();
    for(int i = 0; i < inputFiles.length; i++)
    {
      // The name is split on "." and only the second token is checked. "run.zip" and "run.ZIP" are
      // accepted, "run.2.zip" is skipped because its second token is "2", and "run.zip.bak" is
      // accepted.
      StringTokenizer tokenizer = new StringTokenizer(inputFiles[i].getName(), ".");

      /*
       * Gets rid of the base name of the file.
       * We are only verifying the file type here.
       */
      tokenizer.nextToken();

      // A name without a dot has only one token, so this call throws NoSuchElementException and
      // construction fails.
      String token = tokenizer.nextToken();
      if(token.equalsIgnoreCase("zip"))
      {
        // Here each archive is opened only to build its FileHolder. The reader used for reading
        // records is created later from the holder.
        ZipFileReader zipReader = new ZipFileReader(inputFiles[i]);
        FileHolder holder = zipReader.getHolder();
        zipReader.close();
        holders.add(holder);
      }//end ZIP file processing
    }//end looping through the input files

    // Files with other names are skipped without notice, so this is the only failure when none
    // qualify. An empty inputFiles array also ends here.
    if(holders.size() == 0)
      throw new DataSourceException("No useable ZIP archives were found.");

    /*
     * Now that we have all the valid holders, it's time to save them all in an
     * array of FileHolders
     */
    currentHolders = new FileHolder[holders.size()];
    // The holders keep the order of inputFiles, and archives are read in that order.
    for(int i = 0; i < currentHolders.length; i++)
      currentHolders[i] = (FileHolder)holders.get(i);

    //Set the current file holder to the first object in the array
    currentHolder = currentHolders[0];
    // Reading always starts with the first archive, which matches the initial currentIndex of
    // zero.
    zipFileReader = new ZipFileReader(currentHolder);
  }

  /**
   * Handles a single input file by making it a FileHolder, and retrieving
   * a new ZipFileReader for it.
   *
   * @param inputFile -- A single File to use as a FileHolder and ZipFileReader.
   * @throws IOException If the File is inaccessible, or it cannot be found.
   */
  protected InputFileManager(File inputFile) throws IOException
  {
    //This holds the valid FileHolders we will use during the execution
    Vector holders = new Vector();

    //The file name
    StringTokenizer tokenizer = new StringTokenizer(inputFile.getName(), ".");

    //Ditches the base name of the file, just interested in the type of file
    tokenizer.nextToken();
    // The same name rule as the array constructor applies, and a name with no dot throws
    // NoSuchElementException here.
    String token = tokenizer.nextToken();
    if(token.equalsIgnoreCase("zip"))
    {
      /*
       * We need the ZipFileReader to get information about the
       * ZIP archive.
       */
      ZipFileReader zipReader = new ZipFileReader(inputFile);
      // The versions are read once from the archive's header reader and stored on the holder, so
      // later readers built from the holder have them.
      VersionedHeaderReader versionedReader = zipReader.getHeaderReader();

      //Get the list of available DOMs from the reader.
      String[] availableDoms = versionedReader.getAvailableDOMs();

      String headerVersion = versionedReader.getHeaderVersion();
      String hitVersion = versionedReader.getHitVersion();
      String monVersion = versionedReader.getMonitorVersion();
      String rapVersion = versionedReader.getRapcalVersion();
      zipReader.close();

      //Construct a new FileHolder with the available ZIP File's reader
      FileHolder holder = new FileHolder(inputFile, availableDoms);
      holder.setHeaderVersion(headerVersion);
      holder.setHitVersion(hitVersion);
      holder.setMonitorVersion(monVersion);
      holder.setRapcalVersion(rapVersion);

      //We can now add the valid holder
      holders.add(holder);
    }//end ZIP file processing

    // At most one holder exists at this point, so this throws exactly when the name's second token
    // is not "zip".
    if(holders.size() == 0)
      throw new DataSourceException("No useable ZIP archives were found.");

    /*
     * Now that we have all the valid holders, it's time to save them all in an
     * array of FileHolders
     */
    int size = holders.size();
    currentHolders = new FileHolder[size];
    for(int i = 0; i < size; i++)
      currentHolders[i] = (FileHolder)holders.get(i);

    /*
     * We take the single element as the current FileHolder, and get a
     * ZipFileReader for it.
     */
    currentHolder = currentHolders[0];
    // The reader used from now on is built from the holder, separate from the one used above to
    // read the header.
    zipFileReader = new ZipFileReader(currentHolder);
  }

  /** Performs the appropriate close operations on the streams used. */
  protected void close() throws IOException
  {
    zipFileReader.close();
    // After this, every method that indexes currentHolders throws NullPointerException.
    // zipFileReader is not cleared.
    currentHolders = null;
    currentHolder = null;
    // This only asks the JVM for a collection; the JVM may ignore it.
    System.gc();
  }

  /**
   * Retrieves the array of unique Dom ID's from among all the files
   * in this execution.
   * This just assembles a string of all the Doms to avoid repetition.
   *
   * @return String[] -- The array of available doms.
   */
  protected String[] getAvailableDoms()
  {
    // Every ID of the first holder is added without a duplicate check, so repeats within that
    // holder are kept.
    Vector available = new Vector();
    // If currentHolders holds no element this throws ArrayIndexOutOfBoundsException. Both
    // constructors guarantee at least one.
    String[] availableDoms = currentHolders[0].getAvailableDoms();
    for(int i = 0; i < availableDoms.length; i++)
      available.add(availableDoms[i]);

    // unique must be true before each ID is checked; the reset below the inner loop keeps one ID's
    // match from affecting the next.
    boolean unique = true;
    //Goes through all the holders
    for(int i = 1; i < currentHolders.length; i++)
    {
      availableDoms = currentHolders[i].getAvailableDoms();
      for(int j = 0; j < availableDoms.length; j++)
      {
        String id = availableDoms[j];
        for(int index = 0; index < available.size(); index++)
        {
          // The comparison ignores case, so "A1" and "a1" count as the same ID. "00A1" and "a1"
          // differ at this stage.
          if(id.equalsIgnoreCase((String)available.get(index)))
            unique = false;
        }//end looping through the vector

        //Add the unique DOM to the vector
        if(unique)
          available.add(id);

        //Reset the unique boolean
        unique = true;
      }//end looping through the current Dom array
    }//end looping through all the file holders

    // Each ID is read as hexadecimal by prefixing "#" for Long.decode, then written back in lower
    // case without leading zeros. For example, "00A1" gives 161 and then "a1". Two IDs that only
    // differ in leading zeros therefore come out equal here, after duplicates were removed. An ID
    // that is not valid hex throws NumberFormatException.
    availableDoms = new String[available.size()];
    for(int i = 0; i < availableDoms.length; i++)
    {
      String id = (String)available.get(i);
      //Parse the ID as hexadecimal and write it back out in lower case hex
      long idValue = Long.decode(new StringBuffer().append("#").append(id).toString()).longValue();
      String newId = Long.toHexString(idValue);
      availableDoms[i] = newId;
    }

    return availableDoms;
  }

  /**
   * Retrieves the external monitor version the Zip file contains.
   *
   * @return version -- The ZIP external monitor version.
   * @throws JAXBException -- If the JAXB package cannot be obtained.
   */
  public String getExternalMonitorVersion() throws JAXBException
  {
    // Like all version getters, this reports on the archive currently being read. It can change
    // after a read or skip moves on to the next archive.
    return zipFileReader.getExternalMonitorVersion();
  }

  /**
   * Retrieves the header version the Zip file contains.
   *
   * @return version -- The version the header objects in the ZIP file were
   * made in.
   */
  public String getHeaderVersion(){return zipFileReader.getHeaderVersion();}

  /**
   * Retrieves the hit record version the Zip file contains.
   *
   * @return version -- The ZIP hit record version.
   */
  protected String getHitRecordVersion()
  {
    // The answer comes from the current reader, so it reflects the archive at currentIndex, not
    // the first one.
    return zipFileReader.getHitRecordVersion();
  }

  /**
   * Retrieves the monitor record version the Zip file contains.
   *
   * @return version -- The ZIP monitor record version.
   */
  protected String getMonitorRecordVersion()
  {
    return zipFileReader.getMonitorRecordVersion();
  }

  /**
   * Retrieves the rapcal record version the Zip file contains.
   *
   * @return version -- The ZIP rapcal record version.
   */
  protected String getRapcalRecordVersion()
  {
    return zipFileReader.getRapcalRecordVersion();
  }

  /**
   * Retrieves the wrapped hit record version the Zip file contains.
   *
   * @return version -- The ZIP wrapped  hit record version.
   */
  protected String getWrappedHitRecordVersion()
  {
    return zipFileReader.getWrappedHitRecordVersion();
  }

  /**
   * Retrieves the wrapped monitor record version the Zip file contains.
   *
   * @return version -- The ZIP wrapped  monitor record version.
   */
  protected String getWrappedMonitorRecordVersion()
  {
    return zipFileReader.getWrappedMonitorRecordVersion();
  }

  /**
   * Retrieves the wrapped rapcal record version the Zip file contains.
   *
   * @return version -- The ZIP wrapped  rapcal record version.
   */
  protected String getWrappedRapcalRecordVersion()
  {
    return zipFileReader.getWrappedRapcalRecordVersion();
  }

  /**
   * Lets the caller know if the external monitor file has been read in
   * completely.
   *
   * @return boolean -- If the end of the external monitor file has
   * been reached.
   * @throws IOException -- If an I/O errors occurs while reading the
   * ZIPfile.
   */
  protected boolean isEndofExternalFile() throws IOException
  {
    // This reports the end of the current archive only. True here does not mean later archives are
    // empty; the read methods move on to them.
    return zipFileReader.isEndofExternalFile();
  }

  /**
   * Lets the caller know if the hit file has been read in completely.
   *
   * @return boolean -- If the end of the hit file has been reached.
   * @throws IOException -- If an I/O errors occurs while reading the
   * ZIP file.
   */
  protected boolean isEndofHitFile() throws IOException
  {
    // This is true at the end of the current archive even when later archives still hold hit
    // records.
    return zipFileReader.isEndofHitFile();
  }

  /**
   * Lets the caller know if the monitor file has been read in
   * completely.
   *
   * @return boolean -- If the end of the monitor file has
   * been reached.
   * @throws IOException -- If an I/O errors occurs while reading the
   * ZIP file.
   */
  protected boolean isEndofMonitorFile() throws IOException
  {
    return zipFileReader.isEndofMonitorFile();
  }

  /**
   * Lets the caller know if the rapcal file has been read in
   * completely.
   *
   * @return boolean -- If the end of the rapcal file has
   * been reached.
   * @throws IOException -- If an I/O errors occurs while reading the
   * ZIP file.
   */
  protected boolean isEndofRapcalFile() throws IOException
  {
    return zipFileReader.isEndofRapcalFile();
  }

  /**
   * Reads in the designated number of external monitor records from the ZIP
   * file and returns them in an array.
   *
   * @param number -- The number of ExternalMonitorRecords to return
   * to the user.
   * @return ExternalMonitorRecord objects.
   * @throws CorruptedDataException If the data contained in the ZIP file
   * is corrupted.
   * @throws IOException -- If there was a problem reading or parsing the
   * External Monitor record, or no records are left to read.
   */
  protected ExternalMonitorRecord[] readExternalMonitorRecord(int number)
      throws CorruptedDataException, IOException
  {
    /*
     * Retrieves the initial set of ExternalMonitorRecord objects.
     *
     * An empty array means that nothing is left in the currentHolder to
     * read-in.
     */
    ExternalMonitorRecord[] result = zipFileReader.readExternalRecord(number);

    // The first two branches test for equality with the last index, so they fire only while the
    // reader sits exactly on the last archive. An empty read there throws even when number is zero
    // or negative. Once currentIndex has passed the end, which readHeaderFromFile and the skip
    // methods can cause, neither branch fires and an empty read falls through.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      // This test is false only when currentIndex was already at or past the last index before the
      // increment. In that case the short or empty result is returned without opening anything and
      // without throwing.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // The new reader starts at the beginning of the next archive. Every record type shares
        // this one reader and index, so advancing here also changes where later hit, monitor and
        // rapcal reads start.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in
         * (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        ExternalMonitorRecord[] nextResult = readExternalMonitorRecord(number
                                                      - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // Records from the earlier archive come first, then those from later ones. For example, a
        // request for 10 that gets 4 here asks the next archive for 6. If that archive yields 6,
        // the merged array holds 10, with these 4 at positions 0 to 3. The recursion can go
        // several archives deep. If it reaches the last archive and reads nothing, the IOException
        // thrown there propagates out of this call.
        ExternalMonitorRecord[] mixedResult = new ExternalMonitorRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        // Without this assignment the records read from later archives would be dropped, and only
        // the first archive's share would be returned.
        result = mixedResult;
      }
    }

    // Also reached when exactly number records were read, or more; the reader then stays on the
    // current archive.
    return result;
  }

  /**
   * Reads in a number of headers, moving on to the next ZIP file after
   * each one. All the data is packed back up in a single array.
   *
   * @param numHeaders -- The number of headers to read in
   * @returns An array of header objects from the ZIP files.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream.
   * @throws JAXBException -- If the JAXB package cannot be obtained.
   */
  public Object[] readHeaderFromFile(int numHeaders)
      throws IOException, JAXBException
  {
    // The result always has numHeaders slots, one per call to readHeader, whatever the number of
    // archives. A value of zero returns an empty array.
    Object[] result = new Object[numHeaders];
    for(int i = 0; i < numHeaders; i++)
    {
      // Exactly one header is read from each archive, then reading moves to the next one. Reading
      // three headers uses up three archives.
      result[i] = zipFileReader.readHeader();
      // currentIndex grows even on the last archive, so after the loop it can exceed the last
      // index. The record reads then never throw on an empty result.
      currentIndex++;
      // When numHeaders exceeds the number of archives left, the remaining iterations keep reading
      // from the last archive's reader.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);
      }
    }

    return result;
  }

  /**
   * Reads in a single header from the ZIP file, then moves on to the next
   * ZIP file.
   *
   * @returns A header object from the ZIP file.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream.
   * @throws JAXBException -- If the JAXB package cannot be obtained.
   */
  public Object readHeaderFromFile() throws IOException, JAXBException
  {
    Object result = new Object();
    // As in the array version, reading a header uses up the current archive for header purposes
    // and moves to the next one.
    result = zipFileReader.readHeader();
    // Calling this on the last archive pushes currentIndex past the end, and the record reads then
    // never throw on an empty result.
    currentIndex++;
    if(currentIndex < currentHolders.length)
    {
      currentHolder = currentHolders[currentIndex];
      zipFileReader.close();
      zipFileReader = new ZipFileReader(currentHolder);
    }

    return result;
  }

  /**
   * Reads in the designated number of hit records from the zip file and packs
   * then together in a single array.
   *
   * @param id -- The DOM mainboard ID for the hit records to retrieve.
   * @param number -- The number of hit records to read-in.
   * @returns An array of hit records.
   * @throws CorruptedDataException If the data contained in the ZIP file
   * is corrupted.
   * @throws IOException -- If an I/O error happens while reading the ZIP file,
   * or no records are left to read.
   */
  protected HitRecord[] readHitRecordFromFile(String id, int number)
      throws IOException, CorruptedDataException
  {
    HitRecord[] result = zipFileReader.readHitRecordFromFile(id, number);

    // The same three-way rule as the external monitor read applies. An empty read on the last
    // archive throws. A short read on the last archive returns what it got. A short read elsewhere
    // moves to the next archive and recurses for the rest.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      // False only if currentIndex had already reached or passed the last archive before this
      // call. The partial result is then returned as is.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // Only the same DOM ID is asked of the next archive. Records for other IDs in that archive
        // stay unread by this call.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in
         * (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        HitRecord[] nextResult = readHitRecordFromFile(id, number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // For example, asking for 8 hits with 3 found here asks the next archive for 5. Its
        // records follow these 3 in the merged array.
        HitRecord[] mixedResult = new HitRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of hit records from the zip file and packs
   * then together in a single array.
   *
   * @param number -- The number of hit records to read-in.
   * @returns An array of hit records.
   * @throws CorruptedDataException If the data contained in the ZIP file
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected HitRecord[] readHitRecordFromFile(int number)
      throws IOException, CorruptedDataException
  {
    HitRecord[] result = zipFileReader.readHitRecordFromFile(number);

    // An empty read from a non-last archive falls to the third branch when number is positive, so
    // archives with nothing left are passed over. If number is zero or less, the empty array is
    // returned without advancing.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      // This check matters only when an earlier header read or skip has already pushed
      // currentIndex to or past the last archive.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        HitRecord[] nextResult = readHitRecordFromFile(number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // The merged length is the sum of both parts. It can still be below number when the next
        // archive was the last one and returned a short array.
        HitRecord[] mixedResult = new HitRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of monitor records from the ZIP file.
   *
   * @param id -- The DOM mainboard ID for the monitor events to retrieve.
   * @param number -- The number of monitor events to read-in.
   * @returns An array of monitor records.
   * @throws CorruptedDataException If the data contained in the ZIP file
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected MonitorRecord[] readMonitorRecordFromFile(String id, int number)
      throws IOException, CorruptedDataException
  {
    MonitorRecord[] result = zipFileReader.readMonitorRecordFromFile(id, number);

    // An empty result on the last archive is an error, not an empty answer. Callers that poll
    // until empty must expect IOException here.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // The DOM ID filter applies per archive. Each archive in turn is searched only for records
        // with this ID.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        MonitorRecord[] nextResult = readMonitorRecordFromFile(id, number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // Records read earlier keep their order in front of the ones from the next archive.
        MonitorRecord[] mixedResult = new MonitorRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of monitor records from the ZIP file.
   *
   * @param number -- The number of monitor events to read-in.
   * @returns An array of monitor records.
   * @throws CorruptedDataException If the data contained in the ZIP file
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected MonitorRecord[] readMonitorRecordFromFile(int number)
      throws IOException, CorruptedDataException
  {
    MonitorRecord[] result = zipFileReader.readMonitorRecordFromFile(number);

    // The three branches are checked in order. Swapping the first two would turn an empty read on
    // the last archive into an empty return instead of an exception.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // currentHolder and zipFileReader are switched together, so the holder and the reader
        // always refer to the same archive.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        MonitorRecord[] nextResult = readMonitorRecordFromFile(number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // For example, a request for 5 that got 2 here asks the next archive for 3. The result
        // holds at most 5 records.
        MonitorRecord[] mixedResult = new MonitorRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of RAPCal records from the ZIP file.
   *
   * @param id -- The DOM mainboard ID for the RAPCAl records to retrieve.
   * @param number -- The number of RAPCAl records to read-in.
   * @returns An array of RAPCAl records.
   * @throws CorruptedDataException If the data contained in the RAPCAl records
   * is corrupted.
   * @throws IOException -- If an I/O error happens while reading the ZIP file,
   * or no records are left to read.
   */
  protected RapcalRecord[] readRapcalRecordFromFile(String id, int number)
      throws IOException, CorruptedDataException
  {
    RapcalRecord[] result = zipFileReader.readRapcalRecordFromFile(id, number);

    // When the last archive returns some records but fewer than asked, they are returned without
    // error. Only a completely empty read there throws.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // The recursive call reads from this new reader. Any IOException or CorruptedDataException
        // from it reaches the caller, and the records read here are not returned.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        RapcalRecord[] nextResult = readRapcalRecordFromFile(id, number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // The earlier records fill the front of the array, and the later ones are shifted by
        // result.length so that none overwrite them.
        RapcalRecord[] mixedResult = new RapcalRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of RAPCal records from the ZIP file.
   *
   * @param number -- The number of RAPCAl records to read-in.
   * @returns An array of RAPCAl records.
   * @throws CorruptedDataException If the data contained in the RAPCAl records
   * is corrupted.
   * @throws IOException -- If an I/O error happens while reading the ZIP file,
   * or no records are left to read.
   */
  protected RapcalRecord[] readRapcalRecordFromFile(int number)
      throws IOException, CorruptedDataException
  {
    RapcalRecord[] result = zipFileReader.readRapcalRecordFromFile(number);

    // Archives are only ever taken in increasing index order. Once the index has moved on, an
    // earlier archive is never read again through this object.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // Creating the reader here is what moves reading on to the next archive. currentIndex
        // alone does not change where records come from.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        RapcalRecord[] nextResult = readRapcalRecordFromFile(number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // For example, a request for 4 with 1 found here asks the next archive for 3. If that
        // archive gives 2 and is the last one, the array holds 3.
        RapcalRecord[] mixedResult = new RapcalRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of wrapped hit records from the file.
   *
   * @param id -- The DOM mainboard ID for the HitRecord events to retrieve.
   * @param number -- The number of wrapped HitRecords to read-in.
   * @returns An array of wrapped hit records.
   * @throws CorruptedDataException If the data contained in the ZIP file
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected WrappedHitRecord[] readWrappedHitRecord(String id, int number)
      throws IOException, CorruptedDataException
  {
    WrappedHitRecord[] result = zipFileReader.readWrappedHitRecord(id, number);

    // Wrapped hit reads share the index and reader with every other record type, so an earlier
    // read of another type may already have moved to a later archive.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // The remaining count passed on is number minus what was read here. It stays positive
        // because this branch runs only when fewer than number were read.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        WrappedHitRecord[] nextResult = readWrappedHitRecord(id, number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // The merged array is sized by what was actually read, never by number.
        WrappedHitRecord[] mixedResult = new WrappedHitRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of wrapped HitRecord events.
   *
   * @param number -- The number of wrapped HitRecords to read-in.
   * @returns An array of wrapped hit records.
   * @throws CorruptedDataException If the data contained in the ZIP file
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected WrappedHitRecord[] readWrappedHitRecord(int number) throws IOException, CorruptedDataException
  {
    WrappedHitRecord[] result = zipFileReader.readWrappedHitRecord(number);

    // An empty read on the last archive throws IOException. A short non-empty read there is
    // returned.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // From this point on the previous archive's reader is no longer referenced here.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        WrappedHitRecord[] nextResult = readWrappedHitRecord(number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // For example, a request for 6 with 6 found here never reaches this code. With 2 found, 4
        // are asked of the next archive.
        WrappedHitRecord[] mixedResult = new WrappedHitRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of wrapped Monitor records.
   *
   * @param id -- The DOM mainboard ID for the Monitor records to retrieve.
   * @param number -- The number of wrapped Monitor records to read-in.
   * @returns An array of wrapped Monitor records.
   * @throws CorruptedDataException If the data contained in the Monitor records
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected WrappedMonitorRecord[] readWrappedMonitorRecord(String id,
                                           int number)
      throws IOException, CorruptedDataException
  {
    WrappedMonitorRecord[] result = zipFileReader.readWrappedMonitorRecord(id, number);

    // The same rule as the other reads applies. An empty read on the last archive throws, and a
    // short read on a non-last archive continues into the next.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // Moving on changes what the version getters report, since they ask the current reader.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        WrappedMonitorRecord[] nextResult = readWrappedMonitorRecord(id, number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // The casts do not change the element type. The array simply copies the references from
        // both parts in order.
        WrappedMonitorRecord[] mixedResult = new WrappedMonitorRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of wrapped Monitor records.
   *
   * @param number -- The number of wrapped Monitor records to read-in.
   * @return An array of wrapped Monitor records.
   * @throws CorruptedDataException If the data contained in the Monitor records
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected WrappedMonitorRecord[] readWrappedMonitorRecord(int number)
      throws IOException, CorruptedDataException
  {
    WrappedMonitorRecord[] result = zipFileReader.readWrappedMonitorRecord(number);

    // Requests that the current archive fully satisfies return at once and leave currentIndex
    // unchanged.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // Each recursion step opens one more archive. The depth is bounded by the number of
        // archives left.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        WrappedMonitorRecord[] nextResult = readWrappedMonitorRecord(number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // The later records are placed after those read from the earlier archive.
        WrappedMonitorRecord[] mixedResult = new WrappedMonitorRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of wrapped RAPCal records.
   *
   * @param id -- The DOM mainboard ID for the RAPCal records to retrieve.
   * @param number -- The number of wrapped RAPCal records to read-in.
   * @return An array of wrapped RAPCal records.
   * @throws CorruptedDataException If the data contained in the RAPCal records
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected WrappedRapcalRecord[] readWrappedRapcalRecord(String id, int number)
      throws IOException, CorruptedDataException
  {
    WrappedRapcalRecord[] result = zipFileReader.readWrappedRapcalRecord(id, number);

    // An empty read on the last archive ends in IOException rather than an empty array.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // The DOM ID is passed unchanged to the next archive's read.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        WrappedRapcalRecord[] nextResult = readWrappedRapcalRecord(id, number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // For example, a request for 7 with 7 found would have returned earlier. With 5 found, 2
        // more are asked of the next archive and placed at positions 5 and 6.
        WrappedRapcalRecord[] mixedResult = new WrappedRapcalRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Reads in the designated number of wrapped RAPCal records.
   *
   * @param number -- The number of wrapped RAPCal records to read-in.
   * @return An array of wrapped RAPCal records.
   * @throws CorruptedDataException If the data contained in the RAPCal records
   * is corrupted.
   * @throws IOException -- If an I/O errors happens while reading the
   * ZIP stream, or no records are left to read.
   */
  protected WrappedRapcalRecord[] readWrappedRapcalRecord(int number)
      throws IOException, CorruptedDataException
  {
    WrappedRapcalRecord[] result = zipFileReader.readWrappedRapcalRecord(number);

    // The branches compare with the last index, so a single-archive manager either returns what
    // the first archive gives or throws when that read is empty.
    if(result.length == 0 && currentIndex == currentHolders.length -1)
    {
      /*
       * No more elements are to be found and we are on the last ZIP file in the
       * array, so the request cannot be met.
       */
      throw new IOException("Unable to produce the required number of records.");
    }
    /*
     * Fewer records than requested were read, but there is nothing left to
     * read in, so the partial array is returned.
     */
    else if(result.length < number && currentIndex == currentHolders.length -1)
      return result;
    /*
     * The record(s) may be spread out among several ZIP files. This means
     * that if the number we read in is less than the requested amount, we
     * should look for the next ZIP file, and merge it with the array from
     * the current ZIP file being used.
     */
    else if(result.length < number)
    {
      currentIndex++;
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        // A new reader is built from the holder each time, so reading in the next archive starts
        // from its beginning.
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);

        /*
         * We want the difference between the number entered and the number
         * that was read in (we are guaranteed that the number we were to read
         * in is greater). We recall this method to see if our remaining
         * requested number can be read in from the next file.
         */
        WrappedRapcalRecord[] nextResult = readWrappedRapcalRecord(number - result.length);

        //Now that we have the next array, create a new one that merges both
        int size = nextResult.length + result.length;
        // The result may hold fewer than number records if the last archive ran short.
        WrappedRapcalRecord[] mixedResult = new WrappedRapcalRecord[size];

        //Add in all the records from the first array
        for(int i = 0; i < result.length; i++)
          mixedResult[i] = result[i];

        /*
         * Now add in all the elements from the nextResult array, offsetting
         * the index that is starting with 0. This way we guarantee that the
         * records will not be overwritten.
         */
        for(int i = result.length; i < size; i++)
          mixedResult[i] = nextResult[i - result.length];

        result = mixedResult;
      }
    }

    return result;
  }

  /**
   * Lets every file holder used in this execution know which DOM IDs
   * will be used.
   *
   * @param ids -- The DOM IDs in use.
   */
  protected void setUsedDoms(String[] ids)
  {
    // Every holder receives the same ids array, so all archives use one set of DOMs.
    for(int i = 0; i < currentHolders.length; i++)
      currentHolders[i].setUsedDoms(ids);
  }

  /**
   * Skips the specified amount of external monitor records from the ZIP
   * file being used at the moment.
   *
   * @param numToSkip -- The number of records to skip over (if possible).
   * @throws IOException If an I/O errors occurs while accessing the
   * ZIP file.
   */
  protected void skipExternalRecord(int numToSkip) throws IOException
  {
    try
    {
      // Skipping happens in the current archive first. Only an IncompleteSkipException makes it
      // move on; other IOExceptions propagate unchanged.
      zipFileReader.skipExternalRecord(numToSkip);
    }
    /*
     * If the skipping was not completed using a single or series of
     * ZipFileReaders, then the remaining amount of records to be skipped
     * can be retrieved from the exception.
     */
    catch(IncompleteSkipException exc)
    {
      //The remaining records to be skipped
      int remaining = exc.recordsRemaining();

      /*
       * We have skipped over what we can in the ZipFileReader. We get the next
       * ZipFileReader, and recall this method to skip over the remaining
       * records.
       */
      currentIndex++;
      // On the last archive the unskipped remainder is dropped without an error. currentIndex
      // still moves past the end, and later reads then take the path that neither throws nor
      // advances.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);
        // Skipping goes on in the next archive with only the count that was left over. This can
        // recurse across several archives.
        skipExternalRecord(remaining);
      }
    }
  }

  /**
   * Skips the specified amount of HitRecord events from the ZIP file
   * being used at the moment.
   *
   * @param numToSkip -- The number of records to skip over (if possible).
   * @throws IOException If an I/O errors occurs while accessing the
   * ZIP file.
   */
  protected void skipWrappedHitRecord(int numToSkip) throws IOException
  {
    try
    {
      // Whatever this archive cannot skip is reported through IncompleteSkipException and carried
      // over to the next archive.
      zipFileReader.skipWrappedHitRecord(numToSkip);
    }
      /*
       * If the skipping was not completed using a single or series of
       * ZipFileReaders, then the remaining amount of records to be skipped
       * can be retrieved from the exception.
       */
    catch(IncompleteSkipException exc)
    {
      //The remaining records to be skipped
      int remaining = exc.recordsRemaining();

      /*
       * We have skipped over what we can in the ZipFileReader. We get the next
       * ZipFileReader, and recall this method to skip over the remaining
       * records.
       */
      currentIndex++;
      // When no archive follows, the catch ends quietly. The caller is not told how many records
      // went unskipped.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);
        // The remaining count comes from the exception, so each recursion asks only for what the
        // previous archive could not skip.
        skipWrappedHitRecord(remaining);
      }
    }
  }


  /**
   * Skips the specified amount of wrapped monitor records from the ZIP file
   * being used at the moment.
   *
   * @param numToSkip -- The number of records to skip over (if possible).
   * @throws IOException If an I/O errors occurs while accessing the
   * ZIP file.
   */
  protected void skipWrappedMonitorRecord(int numToSkip) throws IOException
  {
    try
    {
      zipFileReader.skipWrappedMonitorRecord(numToSkip);
    }
    /*
     * If the skipping was not completed using a single or series of
     * ZipFileReaders, then the remaining amount of records to be skipped
     * can be retrieved from the exception.
     */
    catch(IncompleteSkipException exc)
    {
      //The remaining records to be skipped
      int remaining = exc.recordsRemaining();

      /*
       * We have skipped over what we can in the ZipFileReader. We get the next
       * ZipFileReader, and skip over the remaining records there.
       */
      currentIndex++;
      // When no archive follows, the leftover count is discarded without error, and currentIndex
      // is left past the end.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);
        skipWrappedMonitorRecord(remaining);
      }
    }
  }

  /**
   * Skips the specified amount of wrapped RAPCal records from the ZIP
   * file being used at the moment.
   *
   * @param numToSkip -- The number of records to skip over (if possible).
   * @throws IOException If an I/O errors occurs while accessing the
   * ZIP file.
   */
  protected void skipWrappedRapcalRecord(int numToSkip) throws IOException
  {
    try
    {
      // A skip that the current archive can satisfy leaves currentIndex and the reader unchanged.
      zipFileReader.skipWrappedRapcalRecord(numToSkip);
    }
    /*
     * If the skipping was not completed using a single or series of
     * ZipFileReaders, then the remaining amount of records to be skipped
     * can be retrieved from the exception.
     */
    catch(IncompleteSkipException exc)
    {
      //The remaining records to be skipped
      int remaining = exc.recordsRemaining();

      /*
       * We have skipped over what we can in the ZipFileReader. We get the next
       * ZipFileReader, and recall this method to skip over the remaining
       * records.
       */
      currentIndex++;
      // When the remainder cannot be skipped in a later archive, the method returns normally. The
      // shortfall is only visible through the exception caught here.
      if(currentIndex < currentHolders.length)
      {
        currentHolder = currentHolders[currentIndex];
        zipFileReader.close();
        zipFileReader = new ZipFileReader(currentHolder);
        // The recursion ends either when an archive absorbs the whole remainder or when the
        // archives run out.
        skipWrappedRapcalRecord(remaining);
      }
    }
  }
}
