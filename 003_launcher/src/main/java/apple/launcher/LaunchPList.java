/*
 * Resolves the main class name and its String[] arguments from a native dictionary handle, the
 * 'Java' sub-dictionary of Info.plist according to its log messages, for LaunchRunner to load and
 * invoke. The constructor wraps the handle, then initMacros fixes the bundle path and the Java
 * root once. expandVariables relies on both when it rewrites a leading $APP_PACKAGE or $JAVAROOT
 * in the jar path and in each argument. The main class comes from a JNLP key, else the Main-Class
 * attribute of the jar's manifest, else the MainClass key. Arguments come from a native
 * command-line array, else the apple.jnlp.app.url property, else the Arguments key.
 */
package apple.launcher;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

class LaunchPList extends LaunchRunner {
  private CFDictionary fDictionary = null;
  private long fArgsArray;
  /**
   * Default root whose $APP_PACKAGE prefix initMacros replaces with the bundle path; a non-empty
   * string $JAVAROOT entry in the dictionary replaces this default first.
   */
  private String fJavaRoot = "$APP_PACKAGE/Contents/Resources/Java";
  private String fAppPackage;
  
  static {
    // The library must be loaded before any native method of this class or its nested classes
    // runs; System.load throws UnsatisfiedLinkError if the absolute path cannot be loaded.
    System.load("/System/Library/PrivateFrameworks/JavaApplicationLauncher.framework/Versions/A/Resources/liblauncher.jnilib");
  }
  
  public LaunchPList(long dictionaryRef, long argsArray, boolean verbose) {
    super(verbose);
    fDictionary = new CFDictionary(dictionaryRef);
    fArgsArray = argsArray;
    // Must come after fDictionary is set, because initMacros reads $JAVAROOT from it.
    initMacros();
  }
  
  String getMainMethod() {
    // Any JNLP entry, whatever its value, takes precedence over the Jar and MainClass keys.
    if (fDictionary.get("JNLP") != null) {
      return "com.sun.javaws.Main";
    }
    Object jar = fDictionary.get("Jar");
    if (jar != null) {
      if ((jar instanceof String)) {
        String jarPath = (String)jar;
        if (jarPath.length() == 0) {
          log("'Jar' key of sub-dictionary 'Java' of Info.plist key is empty");
        }
        else {
          String expandedJar = expandVariables(jarPath);
          // A jar that cannot be opened, or has no manifest or no Main-Class, yields null here;
          // the error is logged and the search falls through to MainClass.
          String mainFromManifest = getMainFromManifest(expandedJar);
          if (mainFromManifest != null) {
            log("Main class " + mainFromManifest + " found in jar manifest");
            return mainFromManifest;
          }
          logError("jar file '" + expandedJar + "' does not have Main-Class: attribute in its manifest");
        }
      }
      else {
        logError("'Jar' key in 'Java' sub-dictionary of Info.plist requires a string value");
      }
    }
    Object mainClass = fDictionary.get("MainClass");
    if (mainClass != null) {
      if ((mainClass instanceof String)) {
        if (((String)mainClass).length() != 0) {
          log("Main class " + (String)mainClass + " found via 'MainClass' key of sub-dictionary 'Java' of Info.plist key");
          return (String)mainClass;
        }
        log("'MainClass' key of sub-dictionary 'Java' of Info.plist key is empty");
      }
      else {
        logError("'MainClass' key in 'Java' sub-dictionary of Info.plist requires a string value");
      }
    }
    // Null means neither Jar nor MainClass produced a usable class name.
    return null;
  }
  
  String[] getArguments() {
    // A non-zero native array handle passed to launch overrides everything in the dictionary; zero
    // means no command-line array was given.
    if (fArgsArray != 0L) {
      log("Arguments to main(String[]) supplied via command line");
      return new CFArray(fArgsArray).toStringArray();
    }
    if (fDictionary.get("JNLP") != null) {
      // In JNLP mode the app URL, when the property is set, is the sole argument; when it is
      // unset, the Arguments key is used instead.
      String property = System.getProperty("apple.jnlp.app.url");
      if (property != null) {
        return new String[] { property };
      }
    }
    Object arguments = fDictionary.get("Arguments");
    if (arguments != null) {
      if ((arguments instanceof CFArray)) {
        CFArray array = (CFArray)arguments;
        int count = array.length();
        log("Arguments to main(String[" + count + "]):");
        String[] result = new String[count];
        // Non-string items are logged and left null, so the result keeps the array's length and
        // positions.
        for (int i = 0; i < count; i++) {
          Object item = array.get(i);
          if ((item instanceof String)) {
            result[i] = expandVariables((String)item);
          }
          else {
            logError("Found non-string in array");
          }
          log("   arg[" + i + "]=" + result[i]);
        }
        return result;
      }
      if ((arguments instanceof String)) {
        // A string is split on whitespace with no quoting, and each token is expanded separately;
        // for example "$JAVAROOT/a.jar -v" becomes [<root>/a.jar, -v].
        StringTokenizer tokenizer = new StringTokenizer((String)arguments);
        Vector vector = new Vector();
        while (tokenizer.hasMoreTokens()) {
          vector.addElement(expandVariables(tokenizer.nextToken()));
        }
        String[] vectorResult = new String[vector.size()];
        vector.copyInto(vectorResult);
        log("Arguments to main(String[" + vectorResult.length + "]):");
        for (int i = 0; i < vectorResult.length; i++) {
          log("   arg[" + i + "]=" + vectorResult[i]);
        }
        return vectorResult;
      }
      logError("'Arguments' key in 'Java' sub-dictionary of Info.plist requires a string value or an array of strings");
    }
    log("No arguments for main(String[]) specified");
    // Returns an empty array rather than null when nothing usable is configured.
    return new String[0];
  }
  
