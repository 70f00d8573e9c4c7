package com.sun.forte4j.persistence.internal.generator;

import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;

import java.io.IOException;
import java.io.Writer;
import java.text.Collator;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.openide.TopManager;
import org.openide.cookies.SaveCookie;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataObject;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.Import;
import org.openide.src.MemberElement;
import org.openide.src.SourceElement;

/** A MappingSpace object contains the information concerning the PersistentCapable
 * Java classes to be generated from a database schema static model.
 * <P>
 * Information kept includes the following:
 * <UL>
 * <LI>Association between a database table and the name of the generated PersistentCapable Java class
 *     which would correspond to it.
 * <LI>The various generation options.
 * </UL>
 */
public class MappingSpace
{
	//----------------------
	// C O N S T A N T S
	//----------------------

    static final String javaFileExtension = "java";

    static final String timerProperty = "generator.timer";  // default = false

    // Save message bundle keys
    protected static final String saveMessage0 = "generator.mappingspace.save.message0";
    protected static final String saveMessage1 = "generator.mappingspace.save.message1";
    protected static final String saveMessage2 = "generator.mappingspace.save.message2";
    protected static final String saveMessage3 = "generator.mappingspace.save.message3";
    protected static final String saveError0 = "generator.mappingspace.save.error0";
    protected static final String saveError1 = "generator.mappingspace.save.error1";
    protected static final String getWarningMessage0 = "generator.mappingspace.getWarningMessage.message0";
    protected static final String getWarningMessage1 = "generator.mappingspace.getWarningMessage.message1";
    protected static final String getErrorMessage0 = "generator.mappingspace.getErrorMessage.message0";
    protected static final String getErrorMessage1 = "generator.mappingspace.getErrorMessage.message1";
    protected static final String writeClassesMessage0 = "generator.mappingspace.writeClasses.message0";
    protected static final String writeClassesMessage1 = "generator.mappingspace.writeClasses.message1";
    protected static final String writeMappingClassError = "generator.mappingspace.writeMappingClass.error";
    protected static final String writeClassError = "generator.mappingspace.writeClass.error";

    /** Flag to monitor the time it takes to generate code (default = false);
        may be set to true by setting the "generator.timer" property to "true".
    */
    protected boolean printTime;

    /** Wall clock timer used for monitoring performances. */
    protected Timer timer;

    /** Time spent generating MappingElements. */
    protected long mappingTime;

    /** Time spent generating Java classes. */
    protected long javaTime;

    /** Reference to the TopManager singleton. */
    protected TopManager topManager;

    /** Generation options. */
    protected Properties properties;

    /** Writer where all output goes to. */
    protected Writer writer;

    /** This hashmap maps a TableElement object full name to the associated PersistentCapable Java class name. */
    protected HashMap tableNameMapping;

    /** This hashmap records all the TableElement objects for which code has been generated.
        Each TableElement is associated to its unique full name.
    */
    protected HashMap tables;

    /** this hashmap records all ClassElement objects created by the generator. */
    protected HashMap classes;

    /** This hashmap records all PersistenceClassElement objects created by the generator. */
    protected HashMap jdoClasses;

    /** This hashmap records all MappingClassElement objects created by the generator. */
    protected HashMap mappingClasses;

    /** Flag to instruct the generator to create files that are
        attached on the DBExplorer GUI tree
        or created under the project root and that are completely independent
        of the database and DBExplorer tree except for their creation.
    */
    protected boolean attach;

    /** Warning messages counter. */
    protected int warnings;

    /** Error messages counter. */
    protected int errors;


    /** Public constructor.
        @param properties a Properties object containing different generation options.
        @param elements the array of TableElement objects used as a starting point for the generation.
        @param classNames the array of Strings corresponding to the PersistentCapable Java classes to be
        mapped to these TableElement objects.
        @param attach flag used to indicate whether generated files should be attached
        or left independent of the DBExplorer tree structure.
    */
    public MappingSpace(Properties properties,
                        TableElement[] elements,
                        String[] classNames,
                        boolean attach)
    {
        // Timing is on only when the property equals "true", ignoring case; an absent property
        // means off.
        printTime = Boolean.valueOf(properties.getProperty(timerProperty, "false"));
        timer = null;
        mappingTime = 0;
        javaTime = 0;
        topManager = TopManager.getDefault();
        this.properties = properties;
        this.writer = null;
        tableNameMapping = new HashMap();
        tables = new HashMap();
        classes = new HashMap();
        jdoClasses = new HashMap();
        mappingClasses = new HashMap();
        this.attach = attach;
        warnings = 0;
        errors = 0;

        // Tables and class names are paired by index; a table without a matching name gets its
        // strategy's default class name. Two tables with the same full name
        // leave only the later one in both maps.
        for (int i = 0; i < elements.length; i++) {
            TableElement table = elements[i];
            // Keys are table full names, and getClassName looks tables up by the same key.
            String name = ((DBElement)table).getName().getFullName();

            if (i < classNames.length) {
                tableNameMapping.put(name, classNames[i]);
            } else {
                String className = Controler.getTableStrategy(table).getDefaultClassName(table);
                // Only the simple name is kept; getClassName prefixes the package.
                tableNameMapping.put(name, className.substring(className.lastIndexOf('.') + 1));
            }
            tables.put(name, table);
        }
    }


