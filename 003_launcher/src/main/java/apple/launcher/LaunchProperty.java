/*
 * Supplies the main class name and the arguments from system properties for LaunchRunner, on the
 * no-argument main entry path. The main class is read from com.apple.mrj.application.main, and the
 * arguments come from com.apple.mrj.application.parameters split on whitespace.
 */
package apple.launcher;

import java.util.ArrayList;
import java.util.StringTokenizer;

class LaunchProperty extends LaunchRunner {
  public static final String kPropMainClassName = "com.apple.mrj.application.main";
  public static final String kPropParameters = "com.apple.mrj.application.parameters";
  public static final String kPropGrowBoxIntrudes = "com.apple.mrj.application.growbox.intrudes";
  public static final String kPropAddQuitCommand = "com.apple.mrj.application.apple.menu.quit";
  private static final String console_window = "$CONSOLE";
  private static final String system_console = "$SYSTEM";
  
  public LaunchProperty() {
    // Verbose logging is always off on this path.
    super(false);
  }
  
  String getMainMethod()
  {
    return getProperty(kPropMainClassName);
  }
  
  String[] getArguments()
  {
    ArrayList args = new ArrayList();
    String param = getProperty(kPropParameters);
    if (param != null) {
      StringTokenizer tokenizer = new StringTokenizer(param);
      while (tokenizer.hasMoreTokens())
        args.add(tokenizer.nextToken());
    }
    // A missing parameters property gives an empty array, not null; for example "-a  b" gives [-a,
    // b].
    return (String[])args.toArray(new String[args.size()]);
  }
  
  private String getProperty(String key) { return System.getProperty(key); }
  
  private String getProperty(String key, String def)
  {
    return System.getProperty(key, def);
  }
  
  /**
   * Any value other than exactly "false" counts as true, so "False" or "no" yield true; an unset
   * property yields def.
   */
  private boolean getBooleanProperty(String key, boolean def) {
    String val = getProperty(key);
    if (val == null)
      return def;
    return !val.equals("false");
  }
}
