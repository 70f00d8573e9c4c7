package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.util.ModelValidationException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaEditor;
import org.openide.compiler.ErrorEvent;
import org.openide.filesystems.FileObject;
import org.openide.src.Element;
import org.openide.text.NbDocument;
import org.openide.util.Task;

/*
 * Compiler that validates the mapping model of a class.
 */
public class MappingCompiler extends org.openide.compiler.Compiler {

    private final MappingDataObject _dataObject;

    public MappingCompiler (MappingDataObject dataObject) {
        _dataObject = dataObject;
    }

    /*
     *
     Used to get the DataObject given to the constructor.
     */
    public MappingDataObject getDataObject () {
        return _dataObject;
    }

    /*
     * Returns the Group class that performs the validation.
     */
    public Class compilerGroupClass () {
        return Group.class;
    }

    /*
     *
     MappingCompiler is a lazy compiler.  It ALWAYS returns false when asked
     if it is up to date.
     */
    public boolean isUpToDate () {
        return false;
    }

    /*
     *
     Two MappingCompilers are equal when they share the same DataObject.
     */
    public boolean equals (Object o) {
        if (o instanceof MappingCompiler) {
            // Equality is identity of the DataObject, matching hashCode and compilerGroupKey, so
            // compilers for the same object land in one group.
            return((MappingCompiler)o).getDataObject () == getDataObject ();
        } else {
            return false;
        }
    }

    public int hashCode () {
        final MappingDataObject dataObject = getDataObject ();
        // A null DataObject hashes to 0; two compilers with null DataObjects are also equal under
        // equals.
        return dataObject == null ? 0 : dataObject.hashCode ();
    }

    /*
     * The compilerGroupKey () determines which compiler group you and your
     compiler belong to.  MappingCompiler uses the DataObject to provide
     the compiler group key, so MappingCompiler objects must share the same
     DataObject in order to be grouped together.
     */
    public Object compilerGroupKey () {
        return getDataObject ();
    }

    /*
     * The Group class definition naturally follows from the normal CompilerGroup
     rules.  You need to define the add () method and the start () method
     to provide custom behavior.  The MappingCompiler Group class uses the
     Compiler to store the DataObject to be validated.
     */
    public static class Group extends org.openide.compiler.CompilerGroup {

        private MappingCompiler _compiler;

        /**
         * @return the actual compiler.
         */
        protected MappingCompiler getCompiler () {
            return _compiler;
        }

        /*
         *
         Accept only MappingCompilers, and make sure all compilers added
         to this group agree on what to validate.
         */
        public void add (org.openide.compiler.Compiler compiler)
        throws IllegalArgumentException {
	    if (compiler instanceof MappingCompiler) {
                MappingCompiler mappingCompiler = (MappingCompiler)compiler;
                // A group validates exactly one DataObject: a compiler for another object is
                // rejected, and one for the same object replaces the stored compiler.
                if ((_compiler != null) &&
		    (_compiler.getDataObject () !=
		     mappingCompiler.getDataObject ())) {
                    throw new IllegalArgumentException ();
                } else {
                    _compiler = mappingCompiler;
                }
            } else {
                // Only MappingCompilers may join this group.
                throw new IllegalArgumentException ();
            }
        }

