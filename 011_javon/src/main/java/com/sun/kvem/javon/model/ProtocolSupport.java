package com.sun.kvem.javon.model;

import com.sun.kvem.javon.model.classdata.ClassData;
import com.sun.kvem.javon.model.classdata.MethodData;
import com.sun.kvem.javon.template.Streams;
import com.sun.kvem.javon.template.Template;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Provides implementation details and logical abstractions on top of the configuration and model for specific protocols
 */
public class ProtocolSupport {
  /**
   * A trace call is emitted only when its level is at or below the configured client or server
   * level, so a configured TRACE_NONE (0) suppresses all three levels.
   */
  public static final int TRACE_NONE = 0;
  public static final int TRACE_LIGHT = 1;
  public static final int TRACE_MEDIUM = 2;
  public static final int TRACE_HEAVY = 3;

  private Map variables = new HashMap();
  private final JavonMapping model;
  private final Template template;
  private final boolean client;

  /**
   * Ctor
   * @param model JavonMapping
   * @param template Template
   * @param client boolean
   */
  public ProtocolSupport(JavonMapping model, Template template, boolean client) {
    this.model = model;
    this.template = template;
    this.client = client;
  }

  public void set(String name, String value) {
    variables.put(name, value);
  }

  public String get(String name) {
    return ((String)variables.get(name));
  }

  /**
   * Convert primitive types to references
   * @param value java.lang.String
   * @param type ClassData
   * @throws ClassNotFoundException
   * @return java.lang.String
   */
  public String castToReference(String value, ClassData type) throws ClassNotFoundException {
    // Returns source text, not a value: for an int type and value "x" it yields "new Integer(x)",
    // because getShortClassName drops the "java.lang." prefix.
    if (type.isPrimitive()) {
      return "new " + type.getWrapperType().getShortClassName() +
        "(" + value + ")";
    } else {
      return value;
    }
  }

  /**
   * Convert references to primitive types
   * @param value java.lang.String
   * @param type ClassData
   * @throws ClassNotFoundException
   * @return java.lang.String
   */
  public String castFromReference(String value, ClassData type) throws ClassNotFoundException {
      // For a primitive target the value is unboxed from its wrapper, e.g. "((Integer)
      // x).intValue()"; any other target gets a plain cast such as "(Foo) x".
      if (type.isPrimitive()) {
          return cast(value, type.getWrapperType(), type);
      } else {
          return cast(value, null, type);
      }
  }

  /**
   * Builds source text that converts value from one type to another; a null "from" always falls
   * through to a plain cast.
   */
  public String cast(String value, ClassData from, ClassData to) throws ClassNotFoundException {
      if (from != null) {
          // isPrimitive is tested before getWrapperType in each branch because
          // ReflectedClassData.getWrapperType throws for non-primitive types; the && short-circuit
          // keeps that from happening.
          if (from.equals(to)) {
              return value;
            } else if (from.isPrimitive() && from.getWrapperType().equals(to)) {
                return "new " + to.getShortClassName() +
                        "(" + value + ")";
              } else if (to.isPrimitive() && to.getWrapperType().equals(from)) {
                  return "((" + from.getShortClassName() + ") " + value + ")" +
                          "." + to.getShortClassName() + "Value()";
              }
      }
          return "(" + to.getShortClassName() + ") " + value;
      }

  /**
   * Compose a package line for a generated source file
   * @param packageName java.lang.String
   * @return java.lang.String
   */
  private String composePackageLine(String packageName) {
    // A null or empty package yields no package line, leaving the generated class in the default
    // package.
    if (packageName != null && packageName.length() > 0) {
      return "package " + packageName + ";\n";
    } else {
      return "";
    }
  }

  /**
   * Get the appropriate package line for a generated source file
   * @return java.lang.String
   */
  public String clientPackageLine() {
    return composePackageLine(model.getClientPackageName());
  }

  /**
   * Get the appropriate package line for a generated source file
   * @return java.lang.String
   */
  public String serverPackageLine() {
    return composePackageLine(model.getServerPackageName());
  }