  /**
   * Only a leading $APP_PACKAGE in the root is replaced, and only once. For example, with bundle
   * path /Apps/X.app the default root becomes /Apps/X.app/Contents/Resources/Java. A non-string or
   * empty $JAVAROOT keeps the default.
   */
  private void initMacros() {
    Object o = fDictionary.get("$JAVAROOT");
    if ((o != null) && ((o instanceof String))) {
      String java_root = (String)o;
      if (java_root.length() > 0) {
        fJavaRoot = java_root;
      }
    }
    fAppPackage = nativeGetBundleAsPath();
    if (fJavaRoot.startsWith("$APP_PACKAGE")) {
      fJavaRoot = (fAppPackage + fJavaRoot.substring("$APP_PACKAGE".length()));
    }
  }
  
  private static native String nativeGetBundleAsPath();
  
  /**
   * Only a prefix is rewritten, and $APP_PACKAGE is tested first. For example
   * "$JAVAROOT/lib/a.jar" becomes fJavaRoot + "/lib/a.jar", while "x/$JAVAROOT" is returned
   * unchanged.
   */
  private String expandVariables(String arg) {
    if (arg.startsWith("$APP_PACKAGE")) {
      return fAppPackage + arg.substring("$APP_PACKAGE".length());
    }
    if (arg.startsWith("$JAVAROOT")) {
      return fJavaRoot + arg.substring("$JAVAROOT".length());
    }
    return arg;
  }
  
  /**
   * I/O errors are swallowed, so callers see only null for a missing file, a missing manifest or
   * an absent Main-Class; the finally block closes the jar whether or not reading succeeded.
   */
  private String getMainFromManifest(String jar_filename) {
    JarFile jar = null;
    String main_class = null;
    try {
      jar = new JarFile(jar_filename);
      Manifest manifest = jar.getManifest();
      if (manifest != null) {
        Attributes attrs = manifest.getMainAttributes();
        main_class = attrs.getValue("Main-Class");
      }
    } catch (IOException ignored) {
    } finally {
      if (jar != null) {
        try {
          jar.close();
        } catch (IOException ignored) {}
      }
    }
    return main_class;
  }
  
  /**
   * Holds a native dictionary handle and passes every lookup to native code; callers test each
   * returned value as a String or a CFArray.
   */
  private static class CFDictionary {
    private final long dictionaryRef;
    
    CFDictionary(long ref) {
      dictionaryRef = ref;
    }
    
    Object get(String key)
    {
      return nativeGet(dictionaryRef, key);
    }
    
    int count()
    {
      return nativeCount(dictionaryRef);
    }
    
    private native Object nativeGet(long ref, String key);
    
    private native int nativeCount(long ref);
  }
  
  /**
   * Index-based view over a native array handle; length and get call into native code on every
   * use.
   */
  private static class CFArray
  {
    private final long arrayRef;
    
    CFArray(long ref)
    {
      arrayRef = ref;
    }
    
    int length() { return nativeCount(arrayRef); }
    
    Object get(int i)
    {
      return nativeGet(arrayRef, i);
    }
    
    /**
     * Non-string elements are reported and left null, so indexes stay aligned with the native
     * array.
     */
    String[] toStringArray() {
      String[] args = new String[length()];
      for (int i = 0; i < args.length; i++) {
        Object o = get(i);
        if ((o instanceof String)) {
          args[i] = ((String)o);
        } else {
          System.err.println("Found non-string in array");
        }
      }
      return args;
    }
    
    private native Object nativeGet(long ref, int index);
    
    private native int nativeCount(long ref);
  }
}
