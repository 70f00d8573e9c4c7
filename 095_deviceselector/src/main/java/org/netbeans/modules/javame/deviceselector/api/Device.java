/*
 * Represents one emulator device by joining two sources: a read-only DevicePropertiesWrapper that
 * describes the device (skin, profile, APIs, colour, security domains) and a mutable Properties
 * table loaded from device.properties in the work directory. The constructor builds the config
 * path and loads that file through FileUtil into the shared table. When the file exists, it also
 * attaches a listener so later edits on disk are reloaded into the same table. Getters read keys
 * from the table and fall back to fixed defaults when a key is missing or fails validation.
 * Setters only change the in-memory table, so storeProperties must be called afterwards to write
 * them back to the file.
 */
package org.netbeans.modules.javame.deviceselector.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.modules.javame.common.device.DevicePropertiesWrapper;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileEvent;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileRenameEvent;
import org.openide.filesystems.FileUtil;

public final class Device  implements Comparable<Device>{
  /**
   * Length of a Bluetooth address in characters, checked as six two-character hexadecimal pairs.
   */
  private static final int    BTADDR_SIZE = 12;
  /**
   * Fallback returned and stored whenever a Bluetooth address fails isBluetoothAddressValid.
   */
  private static final String DEFAULT_BT_ADDRESS = "0123456789AF";
  
  /**
   * Fallbacks used by the matching Bluetooth getters when the stored value is missing, unparsable,
   * zero or negative, and by the setters when given null.
   */
  private static int DEFAULT_SD_TRANS_MAX = 8;
  private static int DEFAULT_SD_ATTR_RETRIEVABLE_MAX = 16;
  private static int DEFAULT_L2CAP_RECEIVE_MTU_MAX = 672;
  private static int DEFAULT_OBEX_PACKET_LENGTH_MAX = 4096;
  
  /**
   * Substring searched for in the skin name by isExternalDevice.
   */
  private static final String EXTERNAL_DEVICE         = "External";

  /**
   * Payment network codes used when the stored MCC or MNC fails the digit checks in getMCC,
   * setMCC, getMNC and setMNC.
   */
  private static final String DEFAULT_MCC = "999";
  private static final String DEFAULT_MNC = "99";

  // ---------------- payment -----------------------------------
  private static final int DEFAULT_PASSED_TRANSACTIONS_LIMIT = 16; 
  
  /**
   * Base internal heap in bytes (4194304); the heap size passed to setHeapsize is added on top of
   * it.
   */
  public static final int DEFAULT_HEAPSIZE = 4 * 1024 * 1024;
  public static final int DEFAULT_JAM_SPACE = 20 * 1024; // in KB: 20 MB by default
  private static final Logger logger = Logger.getLogger(Device.class.getName());
          
  private String name;
  private int type;

  /**
   * Absolute path of device.properties inside workDir; storeProperties writes to this path, and it
   * stays null when no work directory is given.
   */
  private String configFile;
  /**
   * Device info page under the toolkit skin folder; null unless both a work directory and device
   * properties are supplied.
   */
  private File infoHtml;
  private final File workDir;

  /**
   * Editable settings shared by every getter and setter and by the file listener; reloads merge
   * keys into this one instance rather than replacing it.
   */
  private final Properties properties = new Properties();  
  /**
   * Read-only device description; may be null, which hasDeviceProperties records once so the
   * guarded getters can return their fallbacks.
   */
  private final DevicePropertiesWrapper deviceProperties;

  /**
   * Set by each load attempt: true after a successful read, false when the file is missing,
   * unreadable or throws while loading.
   */
  private boolean hasPropertiesFile = false;
  private final boolean hasDeviceProperties;
  /**
   * Last FileObject loaded; after construction it is non-null only when device.properties resolved
   * to an existing file, which decides whether a change listener is attached.
   */
  private FileObject propertiesFile = null;
  private final FileObject binFolder;
  