        /*
         *
         The start () method is where the main action occurs.  The object
         to validate is the DataObject.  Once this is retrieved, call the
         Model.validate () method to generate all ModelValidationExceptions
         for this class.

         After this, notify the user about all individual validation errors
         by transforming the exceptions into error events and firing these
         error events.  Finally, once all errors and warnings have been
         reported, post a suitably formatted summary line.

         Any failure during validation is reported as an error event
         carrying the stack trace.
         */
        public boolean start () {
	    // add must have run before start; this lookup is outside the try, so a missing compiler is
	    // not turned into an error event.
	    final MappingDataObject dataObject = getCompiler ().getDataObject ();
            final FileObject fileObject = dataObject.getPrimaryFile ();
            try {
                // The dotted resource name without extension, e.g. com/acme/Foo.java gives
                // "com.acme.Foo", is the class name passed to validate.
                final String fqClassName =
		    fileObject.getPackageName ('.');
                final Collection exceptions =
                    Model.DEVELOPMENT.validate (fqClassName);
                final JavaEditor javaEditor = dataObject.getJavaEditor ();
                final Iterator iterator = exceptions.iterator ();
                int nErrors = 0;
                int nWarnings = 0;
                while (iterator.hasNext ()) {
                    final ModelValidationException exception =
                        (ModelValidationException)iterator.next ();
                    final Object offensiveObject =
                        exception.getOffendingObject ();
                    // -1 means no position; it stays so when there is no editor, no source
                    // Element, no text for it, or no document.
                    int line = -1;
                    int column = -1;
                    // type 1 denotes a warning
                    if (1 == exception.getType ()) {
                        // Every type other than 1 counts as an error, and only errors make start
                        // return false.
                        nWarnings++;
                    } else {
                        nErrors++;
                    }
                    if ((javaEditor != null) &&
			(offensiveObject != null) &&
			(offensiveObject instanceof Element)) {
                        final javax.swing.text.Element javaElement =
                            javaEditor.sourceToText ((Element)offensiveObject);
                        if (javaElement != null) {
                            final StyledDocument document =
				findDocument (javaEditor);
                            if (document != null) {
                                final int offset = javaElement.getStartOffset ();
                                // NbDocument gives 0-based line and column; +1 makes them 1-based,
                                // so an offset at the start of the third line gives line 3, column
                                // 1.
                                line = NbDocument.findLineNumber (document, offset) + 1;
                                column = NbDocument.findLineColumn (document, offset) + 1;
                            }
                        }
                    }
                    fireErrorEvent (new ErrorEvent (this,
						    fileObject,
						    line,
						    column,
						    exception.getMessage (),
						    null));
                }
                // Errors are summarized before warnings; a zero count posts nothing.
                postCountMessage ("MSG_CompilationErrors", nErrors);
                postCountMessage ("MSG_CompilationWarnings", nWarnings);
                return nErrors == 0;
            } catch (ThreadDeath td) {
                // ThreadDeath is rethrown so a stopped thread is not swallowed by the Throwable
                // handler below.
                throw td;
            } catch (Throwable t) {
                // The whole stack trace becomes the message of one error event with no position.
                final StringWriter sw = new StringWriter ();
                final PrintWriter pw = new PrintWriter (sw);
                t.printStackTrace (pw);
                pw.close ();
                fireErrorEvent (new ErrorEvent (this,
						fileObject,
						-1,
						-1,
						sw.toString (),
						null));
            }
            // Reached only after a failure, so the group reports failure.
            return false;
        }

        /**
         * Returns the editor's document, loading it first if needed;
         * null if it cannot be obtained.
         */
        private StyledDocument findDocument (JavaEditor javaEditor) {
            StyledDocument document = null;
            if (javaEditor != null) {
                document = javaEditor.getDocument ();
                if (document == null) {
                    try {
                        // prepareDocument loads the document as a task; waitFinished blocks until
                        // it ends. Any exception leaves the document null, so the error keeps no
                        // position.
                        final Task task = javaEditor.prepareDocument ();
                        task.waitFinished ();
                        document = javaEditor.getDocument ();
                    } catch (Exception e) {
                    }
                }
            }
            return document;
        }

        /*
         *
         Add the error message to the explorer pane with the correct
         error count and the correct plurality of the appropriate word
         variables.
         */
        private void postCountMessage (final String title,
				       final int count) {
            postSummaryMessage (getFormattedCount (title, count));
        }

        /*
         *
         Using a translated string, substitute in a non-zero (and countable)
         count.  If the count is 1, use the singular version of the
         message.  If it is greater than 1, use the plural version.
         If it is zero (or less), return null.
         */
        private String getFormattedCount (String title, int count) {
            String result = null;
            // Count 1 uses the key title + "One", e.g. "MSG_CompilationErrorsOne"; a count of 3
            // fills argument {0} of the title pattern with 3; zero or less yields null.
            if (count == 1) {
                result = Util.getString (title + "One");
            } else if (count > 1) {
                result = new MessageFormat (Util.getString (title))
                .format (new Object [] {new Integer (count)});
            }
            return result;
        }

        /*
         *
         Post the summary message if the message is not null indeed.
         */
        private void postSummaryMessage (String message) {
            if (message != null) {
                // Summary events carry no file and no line or column.
                final ErrorEvent event = new ErrorEvent (this,
							 null,
							 -1,
							 -1,
							 message,
							 null);
                fireErrorEvent (event);
            }
        }

    }

}
