/*
 * Loads the main class chosen by a subclass, finds its main(String[]) and invokes it with the
 * subclass's arguments on the calling thread. callMain calls run directly, so no new thread is
 * started. Failures to load, find or run main are printed to standard error and passed with a
 * numeric code to a native alert. When reflection is denied access to main, a native helper
 * invokes it instead. The static Class fields are filled lazily through classForName.
 */
package apple.launcher;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;


abstract class LaunchRunner implements Runnable {
  /**
   * Failure codes handed to FailureAlert, one for each failure branch in loadMainMethod and run.
   */
  static final int kJavaFailureMainClassNotSpecified = 0;
  static final int kJavaFailureMainClassNotFound = 1;
  static final int kJavaFailureMainClassHasNoMain = 2;
  static final int kJavaFailureMainClassMainNotStatic = 3;
  static final int kJavaFailureMainThrewException = 4;
  static final int kJavaFailureMainInitializerException = 5;
  private boolean fVerbose = false;
  
  static
  {
    // Needed before invokeNonPublic or runJavaFailureAlert can be called.
    System.load("/System/Library/PrivateFrameworks/JavaApplicationLauncher.framework/Versions/A/Resources/liblauncher.jnilib");
  }
  
  public LaunchRunner(boolean verbose) {
    fVerbose = verbose;
  }
  
  abstract String getMainMethod();
  
  abstract String[] getArguments();
  
  /**
   * Runs synchronously on the current thread even though the class implements Runnable.
   */
  public void callMain()
  {
    run();
  }
  
  private Method loadMainMethod(String mainClassName) {
    try {
      // Passing true initializes the class now, which is why a throwing static initializer
      // surfaces as the ExceptionInInitializerError caught below.
      final Class mainClass = Class.forName(mainClassName, true, ClassLoader.getSystemClassLoader());
      // getDeclaredMethod searches only methods declared by this class, so a main inherited from a
      // superclass is not found.
      Method m = mainClass.getDeclaredMethod("main", new Class[] { stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass });
      
      if ((m.getModifiers() & Modifier.STATIC) == 0) {
        logError("The main(String[]) method of class " + mainClassName + " is not static!");
        FailureAlert(kJavaFailureMainClassMainNotStatic, mainClassName);
      }
      
      // InstallAnywhere launchers get the IASupport compatibility jar added to their class loader
      if ((m != null) && (mainClassName.startsWith("com.zerog."))) {
        try {
          // Only when lax.main.class is set and the loader is a URLClassLoader, the IASupport jar
          // is appended through the protected addURL; any failure here is ignored and loading
          // continues as usual.
          AccessController.doPrivileged(new PrivilegedAction()
          {
            public Object run() {
              try {
                if (System.getProperty("lax.main.class") != null) {
                  ClassLoader loader = mainClass.getClassLoader();
                  
                  if ((loader instanceof URLClassLoader)) {
                    Method addM = (LaunchRunner.urlClassLoaderClass == null ? (LaunchRunner.urlClassLoaderClass = LaunchRunner.classForName("java.net.URLClassLoader")) : LaunchRunner.urlClassLoaderClass).getDeclaredMethod("addURL", new Class[] { LaunchRunner.urlClass == null ? (LaunchRunner.urlClass = LaunchRunner.classForName("java.net.URL")) : LaunchRunner.urlClass });
                    
                    // addURL is protected, so the access check must be lifted before invoke can
                    // call it.
                    addM.setAccessible(true);
                    
                    addM.invoke(loader, new Object[] { new File("/System/Library/Frameworks/JavaVM.framework/Versions/A/Resources/.compatibility/IASupport.jar").toURL() });
                    
                    System.out.println("InstallAnywhereSupport enabled");
                  }
                }
              }
              catch (Exception ignored) {}
              
              return null;
            }
          });
        }
        catch (Exception ignored) {}
      }
      
      return m;
    } catch (ExceptionInInitializerError ex) {
      logError("The main class \"" + mainClassName + "\" had a static initializer throw an exception.");
      ex.getException().printStackTrace();
      FailureAlert(kJavaFailureMainInitializerException, ex.getException().toString());
    } catch (ClassNotFoundException ex) {
      logError("The main class \"" + mainClassName + "\" could not be found.");
      FailureAlert(kJavaFailureMainClassNotFound, mainClassName);
    } catch (NoSuchMethodException ex) {
      logError("The main class \"" + mainClassName + "\" has no static main(String[]) method.");
      FailureAlert(kJavaFailureMainClassHasNoMain, mainClassName);
    } catch (NullPointerException ex) {
      logError("No main class specified");
      FailureAlert(kJavaFailureMainClassNotSpecified, null);
    }
    
    return null;
  }
  
  /**
   * getArguments is called only at invocation time, so argument lookup and its logging happen
   * after the main class has loaded.
   */
  public void run() {
    Method mainMethod = loadMainMethod(getMainMethod());
    String mainMethodString = mainMethod.getDeclaringClass().getName() + ".main(String[])";
    try {
      log("Calling " + mainMethodString + " method");
      mainMethod.invoke(null, new Object[] { getArguments() });
      log(mainMethodString + " has returned");
    } catch (IllegalAccessException ex) {
      // When reflective access is refused, for example for a non-public main, the native helper is
      // tried with a fresh call to getArguments.
      try {
        invokeNonPublic(mainMethod.getClass(), mainMethod, getArguments());
      } catch (Throwable throwable) {
        logError(mainMethodString + " threw an exception:");
        // An UnsatisfiedLinkError whose message is "invokeNonPublic" is reported as an
        // unregistered native helper instead of with a stack trace.
        if (((throwable instanceof UnsatisfiedLinkError)) && (throwable.getMessage().equals("invokeNonPublic")))
        {
          FailureAlert(kJavaFailureMainThrewException, "invokeNonPublic not registered");
        } else {
          throwable.printStackTrace();
          FailureAlert(kJavaFailureMainThrewException, throwable.toString());
        }
      }
    } catch (InvocationTargetException ex) {
      // Exceptions thrown by main itself arrive wrapped, and the unwrapped target is the one
      // printed and alerted.
      logError(mainMethodString + " threw an exception:");
      ex.getTargetException().printStackTrace();
      FailureAlert(kJavaFailureMainThrewException, ex.getTargetException().toString());
    }
  }
  
  /**
   * Prints only when the verbose flag passed to the constructor is set.
   */
  void log(String msg) {
    if (fVerbose)
      System.out.println("[LaunchRunner] " + msg);
  }
  
  static native void invokeNonPublic(Class cls, Method method, String[] args);
  
  static void logError(String msg)
  {
    System.err.println("[LaunchRunner Error] " + msg);
  }
  
  static native void runJavaFailureAlert(int code, String msg);
  
  /**
   * Replaces a null message with a placeholder before the native call, as happens for the
   * no-main-class case.
   */
  static void FailureAlert(int code, String msg)
  {
    if (msg == null) {
      msg = "<<null>>";
    }
    runJavaFailureAlert(code, msg);
  }
  
  /**
   * Cached Class objects, filled on first use by the conditional expressions in loadMainMethod.
   */
  static Class stringArrayClass;
  static Class urlClass;
  static Class urlClassLoaderClass;
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
   * same message.
   */
  static Class classForName(String className) { try { return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