  /**
   * With a null workDir there is no config path, no info page and no loaded settings, so the
   * getters return their defaults. hasDeviceProperties is set before getInfoHtmlPath's result is
   * used, and the load runs before the propertiesFile check because the load is what assigns that
   * field.
   */
  public Device(String name, File workDir, int type, DevicePropertiesWrapper deviceProperties, FileObject binFolder) {
    this.name = name;
    this.type = type;    
    this.deviceProperties = deviceProperties;
    hasDeviceProperties = deviceProperties != null;

    this.workDir = workDir;
    if (workDir != null){
        this.configFile = workDir.getAbsolutePath() +
                File.separatorChar + "device.properties";
        this.infoHtml = hasDeviceProperties ? new File(getInfoHtmlPath()) : null;

        loadDeviceProperties(configFile);
        // listen to file changes if properties file exists
        if (propertiesFile != null){
            // Each create, rename or content change reloads the file into the same properties
            // table; deletion leaves the last loaded values in memory.
            propertiesFile.addFileChangeListener(new FileChangeAdapter(){
                        @Override
                        public void fileDataCreated(FileEvent fe) {
                            loadDeviceProperties(fe.getFile());
                        }
                        @Override
                        public void fileDeleted(FileEvent fe) {
                        }
                        @Override
                        public void fileRenamed(FileRenameEvent fe) {
                            loadDeviceProperties(fe.getFile());
                        }
                        @Override
                        public void fileChanged(FileEvent ev) {
                            loadDeviceProperties(ev.getFile());
                        }
            });
        }
    }
    
    this.binFolder = binFolder;
  }

  private URL pathToURL(String path) {
    if (path == null) {
      return null;
    }

    File f = new File(path);
    try {
      return f.toURI().toURL();
    } catch (MalformedURLException ex) {
      logger.log(Level.SEVERE, "Couldn't convert path to URL: " + path, ex);
        return null;
    }
  }

  /**
   * Builds <toolkit home>/toolkit-lib/devices/<skin>/conf/index.html from the skin name in the
   * device properties; returns null without them.
   */
  private String getInfoHtmlPath(){
      if (deviceProperties == null){
          return null;
      }
      StringBuilder sb = new StringBuilder();
      sb.append(PlatformHelper.toolkitHome()); 
      sb.append(File.separatorChar);
      sb.append("toolkit-lib");
      sb.append(File.separatorChar);
      sb.append("devices");
      sb.append(File.separatorChar);
      sb.append(deviceProperties.getSkin());
      sb.append(File.separatorChar);
      sb.append("conf");
      sb.append(File.separatorChar);
      sb.append("index.html");

      return sb.toString();
  }

  /**
   * Reads fo into the shared properties table; Properties.load adds or overwrites keys and never
   * removes keys absent from the file. The stream is closed in the finally block even when loading
   * fails, and any IOException, including one from close, is logged and clears hasPropertiesFile.
   */
  private void loadDeviceProperties(FileObject fo){
    propertiesFile = fo;

    if (propertiesFile.canRead()){
        try {
            InputStream in = null;
            try {
                in = propertiesFile.getInputStream();
                properties.load(in);
                hasPropertiesFile = true;
            } finally {
                if (in != null) { in.close(); }
            }
        } catch (IOException ex) {
            logger.log(Level.INFO, "Couldn't read configuration file " + fo.getNameExt(), ex);
            hasPropertiesFile = false;
        }
    } else {
        logger.log(Level.INFO, "Couldn't read configuration file " + fo.getNameExt());
        hasPropertiesFile = false;
    }
  }

  /**
   * Normalizes the path before resolving it to a FileObject; FileUtil.toFileObject gives null when
   * the file does not exist, which is logged instead of loaded.
   */
  private void loadDeviceProperties(String path){
    File f = FileUtil.normalizeFile(new File(path));
    propertiesFile = FileUtil.toFileObject(f);

    if (propertiesFile != null){
        loadDeviceProperties(propertiesFile);
    } else {
        logger.log(Level.INFO, "Couldn't read configuration file " + f.getAbsolutePath());
        hasPropertiesFile = false;
    }
  }