    /** Performs code generation iteratively over all existing TableElement objects,
        creating Java classes as required along the way.
    */
    public void generate() throws IOException {
        // With no tables, Controler is not called at all.
        int n = tables.size();

        if (n > 0) {
            TableElement[] elements = new TableElement[n];
            int i = 0;

            // The order follows HashMap iteration, not the order of the constructor arrays.
            for (Iterator iterator = tables.values().iterator(); iterator.hasNext();) {
                elements[i++] = (TableElement)iterator.next();
            }

            if (attach) {
                Controler.generateAndAttach(elements);
            } else {
                Controler.generateFrom(elements);
            }
        }
    }


    /** Entry point into the Java code generation part.
        Upon calling this method, the code generation process
        is started, followed by the Java classes creation.

        @param writer Writer object used to output results and progress messages.
    */
    public void save(Writer writer) {
        try {
            // The writer is shared with Controler so its messages reach the same output. Both
            // references are cleared in the finally block.
            this.writer = writer;
            Controler.writer = writer;
            // Counters are reset so the summary reflects this run only.
            warnings = 0;
            errors = 0;

            if (printTime) {
                timer = new Timer();
            }

            // generate must run before writeClasses, which writes only what the generator stored
            // through putClass.
            generate();

            if (printTime) {
                write(Controler.getBundleMessage(saveMessage0, new Object[] {Timer.format(timer.getElapsedTime())}));
            }

            writeClasses();
            String numberOfClasses = Controler.getBundleMessage(saveMessage1, new Object[] {String.valueOf(classes.size())});
            StringBuffer buffer = new StringBuffer();

            // Builds a dash line as long as the class count message; for example, a 17 character
            // message gets 17 dashes above it.
            for (int i = 0; i < numberOfClasses.length(); i++) {
                buffer.append('-');
            }

            write(buffer.toString());
            write(numberOfClasses);
            write(getWarningMessage());
            write(getErrorMessage());

            if (printTime) {
                write(Controler.getBundleMessage(saveMessage2, new Object[] {Timer.format(mappingTime)}));
                write(Controler.getBundleMessage(saveMessage3, new Object[] {Timer.format(javaTime)}));
            }
        } catch (Throwable t) {
            // Any Throwable, including Errors, ends up here. GeneratorException gets its own
            // message key, and an IOException raised while reporting is dropped.
            t.printStackTrace();

            try {
                if (t instanceof GeneratorException) {
                    Controler.error(Controler.getBundleMessage(saveError0, new Object[] {t.toString()}));
                } else {
                    Controler.error(Controler.getBundleMessage(saveError1, new Object[] {t.toString()}));
                }
            }
            catch (IOException iox) { };
        } finally {
            try {
                // The writer is closed whatever happened, so the caller cannot write to it after
                // save. A failure to close is only printed.
                writer.close();
            }
            catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // After this, write() skips the writer because it checks for null.
                this.writer = null;
                Controler.writer = null;
            }
        }
    }

    /** Gets a vector of String objects corresponding to the names of classes which already exist even though
        a generation operation is requested for them. This method checks whether the file which defines
        a class already exists and vectors the full name of the class if it exists.

        @return a vector of Strings corresponding to the full names of the affected classes.
    */
    public Vector getNamesOfExistingClasses() {
        Vector names = new Vector();

        for(Iterator it = tables.values().iterator(); it.hasNext(); ) {
            TableElement table = (TableElement)it.next();
            TableStrategy strategy = Controler.getTableStrategy(table);
            String fullName = strategy.getClassName(table);
            // Only the simple class name is looked for in Controler.folder, whatever the package
            // part says.
            FileObject fildo = getFileForClassName(fullName);

            if (fildo != null) {
                names.add(fullName);
            }
        }

        // An empty result is returned as null, not as an empty Vector, so callers must test for
        // null. Names are sorted with the default locale's Collator.
        if (names.size() > 0) {
            Collections.sort(names, Collator.getInstance());
        } else {
            names = null;
        }

        return names;
    }

    /** Gets the number of warning messages generated so far.
        @return an int representing the number of warnings generated.
    */
    public int getWarnings() {
        return warnings;
    }

    /** Gets the number of error messages generated so far.
        @return an int representing the number of errors generated.
    */
    public int getErrors() {
        return errors;
    }

    /** Increments the warnings' counter. */
    public void incrWarnings() {
        warnings++;
    }

    /** Increments the errors' counter. */
    public void incrErrors() {
        errors++;
    }

    /** Returns a String corresponding to the warning messages' summary. */
    public String getWarningMessage() {
        StringBuffer buffer = new StringBuffer();

        // The singular key is used for exactly one warning; zero and larger counts use the plural
        // key.
        if (warnings == 1) {
            buffer.append(Controler.getBundleMessage(getWarningMessage0, new Object[] {Integer.toString(warnings)}));
        } else {
            buffer.append(Controler.getBundleMessage(getWarningMessage1, new Object[] {Integer.toString(warnings)}));
        }

        return buffer.toString();
    }

    /** Returns a String corresponding to the error messages' summary. */
    public String getErrorMessage() {
        StringBuffer buffer = new StringBuffer();

        // Same singular or plural choice as getWarningMessage.
        if (errors == 1) {
            buffer.append(Controler.getBundleMessage(getErrorMessage0, new Object[] {Integer.toString(errors)}));
        } else {
            buffer.append(Controler.getBundleMessage(getErrorMessage1, new Object[] {Integer.toString(errors)}));
        }

        return buffer.toString();
    }

    /** Return the name of the class related to the given table (if any).
        It is not uncommon for this method to return null values if
        the corresponding Java class does not exist.

        @param table TableElement whose name is being searched for.
        @return the full name of the class associated to this table or null.
    */
    public String getClassName(TableElement table) {
        // Null when the table was not passed to the constructor.
        return (String)tableNameMapping.get(((DBElement)table).getName().getFullName());
    }

    /** Retrieves the ClassElement object associated to a given class name.
        This method is used throughout the generation process to avoid
        loading the same ClassElement twice.
        @param className the full name of the class being searched for.
        @return a corresponding ClassElement object or null.
    */
    public ClassElement getClass(String className) {
        return (ClassElement)classes.get(className);
    }

    /** Adds a ClassElement object to the internal collection of classes
        being used and/or generated. Each such ClassElement object is
        keyed on its (full) class name.

        This method is called by the generator everytime a new class is created.
        The generator calls the {@link #getClass} method repetitively and call
        this method only if the result of the former was null.

        @param modelClass ClassElement object to be stored internally.
    */
    public void putClass(ClassElement modelClass) {
        // Keyed on the full name; putting a class with an existing name replaces the earlier one.
        classes.put(modelClass.getName().getFullName(), modelClass);
    }

    /** Retrieves the PersistenceClassElement object associated to a given class name.
        This method is used throughout the generation process to avoid
        loading the same PersistenceClassElement twice.
        @param className the full name of the PersistenceCapable class being searched for.
        @return a corresponding PersistenceClassElement object or null.
    */
    public PersistenceClassElement getJdoClass(String className) {
        return (PersistenceClassElement)jdoClasses.get(className);
    }

    /** Adds a PersistenceClassElement object to the internal collection of
        PersistenceCapable Java classes being used and/or generated. Each such
        PersistenceClassElement object is keyed on its (full) class name.

        This method is called by the generator everytime a new PersistenceCapable
        class is created.

        @param jdogen PersistenceClassElement object to be stored internally.
    */
    public void putJdoClass(PersistenceClassElement jdogen) {
        jdoClasses.put(jdogen.getName(), jdogen);
    }

    /** Retrieves the MappingClassElement object associated to a given class name.
        This method is used throughout the generation process to avoid
        loading the same MappingClassElement twice. If no MappingClassElement
        is found in the internal collection, it is retrieved from the development
        Model instead.

        @param className the full name of the PersistenceCapable class being searched for.
        @return a corresponding MappingClassElement object or null.
    */
    public MappingClassElement getMappingClass(String className) {
        // The local map is searched first. A result from the development Model is not cached here,
        // and any exception from it is printed and yields null.
        MappingClassElement jdogen = (MappingClassElement)mappingClasses.get(className);

        try {
            if (jdogen == null) {
                // default = development model
                jdogen = Model.DEVELOPMENT.getMappingClass(className);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jdogen;
    }

    /** Adds a MappingClassElement object to the internal collection of
        PersistenceCapable Java classes being used and/or generated. Each such
        MappingClassElement object is keyed on its (full) class name.

        This method is called by the generator everytime a new PersistenceCapable
        class is created.

        @param jdogen MappingClassElement object to be stored internally.
    */
    public void putMappingClass(MappingClassElement jdogen) {
        mappingClasses.put(jdogen.getName(), jdogen);
    }

    /** Writes the specified string to this MappingSpace Writer (if any),
        followed by a <CODE>GeneratorStrategy.cr</CODE> string.
        This method is called by the <CODE>save</CODE> method of this MappingSpace
        instance.

        @param s String object to be written.

        @see #save
        @see #writer
    */
    protected void write(String s) throws IOException {
        // Without a writer, output appears only on the console and only in verbose mode. Each line
        // is flushed at once so progress is visible during a long run.
        if (writer != null) {
            writer.write(s);
            writer.write(GeneratorStrategy.cr);
            writer.flush();
        }

        if (Controler.verbose) {
            System.out.println(s);
        }
    }

    /** Write out all the generated Java classes.
        This method is called by the <CODE>save</CODE> method of this MappingSpace
        instance.

        @see #save
    */
    private void writeClasses()
            throws IOException {
        // This local timer is separate from the field used by save, so save's own reading is
        // unaffected.
        Timer timer = null;

        if (printTime) {
            timer = new Timer();
        }

        // Reset so the totals reported by save cover this call only.
        mappingTime = 0;
        javaTime = 0;

        for (Iterator iterator = classes.values().iterator(); iterator.hasNext();) {
            ClassElement modelClass = (ClassElement)iterator.next();
            Identifier result = ((MemberElement)modelClass).getName();
            String className = result.getName();
            String classFullName = result.getFullName();
            Object fildo = null;

            write(Controler.getBundleMessage(writeClassesMessage0, new Object[] {className}));

            fildo = writeClass(modelClass);

            if (printTime) {
                // Each measurement restarts the timer, so javaTime sums only the writeClass
                // intervals and mappingTime only the writeMappingClass intervals. The progress
                // messages written between them are counted in the next javaTime interval.
                javaTime = javaTime + timer.getElapsedTime();
                timer = new Timer();
            }

            // Failures while storing are reported by writeMappingClass, and the loop continues
            // with the next class.
            writeMappingClass(getMappingClass(classFullName));

            if (printTime) {
                mappingTime = mappingTime + timer.getElapsedTime();
                timer = new Timer();
            }

            // Note: This does something I hope we can get away with ... namely
            // it marks the connection betw. DataObject and FileObject as broken. Very
            // heavy-weight, but we don't need that anymore.
            if (attach && fildo != null) {
                // Reached only in attach mode after writeClass returned a DataObject. If setValid
                // throws, the loop still continues.
                try {
                    ((DataObject)fildo).setValid(false);
                } catch (Exception exc) {
                    // everything is ok
                }
            }

            write(Controler.getBundleMessage(writeClassesMessage1, new Object[] {className}));
        }
    }

    /** Stores the given MappingClassElement object in the development Model.

        @param modelClass the MappingClassElement object to be persisted.

    */
    private void writeMappingClass(MappingClassElement modelClass)
            throws IOException {
        // Any Throwable is reported and swallowed; only an IOException from Controler.error itself
        // can leave this method.
        try {
            Model.DEVELOPMENT.storeMappingClass(modelClass);
        } catch (Throwable t) {
            t.printStackTrace();
            Controler.error(Controler.getBundleMessage(writeMappingClassError, new Object[] {t.toString()}));
        }
    }

    /** Writes out a generated java file corresponding
        to the given ClassElement object.

        @param modelClass the ClassElement object to be persisted.

        @return a reference to a DataObject object embedding the source file
        generated for this ClassElement object.
    */
    private DataObject writeClass(ClassElement modelClass)
            throws IOException {
        String className = null;
        String pkgName = null;
        Identifier result = ((MemberElement)modelClass).getName();

        className = result.getName();
        pkgName = result.isQualified() ? result.getQualifier() : null;

        // Every generated file imports the configured relationship container type.
        String type = properties.getProperty("generator.db2java.relationshipContainerType");
        CreateDataObject cdo = null;
        // Controler.folder is the only target directory. When it is null, a GeneratorException is
        // thrown outside the try below, so it leaves writeClasses and ends the whole save run
        // instead of skipping one class.
        FileObject fildo = Controler.folder;

        if (fildo == null) {
            throw new GeneratorException(DBStrategy.exceptionsStrings[DBStrategy.invalidPackageName]);
        }

        try {
            cdo = new CreateDataObject(fildo, className, javaFileExtension);
            // Deleting an old file and creating the new one run inside one atomic action of the
            // folder's file system.
            fildo.getFileSystem().runAtomicAction(cdo);

            // The cookie Class objects are looked up once by name and kept in static fields.
            SourceCookie sourceCookie = (SourceCookie)cdo.jdo.getCookie(sourceCookieClass == null ? (sourceCookieClass = classForName("org.openide.cookies.SourceCookie")) : sourceCookieClass);
            SourceElement sourceElement = sourceCookie.getSource();

            // An unqualified class name gets no package declaration.
            if (pkgName != null) {
                sourceElement.setPackage(Identifier.create(pkgName));
            }

            sourceElement.addImport(new Import(Identifier.create(type), false));

            sourceElement.addClass(modelClass);

            SaveCookie saveCookie = (SaveCookie)cdo.jdo.getCookie(saveCookieClass == null ? (saveCookieClass = classForName("org.openide.cookies.SaveCookie")) : saveCookieClass);

            saveCookie.save();

            return cdo.jdo;
        } catch (Throwable t) {
            // Any failure from the steps above is printed and reported, and null is returned, so
            // writeClasses skips invalidation and goes on with the next class.
            t.printStackTrace();
            Controler.error(Controler.getBundleMessage(writeClassError, new Object[] {t.toString()}));
        }

        return null;
    }

    /** Get file object for provided class. Returns null if class doesn't exist in filesystem.
     */
    private FileObject getFileForClassName(String fullName) {
        // Only the simple name is used: "a.b.Customer" gives "Customer", which is looked up as
        // Customer.java.
        int point = fullName.lastIndexOf('.');
        String className = (point == -1) ? fullName : fullName.substring(point + 1);
        FileObject result = null;
        FileObject pkgFO = Controler.folder;

        if (pkgFO != null) {
            result = pkgFO.getFileObject(className, javaFileExtension);
        }

        return result;
    }


    static Class sourceCookieClass;
    static Class saveCookieClass;

    /**
     * A missing class surfaces as NoClassDefFoundError, an unchecked Error, so callers need no
     * catch clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // W R A P P E R    C L A S S E S

    protected static class Timer
    {
        public long start = 0;
        public long end = 0;

        public Timer() {
            start = System.currentTimeMillis();
        }

        /**
         * Measured from construction, not from the previous call; end is overwritten each time.
         */
        public long getElapsedTime() {
            end = System.currentTimeMillis();

            return end - start;
        }

        /**
         * Formats as h:m:s,ms without zero padding, and hours do not wrap; for example, 3723045 ms
         * gives "1:2:3,45".
         */
        public static String format(long elapsedTime) {
            StringBuffer buffer = new StringBuffer();
            long ms = elapsedTime % 1000;
            long s = (elapsedTime / 1000) % 60;
            long m = (((elapsedTime / 1000) / 60)) % 60;
            long h = ((((elapsedTime / 1000) / 60) / 60));
            buffer.append(Long.toString(h));
            buffer.append(":");
            buffer.append(Long.toString(m));
            buffer.append(":");
            buffer.append(Long.toString(s));
            buffer.append(",");
            buffer.append(Long.toString(ms));
            return buffer.toString();
        }
    }

    //
    // I N N E R    C L A S S E S
    //

    private static class CreateDataObject implements FileSystem.AtomicAction
    {
        public FileObject directory;
        public String fileName;
        public String fileExtension;
        public DataObject jdo;

        public CreateDataObject(FileObject directory, String fileName, String fileExtension) {
            this.directory = directory;
            this.fileName = fileName;
            this.fileExtension = fileExtension;
            this.jdo = null;
        }

        public void run()
                throws IOException {
            // An existing file with the same name is deleted through its DataObject before the new
            // one is created.
            FileObject testfildo = directory.getFileObject(fileName, fileExtension);

            // Ensure no current FileObject is present
            if (testfildo != null) {
                jdo = DataObject.find (testfildo);

                if (jdo != null) {
                    jdo.delete();
                }
            }

            testfildo = directory.createData(fileName, javaFileExtension);
            // jdo now refers to the new file, which writeClass fills in and saves.
            jdo = DataObject.find(testfildo);
        }
    }
}
