/*
 * Static helpers for the installer wizard. They cover file reading, stream copying and jar
 * extraction, temporary and password files, asadmin/asant script paths and Glassfish domain
 * lookup, Windows path checks, and wizard buttons and flags read from a WizardDescriptor. A single
 * static Properties object acts as process-wide state: the wizard iterator writes SILENT_MODE into
 * it and isSilentMode reads it back. persistDirectories writes the chosen Glassfish and Netbeans
 * locations to a properties file in the user's home directory.
 */
package org.netbeans.modules.componentinstaller.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;

import org.netbeans.modules.componentinstaller.wizard.model.DomainInfo;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfoTableModel;
import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;

public class ComponentInstallerUtils {

  /**
   * Resolved once from the resource bundle when the class loads; used as the placeholder name when
   * a location has no domains.
   */
  public static final String DEFAULT_DOMAIN_TEXT_PROPERTY = NbBundle.getMessage(ComponentInstallerUtils.class, "ComponentInstallerUtils.default.domain.name");
  /**
   * One instance for the whole process, shared by every caller of getProperties.
   */
  private static Properties mProperties = new Properties();
  /**
   * Public and mutable; persistDirectories writes nothing when it is null.
   */
  public static String mPersistFile = SystemUtils.USER_HOME + SystemUtils.FILE_SEPARATOR + ".componentinstaller.properties";

