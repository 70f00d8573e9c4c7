// Stand-in for the emulator SDK's update center's UI utilities: only the members this project calls.
package javame.sdk.uc.standalone;

/** Where the update center reports its exceptions (standard error until a host sets a printer). */
public final class UIUtils {

    public interface ExceptionPrinter {
        void printException(Throwable t);
    }

    private static ExceptionPrinter printer = Throwable::printStackTrace;

    private UIUtils() {
    }

    public static void setExceptionPrinter(ExceptionPrinter p) {
        printer = p;
    }

    public static void printException(Throwable t) {
        printer.printException(t);
    }
}
