/*
 * Offers two entry points, one reading a native dictionary and one reading system properties, and
 * each loads and runs the app's main method.
 */
package apple.launcher;

class JavaApplicationLauncher {
  static void launch(long dictionary, long argsArray, boolean verbose) {
    new LaunchPList(dictionary, argsArray, verbose).callMain();
  }
  
  static void main() {
    new LaunchProperty().callMain();
  }
}