  /**
   * Reads the whole file into memory in 64 KiB chunks through FileReader, so the platform default
   * encoding applies. The reader is closed even on failure, and errors from closing are dropped.
   */
  public static String readFile(File file) throws IOException {
    Reader reader = new BufferedReader(new FileReader(file));
    try {
      char[] buffer = new char[65536];
      StringBuilder stringBuilder = new StringBuilder();
      int readLength;
      while ((readLength = reader.read(buffer)) != -1) {
        stringBuilder.append(buffer, 0, readLength);
      }
      return stringBuilder.toString();
    } finally {
      try {
        reader.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Copies one named entry of the jar into target and returns target; in the finally block the jar
   * is closed before the output stream.
   */
  public static File extractJarEntry(String entry, File source, File target) throws IOException {
    JarFile jar = new JarFile(source);
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(target);
      transferData(jar.getInputStream(jar.getEntry(entry)), out);
      return target;
    } finally {
      jar.close();
      if (out != null) {
        out.close();
      }
    }

  }

  /**
   * Copies until end of stream and flushes, but closes neither stream; the caller owns both.
   */
  public static void transferData(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[65536];
    int length = 0;
    while ((length = in.read(buffer)) != -1) {
      out.write(buffer, 0, length);
    }
    out.flush();
  }

  /**
   * The overloads chain downward, filling in defaults: the system temp directory, create=true,
   * directory=false, and a ".tmp" suffix where no extension is given.
   */
  public static File createTempFile() throws IOException {
    return createTempFile(SystemUtils.getTempDirectory());
  }

  public static File createTempFile(File parent) throws IOException {
    return createTempFile(parent, true);
  }

  public static File createTempFile(File parent, String fileExt) throws IOException {
    return createTempFile(parent, fileExt, true);
  }

  public static File createTempFile(File parent, boolean create) throws IOException {
    return createTempFile(parent, create, false);
  }

  public static File createTempFile(File parent, String fileExt, boolean create) throws IOException {
    return createTempFile(parent, fileExt, create, false);
  }

  /**
   * File.createTempFile always creates an empty file, so the flags decide what is kept. With
   * create=false it is deleted and only a fresh unused path is returned. With create=true and
   * directory=false the empty file stays. With both true it is replaced by a directory of the same
   * name. Every result is registered for deletion at JVM exit.
   */
  public static File createTempFile(File parent, boolean create, boolean directory) throws IOException {
    File file = File.createTempFile("sci-", ".tmp", parent);
    if (!create || directory) {
      file.delete(); // so that File.mkdirs does not complain
    }
    if (create && directory) {
      file.mkdirs();
    }
    file.deleteOnExit();
    return file;
  }

  public static File createTempFile(File parent, String fileExt, boolean create, boolean directory) throws IOException {
    File file = File.createTempFile("sci-", fileExt, parent);
    if (!create || directory) {
      file.delete(); // so that File.mkdirs does not complain
    }
    if (create && directory) {
      file.mkdirs();
    }
    file.deleteOnExit();
    return file;
  }

  public static File createTempFile(File parent, String fileExt, boolean create, boolean directory, String suffixName) throws IOException {
    // suffixName goes between "sci-" and the random part of the name; "sci-" alone already meets
    // the three-character prefix minimum of File.createTempFile.
    File file = File.createTempFile("sci-" + suffixName, fileExt, parent);
    if (!create || directory) {
      file.delete(); // so that File.mkdirs does not complain
    }
    if (create && directory) {
      file.mkdirs();
    }
    file.deleteOnExit();
    return file;
  }

  /**
   * Writes the admin and master passwords as AS_ADMIN_PASSWORD and AS_ADMIN_MASTERPASSWORD lines
   * into a new temp file under location. The file name carries suffixName, and the file is deleted
   * when the JVM exits.
   */
  public static File createPasswordFile(String adminPassword, String masterPassword, File location, String suffixName) throws IOException {
    File passwordFile = createTempFile(location, ".tmp", true, false, suffixName);
    
        String contents = new StringBuilder()
        .append("AS_ADMIN_PASSWORD=").append(adminPassword).append("\n")
        .append("AS_ADMIN_MASTERPASSWORD=").append(masterPassword)
        .toString();
    FileUtils.writeFile(passwordFile, contents);
    return passwordFile;
  }

  /**
   * Returns true at once when File.exists does. Otherwise, for a path that is neither a file nor a
   * directory, it scans the parent's listing for an entry equal to file. It returns false when the
   * parent is missing or cannot be listed.
   */
  public static boolean exists(File file) {
    if (file.exists()) {
      return true;
    }
    // Fall back to looking the file up in its parent's listing
    // when File.exists() reports it as missing.
    if (!file.isFile() && !file.isDirectory()) {
      File parent = file.getParentFile();
      if (parent == null || !parent.exists()) {
        return false;
      }
      File[] children = parent.listFiles();
      if (children == null) {
        return false;
      }

      for (File child : children) {
        if (child.equals(file)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  /**
   * Get the location of this component installer jar.
   * @return absolute path of the component installer jar, or the whole class path if it is not found.
   */
  public static String getComponentJarLocation() {
    // Starts from the platform separator, then sets it by os.name: ":" for SunOS, Linux and Mac OS
    // X, ";" for Windows.
    String delimiter = File.pathSeparator;
    String javaClassPath = System.getProperty("java.class.path");

    if (System.getProperty("os.name").contains("SunOS") || //NOI18N
            System.getProperty("os.name").contains("Linux") || //NOI18N
            System.getProperty("os.name").contains("Mac OS X")) { //NOI18N
      delimiter = ":"; //NOI18N
    } else if (System.getProperty("os.name").contains("Windows")) { //NOI18N
      delimiter = ";"; //NOI18N
    }

    // Returns the absolute path of the first entry that contains "-component-installer" after its
    // first character. E.g. in "lib/a.jar:/opt/x-component-installer.jar" the second entry is
    // returned, while an entry starting with "-component-installer" is skipped. With no match, the
    // whole class path string comes back.
    String[] paths = javaClassPath.split(delimiter);
    for (int i = 0; i < paths.length; i++) {
      String path = paths[i];
      Matcher matcher = Pattern.compile("-component-installer").matcher(path);
      if (matcher.find() == true) {
        int indexFirstMatch = matcher.start();
        if (indexFirstMatch > 0) {
          File cPath = new File(path);
          return cPath.getAbsolutePath();
        }
      }
    }
    return javaClassPath;
  }

  /**
   * Chooses asadmin.bat on Windows, otherwise asadmin, under location/bin; getAsAnt does the same
   * for asant.
   */
  public static File getAsadmin(final File location) {
    return new File(location, "bin/" + (Utilities.isWindows() ? "asadmin.bat" : "asadmin"));
  }

  public static File getAsAnt(final File location) {
    return new File(location, "bin/" + (Utilities.isWindows() ? "asant.bat" : "asant"));
  }

  /**
   * With no descriptor the answer is true. With one, it is true only when RUNTIME_BIT holds
   * Boolean TRUE, so a missing or non-Boolean value means false. isDesignetimeSelected applies the
   * same rule to DESIGNTIME_BIT.
   */
  public static boolean isRuntimeSelected(WizardDescriptor wizDesc) {
    boolean installRuntime = true; // by default this is true
    if (wizDesc != null) {
      Object obj = wizDesc.getProperty("RUNTIME_BIT");
      if (obj != null && (obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
        installRuntime = true;
      } else {
        installRuntime = false;
      }
    }
    return installRuntime;
  }

  public static boolean isDesignetimeSelected(WizardDescriptor wizDesc) {
    boolean installDesigntime = true; // by default this is true
    if (wizDesc != null) {
      Object obj = wizDesc.getProperty("DESIGNTIME_BIT");
      if (obj != null && (obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
        installDesigntime = true;
      } else {
        installDesigntime = false;
      }
    }
    return installDesigntime;
  }

  /**
   * Look for a next button based on the labels passed in.
   * @param wizDesc The WizardDescriptor
   * @param fromLabel Label to look for
   * @param toLabel Label replace with
   */
  public static void updateNextLabel(WizardDescriptor wizDesc, String fromLabel, String toLabel) {
    // Matches on the action command, not the shown text, and changes only the text. Every matching
    // button keeps fromLabel as its command, so it can be found again by that command later.
    if (wizDesc != null) {
      Object[] options = wizDesc.getOptions();
      for (int i = 0; i < options.length; i++) {
        if (options[i] instanceof JButton) {
          if (fromLabel.equals(((JButton) options[i]).getActionCommand())) {
            JButton nextBtn = (JButton) options[i];
            nextBtn.setText(toLabel);
          }
        }
      }
    }
  }

  /**
   * Returns the option whose action command equals the localized NEXT message, or null when
   * wizDesc is null or nothing matches. getFinishButton does the same with the FINISH message.
   */
  public static JButton getNextButton(WizardDescriptor wizDesc) {
    if (wizDesc != null) {
      Object[] options = wizDesc.getOptions();
      String nextLabel = NbBundle.getMessage(ComponentInstallerUtils.class, "ComponentInstallerUtils.NEXT");  // NoI18N
      for (int i = 0; i < options.length; i++) {
        if (options[i] instanceof JButton) {
          if (nextLabel.equals(((JButton) options[i]).getActionCommand())) {
            return (JButton) options[i];
          }
        }
      }
    }
    return null;
  }

  public static JButton getFinishButton(WizardDescriptor wizDesc) {
    if (wizDesc != null) {
      Object[] options = wizDesc.getOptions();
      String finishLabel = NbBundle.getMessage(ComponentInstallerUtils.class, "ComponentInstallerUtils.FINISH");  // NoI18N
      for (int i = 0; i < options.length; i++) {
        if (options[i] instanceof JButton) {
          if (finishLabel.equals(((JButton) options[i]).getActionCommand())) {
            return (JButton) options[i];
          }
        }
      }
    }
    return null;
  }

  /**
   * Uses the button stored under NEXT_BUTTON if there is one, and scans the options only when none
   * is stored. Nothing happens if neither yields a button. setFocusOnFinishButton mirrors this
   * with FINISH_BUTTON.
   */
  public static void setFocusOnNextButton(WizardDescriptor wizDesc) {
    JButton nextBtn = null;
    if (wizDesc != null) {
      nextBtn = (JButton) wizDesc.getProperty("NEXT_BUTTON");
    }
    if (nextBtn == null) {
      nextBtn = getNextButton(wizDesc);
    }
    if (nextBtn != null) {
      nextBtn.requestFocusInWindow();
    }
  }

  public static void setFocusOnFinishButton(WizardDescriptor wizDesc) {
    JButton finishBtn = null;
    if (wizDesc != null) {
      finishBtn = (JButton) wizDesc.getProperty("FINISH_BUTTON");
    }
    if (finishBtn == null) {
      finishBtn = getFinishButton(wizDesc);
    }
    if (finishBtn != null) {
      finishBtn.requestFocusInWindow();
    }
  }

  /**
   * A child of location/domains counts as a domain only when it contains the file
   * config/domain.xml. Names come in listFiles order, and a missing domains directory gives an
   * empty list.
   */
  public static List<String> getDomainNames(File location) {
    List<String> names = new LinkedList<String>();
    File domainsDir = new File(location, "domains");
    if (domainsDir.exists() && domainsDir.isDirectory()) {
      File[] children = domainsDir.listFiles();
      if (children != null) {
        for (File child : children) {
          File domainXml = new File(child, "config/domain.xml");
          if (domainXml.exists() && domainXml.isFile()) {
            names.add(child.getName());
          }
        }
      }
    }
    return names;
  }

  /**
   * Strips one pair of surrounding double quotes, so "\"abc\"" becomes abc. A lone quote comes
   * back unchanged because at least two characters are required, and null passes through.
   */
  public static String trimBeginAndEndQuotes(String val) {
    if (val != null && val.length() > 1) {
      if (val.startsWith("\"") && val.endsWith("\"")) {
        return val.substring(1, val.length() - 1);
      }
    }
    return val;
  }

  /**
   * Accepts only Windows-style paths of at most 256 characters that begin with a drive letter and
   * backslash or are UNC paths. It then checks each backslash-separated part. E.g. "C:\Program
   * Files\gf" splits into "C:", "Program Files" and "gf" and passes, while "C:\a \b" fails because
   * "a " ends with a space.
   */
  public static boolean isPathValid(String path) {
    // paths longer than 256 characters are rejected
    if (path.length() > 256) {
      return false;
    }
    // is windows path or UNC
    if (!path.matches("^[A-Z,a-z]:\\\\.*") && !ComponentInstallerUtils.isUNCPath(path)) {
      return false;
    }
    // check chars
    String[] parts = path.split("\\\\");
    // Part 0 is the drive or the empty start of a UNC path, so it is skipped. Later parts may not
    // contain / : * ? " < > | and may not begin or end with a space or tab.
    for (int i = 1; i < parts.length; i++) {
      if (Pattern.compile("[\\/:*\\?\"<>|]").matcher(parts[i]).find()) {
        return false;
      }
      if (parts[i].startsWith(" ") || parts[i].startsWith("\t") ||
              parts[i].endsWith(" ") || parts[i].endsWith("\t")) {
        return false;
      }
    }

    return true;
  }

  /**
   * Needs two leading backslashes, a name, then a backslash or slash and at least one more
   * character: "\\srv\share" matches, while "\\srv" alone does not.
   */
  public static boolean isUNCPath(String path) {
    return path.matches("^\\\\\\\\.+(\\\\|/).+");
  }

  /**
   * Unlike the File overload, this never returns an empty list: when no domains are found it holds
   * just the default domain name.
   */
  public static List<String> getDomainNames(String gfPath) {
    LogManager.log("getDomainNames");
    List<String> domainNames = ComponentInstallerUtils.getDomainNames(new File(gfPath));
    if (domainNames.size() == 0) {
      domainNames.add(ComponentInstallerUtils.DEFAULT_DOMAIN_TEXT_PROPERTY);
    }
    return domainNames;
  }
  
  /**
   * A null list gives an empty collection, and null names are skipped. Each remaining name gets
   * DomainInfoTableModel's default username, password and master password.
   */
  public static Collection<DomainInfo> createDomainInfoModels(List<String> domainNames) {
        Collection<DomainInfo> domainInfoModels = new ArrayList<DomainInfo>();
        if (domainNames != null) {
            for (int i = 0; i < domainNames.size(); i++) {
                String domainName = domainNames.get(i);
                if (domainName != null) {
                    DomainInfo domainInfo = new DomainInfo(domainName, DomainInfoTableModel.getDefaultUsername(), DomainInfoTableModel.getDefaultPassword(),DomainInfoTableModel.getDefaultMasterPassword() );
                    domainInfoModels.add(domainInfo);
                }
            }
        }
        return domainInfoModels;
    }
  
  public static Properties getProperties() {
    return mProperties;
  }
  
  /**
   * True only for the exact string "true"; an unset value means not silent.
   */
  public static boolean isSilentMode() {
    boolean silent = false;
    String silentMode = mProperties.getProperty("SILENT_MODE");
    if (silentMode != null && "true".equals(silentMode)) {
      silent = true;
    }
    return silent;
  }

  /**
   * Store on system the location of the Glassfish and Netbeans installations
   * for later retrieval.
   *
   * @param gfLocationPath The selected Glassfish location
   * @param nbLocationPath The selected Netbeans location
   */
  public static void persistDirectories(String gfLocationPath, String nbLocationPath) {
    // Deletes any existing file, then writes a glassfish.location line and a netbeans.location
    // line. A null location is appended as the text "null". A write failure is only logged, not
    // thrown.
    if (mPersistFile != null) {
      File propFile = new File(mPersistFile);
      if (propFile != null && propFile.exists()) {
        propFile.delete();
      }
      if (gfLocationPath != null) {
        // Backslashes become slashes because java.util.Properties reads a backslash as an escape
        // character, which would mangle Windows paths if the file is loaded that way.
        gfLocationPath = gfLocationPath.replace('\\', '/'); // For windows O/S
      }
      if (nbLocationPath != null) {
        nbLocationPath = nbLocationPath.replace('\\', '/');
      }
      String contents = new StringBuilder()
              .append("glassfish.location").append("=").append(gfLocationPath).append("\n")
              .append("netbeans.location").append("=").append(nbLocationPath).append("\n")
              .toString();
      try {
        FileUtils.writeFile(propFile, contents);
        LogManager.logIndent("Pesist property file contents: " + contents);
      } catch (IOException ex) {
        LogManager.logIndent("Problem writing persist file: " + propFile.getAbsolutePath() + "\n" + ex.getMessage());
      }
    }
  }

  /**
   * False unless GF_REMOTE holds Boolean TRUE. A null descriptor also gives false, unlike
   * isRuntimeSelected, which defaults to true.
   */
  public static boolean isRemote(WizardDescriptor wizDesc) {
    boolean remote = false;
    if (wizDesc != null) {
      Object obj = wizDesc.getProperty("GF_REMOTE");
      if (obj != null && (obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
        remote = true;
      }
    }
    return remote;
  }
}