  /**
   * Like getCommPort, getSecurityDomains and isExternalDevice, this reads deviceProperties without
   * the hasDeviceProperties guard, so it expects device properties to have been supplied.
   */
  public String getDeviceAddr() {
    return deviceProperties.getDeviceAddr();
  }

  public String getCommPort() {
    return deviceProperties.getCommPort();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Reports the stored internal heap minus DEFAULT_HEAPSIZE, which is the extra amount given to
   * setHeapsize; e.g. a stored 5242880 yields 1048576. A non-numeric stored value makes
   * Integer.parseInt throw NumberFormatException to the caller.
   */
  public int getHeapsize() {
      String val = properties.getProperty("runtime.internal.JAVA_HEAP_SIZE");
      if (val != null) {
          return Integer.parseInt(val) - DEFAULT_HEAPSIZE;
      }
      
      return DEFAULT_HEAPSIZE; // default value
  }

  /**
   * Writes two keys together: e.g. heapsize 1000 gives internal heap 4195304, and 4195304 +
   * 2097652 = 6292956 becomes native size 6292480 after the KB rounding.
   */
  public void setHeapsize(int heapsize) {
    // the heap size given by the user is added on top of the default internal heap
    int internalHeapSize = heapsize + DEFAULT_HEAPSIZE;
    // native memory chunk is 1.5 times the internal heap, rounded down to whole KB
    int nativeSize = (internalHeapSize + (internalHeapSize / 2)) / 1024 * 1024;
    String heapSizeS = new Integer(internalHeapSize).toString();
    String nativeSizeS = new Integer(nativeSize).toString();
    properties.setProperty("runtime.internal.JAVA_HEAP_SIZE", heapSizeS);
    properties.setProperty("runtime.internal.MAIN_MEMORY_CHUNK_SIZE", nativeSizeS);
  }

  /**
   * -1 marks a suite memory limit that was never stored.
   */
  public int getLimitPerSuite() {
      String val = properties.getProperty("runtime.internal.SUITE_MEMORY_LIMIT");
      if (val != null) {
          return Integer.parseInt(val);
      }
      
      return -1;
  }

  public void setLimitPerSuite(int limit) {
    properties.setProperty("runtime.internal.SUITE_MEMORY_LIMIT",
      Integer.toString(limit));
  }
  
  /**
   * Stored in bytes but handled in KB: setJamSpace(20) stores "20480" and this returns 20480 /
   * 1024 = 20; integer division drops any remainder in a hand-edited value.
   */
  public int getJamSpace() {
      String val = properties.getProperty("runtime.internal.system.jam_space");
      if (val != null) {
          return Integer.parseInt(val) / 1024;
      }
      return DEFAULT_JAM_SPACE;
  }
  
  public void setJamSpace(int jamSpace) {
    properties.setProperty("runtime.internal.system.jam_space",
      new Integer(jamSpace * 1024).toString());
  }
  
  /**
   * Defaults to true when the key is missing or empty; any other text is true only if it equals
   * "true" ignoring case.
   */
  public boolean isRemoveMIDletSuite(){
      String propRemoveMIDletSuite = properties.getProperty("removeMIDletSuite");
      if (propRemoveMIDletSuite == null || propRemoveMIDletSuite.isEmpty()) {
          return true;
      }
      
      return Boolean.parseBoolean(propRemoveMIDletSuite);
  }

  public void setRemoveMIDletSuite(Boolean removeMIDletSuite){
    properties.setProperty("removeMIDletSuite", removeMIDletSuite.toString());
  }

  /**
   * Matches by substring, so any skin name containing "External" anywhere counts as external.
   */
  public boolean isExternalDevice(){
      return (deviceProperties.getSkin().indexOf(EXTERNAL_DEVICE) >= 0);
  }

  public boolean isColor() {
      if (hasDeviceProperties){
        return deviceProperties.isColor();
      }
      return false;
  }

  public boolean isTouch() {
      if (hasDeviceProperties){
        return deviceProperties.isTouch();
      }
      return false;
  }

  public String getConfiguration() {
      if (hasDeviceProperties){
        return deviceProperties.getConfiguration();
      }
      return null;
  }

    /**
     * Returns device profile, that this device supports.
     *
     * @return
     * profile of the device
     */
  public String getProfile() {
    if (hasDeviceProperties){
        return deviceProperties.getProfile();
    }
    return null;
  }

  public String getDescription() {
     if (hasDeviceProperties){
       return deviceProperties.getDescription();
     }
     return null;
  }

  /**
   * 0 is returned as the bit depth when no device properties exist.
   */
  public int getBitDepth() {
      if (hasDeviceProperties){
        return deviceProperties.getBitDepth();
      }
      return 0;
  }

  public String getPhoneNumber() {
    return properties.getProperty("phone.number");
  }

  public String getSecondPhoneNumber() {
    return properties.getProperty("phone2.number");
  }

  public void setSecondPhoneNumber(String phoneNumber) {
    properties.setProperty("phone2.number", phoneNumber);
  }

  public void setPhoneNumber(String phoneNumber) {
    properties.setProperty("phone.number", phoneNumber);
  }

  public File getInfoPage(){
      return infoHtml;
  }

  public File getWorkDir(){
      return workDir;
  }

  /**
   * Writes the whole in-memory table over device.properties; this is where setter changes reach
   * disk. Write failures are logged, not thrown.
   */
  public void storeProperties(){
      try (FileOutputStream stream = new FileOutputStream(configFile)) {
          properties.store(stream, null);
      } catch (IOException ex) {
          logger.log(Level.SEVERE, "Couldn't write to configuration file " + configFile, ex);
      }
  }

  public String[] getSecurityDomains() {
      return deviceProperties.getSecurityDomains();
  }

  /**
   * Falls back to "maximum" when no domain is stored.
   */
  public String getSecurityDomain() {
      String result = properties.getProperty("runtime.internal.security.domain");
      
      return result == null ? "maximum" : result;
  }

  public String getSatsaHostsAndPorts() {
      return properties.getProperty("runtime.internal.com.sun.io.j2me.apdu.hostsandports");
  }
  
  public void setSatsaHostsAndPorts(String satsaHostsAndPorts) {
      properties.setProperty("runtime.internal.com.sun.io.j2me.apdu.hostsandports", satsaHostsAndPorts);
  }

  /**
   * Each provider has its own key ending in the index, e.g. i = 2 reads the key ending in
   * "location.provider.2".
   */
  public String getLocationProvider(int i) {
      return properties.getProperty("runtime.internal.com.sun.j2me.location.provider." + i);
  }
  
  public void setLocationProvider(int i, String locationProvider) {
      properties.setProperty("runtime.internal.com.sun.j2me.location.provider." + i, locationProvider);
  }

  public void setSecurityDomain(String securityDomain) {
      properties.setProperty("runtime.internal.security.domain", securityDomain);
  }

  
  /**
   * Accepts exactly 12 characters whose six two-character pairs each parse in base 16, e.g. the
   * default "0123456789AF"; null or any other length fails before parsing.
   */
  public boolean isBluetoothAddressValid(String btAddr) {
    if (btAddr == null) {
      return false;
    }
    
    int len = btAddr.length();

    if (len != BTADDR_SIZE) {
      return false;
    }

    try {
        for (int i = 0; i < (len / 2); i++) {
            Integer.parseInt(btAddr.substring(i * 2, i * 2 + 2), 16);
        }
    }catch(NumberFormatException e) {
        return false;
    }

    return true;
  }
  
  /**
   * Boolean.parseBoolean gives false for a missing key, so this and the other plain boolean
   * getters read an unset flag as off.
   */
  public boolean getBluetoothEnable(){
      return Boolean.parseBoolean(properties.getProperty("runtime.internal.bluetooth.enable"));
  }
  
  public void setBluetoothEnable(Boolean newValue){
      properties.setProperty("runtime.internal.bluetooth.enable", newValue.toString());
  }
  
  public boolean getBTAuthenticateEnable(){
      return Boolean.parseBoolean(properties.getProperty("runtime.internal.bluetooth.authenticate"));
    }

  public void setBTAuthenticateEnable(Boolean newValue){
      properties.setProperty("runtime.internal.bluetooth.authenticate", newValue.toString());
  }

  public boolean getBTEncryptEnable(){
      return Boolean.parseBoolean(properties.getProperty("runtime.internal.bluetooth.encrypt"));
  }
  
  public void setBTEncryptEnable(Boolean newValue){
      properties.setProperty("runtime.internal.bluetooth.encrypt", newValue.toString());
  }
          
  public boolean getBTAuthorizeEnable(){
      return Boolean.parseBoolean(properties.getProperty("runtime.internal.bluetooth.authorize"));
  }
  
  public void setBTAuthorizeEnable(Boolean newValue){
      properties.setProperty("runtime.internal.bluetooth.authorize", newValue.toString());
  }
  
  /**
   * A missing key makes parseInt(null) throw NumberFormatException, so unset, unparsable and
   * disallowed values all come back as 0.
   */
  public int getAccessCode() {
      int result;
      
      try {
          result = Integer.parseInt(properties.getProperty("runtime.internal.com.sun.midp.jsr82emul.InitAccessCode"));
      } catch (NumberFormatException exc) {
          result = 0;
      }
      
      if (!isAccessCodeValid(result)) {
          result = 0;
      }
      
      return result;
  }

  public void setAccessCode(int accessCode) {
      if (!isAccessCodeValid(accessCode)) {
          accessCode = 0;
      }
      
      properties.setProperty("runtime.internal.com.sun.midp.jsr82emul.InitAccessCode", Integer.toString(accessCode));
  }
  
  /**
   * Only two codes pass, 0x9e8b33 and 0; getAccessCode and setAccessCode map every other value to
   * 0.
   */
  public boolean isAccessCodeValid(int accessCode) {
      if (accessCode != 0x9e8b33 && accessCode != 0x0) {
            return false;
        }
      
      return true;
  }

  /**
   * Invalid or missing addresses read as DEFAULT_BT_ADDRESS, and setBluetoothAddress stores the
   * same fallback, so any address written through the setter passes validation.
   */
  public String getBluetoothAddress() {
    String result = properties.getProperty("runtime.internal.com.sun.midp.jsr82emul.localBluetoothAddress");
    
    if (!isBluetoothAddressValid(result)) {
        result = DEFAULT_BT_ADDRESS;
    }
    
    return result;
  }

  public void setBluetoothAddress(String btAddress) {
    if (!isBluetoothAddressValid(btAddress)) {
        btAddress = DEFAULT_BT_ADDRESS;
    }
    
    properties.setProperty("runtime.internal.com.sun.midp.jsr82emul.localBluetoothAddress", btAddress);
  }
  
  public String getFriendlyName() {
    return properties.getProperty("runtime.internal.bluetooth.device.friendlyName");
  }

  public void setFriendlyName(String friendlyName) {
    properties.setProperty("runtime.internal.bluetooth.device.friendlyName", friendlyName);
  }

  /**
   * The same pattern holds for each positive limit below: a missing key (parseInt(null)),
   * non-numeric text, zero or a negative number all end in the catch and return the default; e.g.
   * a stored "-3" returns 8.
   */
  public int getSdTransMax() {
      int result;

      try {
          result = Integer.parseInt(properties.getProperty("runtime.application.bluetooth.sd.trans.max"));
          // just in the case of negative input
          if (result <= 0) {
              throw new NumberFormatException();
          }
      } catch (NumberFormatException ex) {
          result = DEFAULT_SD_TRANS_MAX;
      }

      
      return result;
  }

  /**
   * Null stores the default; other values, including zero or negative ones, are written unchanged
   * and only replaced by the default when read back.
   */
  public void setSdTransMax(Integer value) {
      if (value == null) {
          value = DEFAULT_SD_TRANS_MAX;
      }
      
      properties.setProperty("runtime.application.bluetooth.sd.trans.max", value.toString());
  }

  public int getSdAttrRetrievableMax() {
      int result;

      try {
          result = Integer.parseInt(properties.getProperty("runtime.application.bluetooth.sd.attr.retrievable.max"));
          // just in the case of negative input
          if (result <= 0) {
              throw new NumberFormatException();
          }      
      } catch (NumberFormatException ex) {
          result = DEFAULT_SD_ATTR_RETRIEVABLE_MAX;
      }

      
      return result;
  }

  public void setSdAttrRetrievableMax(Integer value) {
      if (value == null) {
          value = DEFAULT_SD_ATTR_RETRIEVABLE_MAX;
      }
      
      properties.setProperty("runtime.application.bluetooth.sd.attr.retrievable.max", value.toString());
  }

  public int getL2CAPReceiveMTUMax() {
      int result;

      try {
          result = Integer.parseInt(properties.getProperty("runtime.application.bluetooth.l2cap.receiveMTU.max"));
          // just in the case of negative input
          if (result <= 0) {
              throw new NumberFormatException();
          }
      } catch (NumberFormatException ex) {
          result = DEFAULT_L2CAP_RECEIVE_MTU_MAX;
      }
      
      return result;
  }

  public void setL2CAPReceiveMTUMax(Integer value) {
      if (value == null) {
          value = DEFAULT_L2CAP_RECEIVE_MTU_MAX;
      }
      
      properties.setProperty("runtime.application.bluetooth.l2cap.receiveMTU.max", value.toString());
  }

  public int getOBEXPacketLengthMax() {
      int result;

      try {
          result = Integer.parseInt(properties.getProperty("runtime.internal.obex.packetLength.max"));
          // just in the case of negative input
          if (result <= 0) {
              throw new NumberFormatException();
          }
      } catch (NumberFormatException ex) {
          result = DEFAULT_OBEX_PACKET_LENGTH_MAX;
      }

      
      return result;
  }

  public void setOBEXPacketLengthMax(Integer value) {
      if (value == null) {
          value = DEFAULT_OBEX_PACKET_LENGTH_MAX;
      }
      
      properties.setProperty("runtime.internal.obex.packetLength.max", value.toString());
  }

  public boolean isMasterSlaveAllowed() {
      return Boolean.parseBoolean(properties.getProperty("runtime.application.bluetooth.master.switch"));
  }

  public void setMasterSlaveAllowed(Boolean enabled) {
      properties.setProperty("runtime.application.bluetooth.master.switch", enabled.toString());
  }
  
  /**
   * Checks the length bounds inclusively, then that every char is a digit according to
   * Character.isDigit; null fails, and an empty string passes only when minLen is 0.
   */
  public boolean areDigitsValid(String digitsStr, int minLen, int maxLen) {
      if (digitsStr == null) {
          return false;
      }
      
      char[] digits = digitsStr.toCharArray();
      
      if (digits.length < minLen || digits.length > maxLen) {
          return false;
      }
      
      for (int i = 0; i < digits.length; i++) {
          if (Character.isDigit(digits[i]) == false) {
              return false;
          }
      }
      
      return true;
  }
  
  /**
   * The MCC must be exactly 3 digits, e.g. a stored "12" reads as "999".
   */
  public String getMCC() {
      String value = properties.getProperty("runtime.application.payment.mcc");
      
      if (areDigitsValid(value, 3, 3) == false) {
          value = DEFAULT_MCC;
      }
      
      return value;
  }

  public void setMCC(String value) {
      if (areDigitsValid(value, 3, 3) == false) {
          value = DEFAULT_MCC;
      }
      
      properties.setProperty("runtime.application.payment.mcc", value);
  }
  
  /**
   * The MNC may be 2 or 3 digits; anything else reads as "99".
   */
  public String getMNC() {
      String value = properties.getProperty("runtime.application.payment.mnc");

      if (areDigitsValid(value, 2, 3) == false) {
          value = DEFAULT_MNC;
      }
      
      return value;
  }

  public void setMNC(String value) {
      if (areDigitsValid(value, 2, 3) == false) {
          value = DEFAULT_MNC;
      }
      
      properties.setProperty("runtime.application.payment.mnc", value);
  }

  /**
   * Positive limit with fallback 16, following the same rules as the Bluetooth limits above.
   */
  public int getPassedTransactionsLimit() {
      int result;
      
      try {
          result = Integer.parseInt(properties.getProperty("runtime.internal.payment.transactions.limit"));
          // just in the case of negative input
          if (result <= 0) {
              throw new NumberFormatException();
          }
      } catch (NumberFormatException ex) {
          result = DEFAULT_PASSED_TRANSACTIONS_LIMIT;
      }

      return result;
  }

  public void setPassedTransactionsLimit(Integer value) {
      if (value == null) {
          value = DEFAULT_PASSED_TRANSACTIONS_LIMIT;
      }
      
      properties.setProperty("runtime.internal.payment.transactions.limit", value.toString());
  }

  /**
   * Trace flags: each setter stores "true" or "false", and each getter reads an unset key as
   * false.
   */
  public boolean isTraceGCEnabled() {
      return Boolean.parseBoolean(properties.getProperty("trace.gc"));
  }

  public void setTraceGCEnabled(Boolean enabled) {
      properties.setProperty("trace.gc", enabled.toString());
  }

  public boolean isTraceClassLoadingEnabled() {
      return Boolean.parseBoolean(properties.getProperty("trace.class.loading"));
  }

  public void setTraceClassLoadingEnabled(Boolean enabled) {
      properties.setProperty("trace.class.loading", enabled.toString());
  }

  public boolean isTraceExceptionsEnabled() {
      return Boolean.parseBoolean(properties.getProperty("trace.exceptions"));
  }

  public void setTraceExceptionsEnabled(Boolean enabled) {
      properties.setProperty("trace.exceptions", enabled.toString());
  }

  public boolean isTraceMethodCallsEnabled() {
      return Boolean.parseBoolean(properties.getProperty("trace.method.calls"));
  }

  public void setTraceMethodCallsEnabled(Boolean enabled) {
      properties.setProperty("trace.method.calls", enabled.toString());
  }

  public boolean isTraceSystemClassesEnabled() {
      return Boolean.parseBoolean(properties.getProperty("trace.system.classes"));
  }

  public void setTraceSystemClassesEnabled(Boolean enabled) {
      properties.setProperty("trace.system.classes", enabled.toString());
  }

  public String getLocale() {
      return properties.getProperty("runtime.application.microedition.locale");
  }

  public void setLocale(String locale) {
      properties.setProperty("runtime.application.microedition.locale", locale);
  }

  /**
   * Returns whether device has device.properties file.
   *
   * @return
   */
  public boolean hasPropertiesFile(){
      return hasPropertiesFile;
  }

  /**
   * Returns whether device properties were supplied for this device.
   *
   * @return
   */
  public boolean hasDeviceProperties(){
      return hasDeviceProperties;
  }

    /**
     * Returns an empty array rather than null when no device properties exist.
     */
    public String[] getApis() {
        if (hasDeviceProperties) {
            return deviceProperties.getApis();
        } else {
            return new String[0];
        }
    }

    public String[] getApiNames() {
        if (hasDeviceProperties) {
            return deviceProperties.getApiNames();
        } else {
            return new String[0];
        }
    }
    
    public FileObject getBinFolder() {
        return binFolder;
    }

    /**
     * Orders devices by name with String.compareTo, so sorting is case-sensitive and ignores type
     * and settings.
     */
    @Override
    public int compareTo(Device other) {        
        return name.compareTo(other.getName());
    }

}