  /**
   * Determine the name of the servlet support package (used to support transports)
   * @return java.lang.String
   */
  public String serverSupportPackage() {
    String packageName = model.getServerPackageName();

    // For a server class "MyServlet" in package "a.b" the result is "a.b.myservletsupport";
    // getServletSupportPath must build the same lower-cased name.
    String className = model.getServerClassName().toLowerCase() + "support";

    String fullClassName;

    if (packageName == null || packageName.length() == 0) {
      fullClassName = className;
    } else {
      StringBuffer buffer = new StringBuffer();

      buffer.append(packageName);
      buffer.append(".");
      buffer.append(className);

      fullClassName = buffer.toString();
    }

    return fullClassName;
  }

  /**
   * Compose the directory name for a generated file
   * @param directoryName java.lang.String
   * @param packageName java.lang.String
   * @return java.lang.String
   */
  private String resolveOutputDirectory(String directoryName, String packageName) {
    // Turns "gen" and "a.b" into "gen/a/b" (using the platform separator); a separator is added
    // only when the directory lacks one, and a null or empty package returns the directory
    // unchanged.
    if (packageName != null && packageName.length() > 0) {
      String subpath = packageName.replace('.', File.separatorChar);

      if (!directoryName.endsWith(File.separator)) {
        directoryName = directoryName + File.separator;
      }

      directoryName = directoryName + subpath;
    }

    return directoryName;
  }

  /**
   * Determine the directory to place generated source
   * @return java.lang.String
   */
  public String getClientSourceDir() {
    String baseDir = model.getClientRootDirectory();

    // A relative root is resolved against the global base directory when one is set; an absolute
    // root is used as given.
    if (!new File(baseDir).isAbsolute()) {
      String globalBaseDir = model.getBaseDir();

      if (globalBaseDir != null) {
        baseDir = globalBaseDir + File.separator + baseDir;
      }
    }

    return resolveOutputDirectory(baseDir, model.getClientPackageName());
  }

  /**
   * Determine the servlet output directory
   * @return java.lang.String
   */
  public String getServerSourceDir() {
    String baseDir = model.getServerRootDirectory();

    if (!new File(baseDir).isAbsolute()) {
      String globalBaseDir = model.getBaseDir();

      if (globalBaseDir != null) {
        baseDir = globalBaseDir + File.separator + baseDir;
      }
    }

    return resolveOutputDirectory(baseDir, model.getServerPackageName());
  }

  /**
   * Get the fully-qualified name of a generated file
   * @param javaClassName java.lang.String
   * @return java.lang.String
   */
  public String getClientPath(String javaClassName) {
    return getClientSourceDir() + File.separator + javaClassName + ".java";
  }

  /**
   * Get the fully-qualified name of a generated file
   * @param javaClassName java.lang.String
   * @return java.lang.String
   */
  public String getServerPath(String javaClassName) {
    return getServerSourceDir() + File.separator + javaClassName + ".java";
  }

  /**
   * Get the fully-qualified name of a generated servlet support class
   * @param javaClassName java.lang.String
   * @return java.lang.String
   */
  public String getServletSupportPath(String javaClassName) {
    // The directory segment must match the last segment produced by serverSupportPackage, or the
    // generated class would not sit in a folder matching its package.
    return getServerSourceDir() + File.separator +
      model.getServerClassName().toLowerCase() + "support" +
      File.separator + javaClassName + ".java";
  }

  /**
   * Output PROFILER details
   * @param level int
   * @param message java.lang.String
   */
  public void trace(int level, String message) {
    boolean shouldTrace;
    String formatedText;

    shouldTrace =
      level <= (client ?
                model.getClientTraceLevel()
                :
                model.getServerTraceLevel());

    if (shouldTrace) {
      // The message becomes a Java string literal. If it starts or ends with a variable splice,
      // the empty literal and its "+" are trimmed: "\" + x + \"" becomes "\"\" + x + \"\"", which
      // is then reduced to just "x".
      formatedText = "\"" + message + "\"";

      // A leading empty literal with no "+" after it means the whole message was empty, so nothing
      // is emitted.
      if (formatedText.startsWith("\"\"")) {
        formatedText = formatedText.substring(2).trim();


        if (formatedText.startsWith("+")) {
          formatedText = formatedText.substring(1).trim();
        } else {
          return; // discard empty string
        }
      }

      if (formatedText.endsWith("\"\"")) {
        formatedText = formatedText.substring(0, formatedText.length() - 2).trim();

        if (formatedText.endsWith("+")) {
          formatedText = formatedText.substring(0, formatedText.length() - 1
                                                ).trim();
        } else {
          return; // discard empty string
        }
      }

      // The message is inserted without escaping, so it must already be valid string-literal
      // content.
      template.println(
        "System.out.println(" + formatedText + ");");
    }
  }

