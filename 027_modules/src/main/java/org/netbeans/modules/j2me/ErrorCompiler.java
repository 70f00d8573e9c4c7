/*
 * Stands in for a real compiler: it carries a data object and a throwable, and when its group runs
 * it reports that throwable as compile errors on the object's primary file. isUpToDate is always
 * false, so the compiler is never skipped. compilerGroupClass binds it to ErrorCompilerGroup,
 * which collects the instances and fires the events.
 */
package org.netbeans.modules.j2me;

import java.util.HashSet;
import java.util.Iterator;

import org.openide.ErrorManager;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerGroup;
import org.openide.compiler.ErrorEvent;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.util.Lookup;

/** Compiler that generates fixed error.
*/
public class ErrorCompiler extends Compiler {

    private Throwable err;
    private DataObject dobj;

    /** Creates new ErrorCompiler */
    public ErrorCompiler (DataObject dobj, Throwable err) {
        this.err = err;
        this.dobj = dobj;
    }

    public Class compilerGroupClass() {
        return ErrorCompilerGroup.class;
    }

    protected boolean isUpToDate() {
        return false;
    }

    public static class ErrorCompilerGroup extends CompilerGroup {
        private HashSet set = new HashSet ();

        public ErrorCompilerGroup () {
        }

        public void add(Compiler c) throws IllegalArgumentException {
            // Only ErrorCompiler instances can join this group, because start reads their fields
            // directly.
            if (!(c instanceof ErrorCompiler)) throw new IllegalArgumentException ("Wrong compiler: " + c);
            set.add(c);
        }

        public boolean start () {
            // If no ErrorManager is registered, no annotations are found and the throwable's own
            // text is reported.
            ErrorManager em = Lookup.getDefault().lookup(ErrorManager.class);
            for (Iterator it = set.iterator(); it.hasNext();) {
                ErrorCompiler cc = (ErrorCompiler) it.next();

                Throwable t = cc.err;
                FileObject fo = cc.dobj.getPrimaryFile();
                ErrorManager.Annotation[] arr;
                if (em != null) {
                    arr = em.findAnnotations(t);
                } else {
                    arr = new ErrorManager.Annotation[0];
                }
                boolean ok = false;
                for (int i = 0; i < arr.length; i++) {
                    String ann = arr[i].getLocalizedMessage();
                    if (ann != null) {
                        fireErrorEvent(new ErrorEvent(this, fo, 0, 0, ann, null));
                        ok = true;
                    }
                }
                if (!ok) {
                    // no localized annotation: report the throwable itself
                    fireErrorEvent(new ErrorEvent(this, fo, 0, 0, t.toString(), null));
                }
            }
            // Always reports failure, because every member stands for an error.
            return false;
        }
    }
}
