// Stand-in for the Apple Java runtime's JavaVMInfoSelectionListener: only the members this project calls.
package apple.util;

/** Told when a Java version is selected in one of the lists (null: the selection was cleared). */
public interface JavaVMInfoSelectionListener {

    void javaVMInfoSelected(Object source, JavaVMInfo info);
}