  /**
   * Output PROFILER details which require the value of a variable
   * @param level int
   * @param message java.lang.String
   * @param varName java.lang.String
   */
  public void trace(int level,
                    String message,
                    String varName) {
    // Each "{0}" closes the literal, splices in varName and reopens it: "got {0} items" with n
    // becomes "got \" + n + \" items". varName must be a valid source expression.
    String lookFor = "{0}";
    String replaceWith = "\" + " + varName + " + \"";
    StringBuffer buffer;
    int oldIndex;

    buffer = new StringBuffer();
    oldIndex = 0;

    // The loop copies the text between placeholders and ends after appending whatever follows the
    // last one.
    do {
      int startIndex = oldIndex;

      oldIndex = message.indexOf(lookFor, oldIndex);

      if (oldIndex == -1) {
        buffer.append(message.substring(startIndex));
      } else {
        buffer.append(message.substring(startIndex, oldIndex));
        buffer.append(replaceWith);
        oldIndex += lookFor.length();
      }
    } while (oldIndex != -1);

    trace(level, buffer.toString());
  }

  /**
   * Output light PROFILER details
   * @param message java.lang.String
   */
  public void traceLight(String message) {
    trace(TRACE_LIGHT, message);
  }

  /**
   * Output medium PROFILER details
   * @param message java.lang.String
   */
  public void traceMedium(String message) {
    trace(TRACE_MEDIUM, message);
  }

  /**
   * Output heavy PROFILER details
   * @param message java.lang.String
   */
  public void traceHeavy(String message) {
    trace(TRACE_HEAVY, message);
  }

  /**
   * Output light PROFILER details which require the value of a variable
   * @param message java.lang.String
   * @param varName java.lang.String
   */
  public void traceLight(String message,
                         String varName) {
    trace(TRACE_LIGHT, message, varName);
  }

  /**
   * Output medium PROFILER details which require the value of a variable
   * @param message java.lang.String
   * @param varName java.lang.String
   */
  public void traceMedium(String message,
                          String varName) {
    trace(TRACE_MEDIUM, message, varName);
  }

  /**
   * Output heavy PROFILER details which require the value of a variable
   * @param message java.lang.String
   * @param varName java.lang.String
   */
  public void traceHeavy(String message,
                         String varName) {
    trace(TRACE_HEAVY, message, varName);
  }

  /**
   * Precalculate a list of request ID constants for the entire system
   * @param methods MethodData[]
   * @return java.lang.String[]
   */
  public String[] computeConstantNames(MethodData[] methods) {
    // The result is parallel to methods. Names that occur more than once get a counter suffix in
    // array order, and unique names are left alone: [A, B, A] becomes [A1, B, A2].
    Set duplicateNames = new HashSet();
    Map nameToCounter = new HashMap();
    Set names = new HashSet();
    String[] constants = new String[methods.length];

    // determine the duplicates
    for (int i = 0; i < methods.length; i++) {
      String identifier = methods[i].getMethodConstantName();

      if (names.contains(identifier)) {
        duplicateNames.add(identifier);
        // The counter may be reset to 1 on each repeat; this is harmless because all counting
        // happens in the second pass.
        nameToCounter.put(identifier, new Integer(1));
      } else {
        names.add(identifier);
      }
    }

    // patch the duplicates
    for (int i = 0; i < methods.length; i++) {
      String name = methods[i].getMethodConstantName();

      if (duplicateNames.contains(name)) {
        Integer counter = (Integer)nameToCounter.get(name);

        nameToCounter.put(name, new Integer(counter.intValue() + 1));
        name = name + counter;
      }

      constants[i] = name;
    }

    return constants;
  }

  /**
   * Determine if the mapping model requires exported methods with no arguments
   */
  public boolean noArgumentCallExists(MethodData[] methods) {
    boolean found;
    int i;

    found = false;
    i = 0;

    // The scan stops at the first method with no parameters. A method whose parameter types cannot
    // be loaded is reported and counted as not matching.
    while (i < methods.length && !found) {
      try {
        found = methods[i].getParameterTypes().length == 0;
      } catch (ClassNotFoundException e) {
        e.printStackTrace(Streams.err);
      }

      i++;
    }

    return found;
  }

  public boolean isClient() {
    return client;
  }

}
