package com.sun.forte4j.persistence.internal.model;

import com.sun.forte4j.modules.dbmodel.ColumnPairElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.DBMemberElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.NameUtil;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceClassElementImpl;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceFieldElementImpl;
import com.sun.forte4j.persistence.internal.model.jdo.impl.RelationshipElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingClassElementImpl;
import com.sun.forte4j.persistence.internal.model.util.ModelValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.src.ClassElement;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.SourceElement;
import org.openide.util.NbBundle;

/**
 * The persistence model of the Java classes of the mounted file systems (and of the sources the
 * Java module has read): which classes are persistence-capable, their persistent fields, and their
 * mapping to database tables. A class's model is kept in the .mapping file beside its source
 * (pkg/Emp.java, pkg/Emp.mapping); the model reads it on first use and writes it when it is stored.
 */
public class Model {

    /** The model of the classes being developed. */
    public static final Model DEVELOPMENT = new Model();

    static final String MAPPING_EXTENSION = "mapping";

    private static final String[] SIMPLE_TYPES = {
        "boolean", "byte", "short", "int", "long", "char", "float", "double",
        "java.lang.Boolean", "java.lang.Byte", "java.lang.Short", "java.lang.Integer", "java.lang.Long",
        "java.lang.Character", "java.lang.Float", "java.lang.Double", "java.lang.String",
        "java.math.BigDecimal", "java.math.BigInteger", "java.util.Date", "byte[]", "char[]",
    };

    private final Map persistenceClasses = new HashMap();

    private final Map mappingClasses = new HashMap();

    /** The locks of the .mapping files taken by lockFile. */
    private final Map locks = new HashMap();

    protected Model() {
    }

    // ------------------------------------------------------------ files and sources

    /**
     * The file with that extension of the class: in the mounted file systems, else beside the source
     * of the class that the Java module has read; null if there is none.
     */
    private FileObject findFile(String className, String ext) {
        if (className == null) {
            return null;
        }
        int dot = className.lastIndexOf('.');
        Repository r = Repository.getDefault();
        FileObject fo = r == null ? null : r.find(dot < 0 ? "" : className.substring(0, dot), className.substring(dot + 1), ext);
        if (fo != null) {
            return fo;
        }
        ClassElement c = ClassElement.forName(className);
        SourceElement source = c == null ? null : c.getSource();
        DataObject obj = source == null ? null : (DataObject) source.getCookie(DataObject.class);
        if (obj == null) {
            return null;
        }
        FileObject java = obj.getPrimaryFile();
        return "java".equals(ext) ? java : java.getParent().getFileObject(java.getName(), ext);
    }

    /** The class element of the class's source, or null. */
    private ClassElement getClassElement(String className) {
        FileObject java = findFile(className, "java");
        if (java == null) {
            return null;
        }
        try {
            SourceCookie sc = DataObject.find(java).getCookie(SourceCookie.class);
            SourceElement source = sc == null ? null : sc.getSource();
            return source == null ? null : source.getClass(Identifier.create(className));
        } catch (IOException e) {
            return null;
        }
    }

    private FieldElement getFieldElement(String className, String fieldName) {
        ClassElement c = getClassElement(className);
        return c == null || fieldName == null ? null : c.getField(Identifier.create(fieldName));
    }

    /** Reads the class's .mapping file into the model if it is not there yet. */
    private synchronized void load(String className) {
        if (className == null || mappingClasses.containsKey(className)) {
            return;
        }
        FileObject fo = findFile(className, MAPPING_EXTENSION);
        if (fo == null) {
            return;
        }
        try (InputStream in = fo.getInputStream()) {
            Object[] read = MappingFile.read(in);
            persistenceClasses.put(className, read[0]);
            mappingClasses.put(className, read[1]);
        } catch (IOException | ModelException e) {
            org.openide.ErrorManager.getDefault().notify(org.openide.ErrorManager.WARNING, e);
        }
    }

    // ------------------------------------------------------------ queries

    public PersistenceClassElement getPersistenceClass(String className) {
        load(className);
        synchronized (this) {
            return (PersistenceClassElement) persistenceClasses.get(className);
        }
    }

    public MappingClassElement getMappingClass(String className) {
        load(className);
        synchronized (this) {
            return (MappingClassElement) mappingClasses.get(className);
        }
    }

    /** Whether the class is persistence-capable. */
    public boolean isPersistent(String className) {
        return getPersistenceClass(className) != null;
    }

    /**
     * Whether the class may be made persistence-capable: a top-level class (not an interface, not
     * abstract) of a source of the mounted file systems that extends no other class.
     */
    public boolean isPersistenceCapableAllowed(String className) {
        ClassElement c = getClassElement(className);
        if (c == null || !c.isClass() || c.getDeclaringClass() != null || Modifier.isAbstract(c.getModifiers())) {
            return false;
        }
        Identifier superclass = c.getSuperclass();
        return superclass == null || superclass.getFullName().equals("java.lang.Object");
    }

    /**
     * Whether the field may be persistent: a field of the class that is not static, final or
     * transient, of a simple type, a persistence-capable class or a collection.
     */
    public boolean isPersistentAllowed(String className, String fieldName) {
        FieldElement f = getFieldElement(className, fieldName);
        if (f == null || (f.getModifiers() & (Modifier.STATIC | Modifier.FINAL | Modifier.TRANSIENT)) != 0) {
            return false;
        }
        String type = f.getType().getFullString();
        return isSimpleType(type) || isPersistent(type) || isCollection(type);
    }

    private static boolean isSimpleType(String type) {
        for (int i = 0; i < SIMPLE_TYPES.length; i++) {
            if (SIMPLE_TYPES[i].equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** The type of the field in its source ("int", "java.util.Collection", "pkg.Dept"), or null. */
    public String getFieldType(String className, String fieldName) {
        FieldElement f = getFieldElement(className, fieldName);
        return f == null ? null : f.getType().getFullString();
    }

    /** Whether the type is a collection of the java.util package. */
    public boolean isCollection(String type) {
        try {
            return type != null && type.startsWith("java.util.")
                    && java.util.Collection.class.isAssignableFrom(Class.forName(type));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The classes a field of the collection type may hold its elements in. */
    public ArrayList getSupportedCollectionClasses(String type) {
        ArrayList list = new ArrayList();
        if (!isCollection(type)) {
            return list;
        }
        try {
            Class c = Class.forName(type);
            if (!c.isInterface()) {
                list.add(type);
            } else if (java.util.List.class.isAssignableFrom(c)) {
                list.add("java.util.ArrayList");
                list.add("java.util.Vector");
            } else {
                list.add("java.util.HashSet");
            }
        } catch (ClassNotFoundException e) {
            // not a collection then
        }
        return list;
    }

    /** The first class a field of the collection type may hold its elements in, or null. */
    public String getDefaultCollectionClass(String type) {
        ArrayList list = getSupportedCollectionClasses(type);
        return list.isEmpty() ? null : (String) list.get(0);
    }

    /** Whether the field is mapped and read with its object (the default fetch group). */
    public boolean isDefaultFetchGroup(String className, String fieldName) {
        MappingClassElement mc = getMappingClass(className);
        MappingFieldElement f = mc == null ? null : mc.getField(fieldName);
        return f != null && f.getFetchGroup() == MappingFieldElement.GROUP_DEFAULT;
    }

    // ------------------------------------------------------------ changes

    /**
     * Makes the class persistence-capable (a new, unmapped persistence class and mapping, stored in
     * its .mapping file), or takes that away (the .mapping file is deleted).
     */
    public void convertToPersistenceCapable(String className, boolean flag) throws ModelException {
        if (flag) {
            if (isPersistent(className) || findFile(className, MAPPING_EXTENSION) != null) {
                throw new ModelException(message("MSG_AlreadyPersistent", className));
            }
            if (!isPersistenceCapableAllowed(className)) {
                throw new ModelException(message("MSG_NotAllowed", className));
            }
            PersistenceClassElement pc = new PersistenceClassElement(new PersistenceClassElementImpl());
            pc.setName(className);
            ClassElement c = getClassElement(className);
            if (c.getClass(Identifier.create(className + ".Oid")) != null) {
                pc.setKeyClass(className + ".Oid");
            }
            MappingClassElement mc = new MappingClassElementImpl(className);
            putClass(pc, mc);
            try {
                storeMappingClass(mc);
            } catch (IOException e) {
                removeClass(className);
                throw new ModelException(e.getMessage());
            }
        } else {
            if (!isPersistent(className)) {
                throw new ModelException(message("MSG_NotPersistent", className));
            }
            FileObject fo = findFile(className, MAPPING_EXTENSION);
            try {
                unlockFile(className);
                if (fo != null) {
                    fo.delete();
                }
            } catch (IOException e) {
                throw new ModelException(e.getMessage());
            }
            removeClass(className);
        }
    }

    /** Makes each field of the class that may be persistent a persistent field, and stores the class. */
    public void convertDefaultFields(String className) throws ModelException {
        PersistenceClassElement pc = getPersistenceClass(className);
        ClassElement c = getClassElement(className);
        if (pc == null || c == null) {
            throw new ModelException(message("MSG_NotPersistent", className));
        }
        FieldElement[] fields = c.getFields();
        for (int i = 0; i < fields.length; i++) {
            String name = fields[i].getName().getName();
            if (pc.getField(name) == null && isPersistentAllowed(className, name)) {
                addFieldElement(pc, name);
            }
        }
        try {
            storeMappingClass(getMappingClass(className));
        } catch (IOException e) {
            throw new ModelException(e.getMessage());
        }
    }

    /**
     * Adds the persistent field of that name to the class: a relationship for a field of a
     * persistence-capable class or of a collection, else a simple field.
     */
    public PersistenceFieldElement addFieldElement(PersistenceClassElement pc, String fieldName) throws ModelException {
        if (pc == null) {
            throw new ModelException(message("MSG_NotPersistent", fieldName));
        }
        String type = getFieldType(pc.getName(), fieldName);
        PersistenceFieldElement f;
        if (type != null && (isCollection(type) || isPersistent(type))) {
            RelationshipElement r = new RelationshipElement(new RelationshipElementImpl(), pc);
            r.setName(fieldName);
            if (isCollection(type)) {
                r.setCollectionClass(getDefaultCollectionClass(type));
            } else {
                r.setUpperBound(1);
                r.setElementClass(type);
            }
            f = r;
        } else {
            f = new PersistenceFieldElement(new PersistenceFieldElementImpl(), pc);
            f.setName(fieldName);
        }
        f.setPersistenceType(PersistenceFieldElement.PERSISTENT);
        f.setReadSensitive(true);
        f.setWriteSensitive(true);
        pc.addField(f);
        return f;
    }

    /** Puts the persistence class and mapping of a new class into the model. */
    public synchronized void putClass(PersistenceClassElement pc, MappingClassElement mc) {
        persistenceClasses.put(pc.getName(), pc);
        mappingClasses.put(mc.getName(), mc);
    }

    private synchronized void removeClass(String className) {
        persistenceClasses.remove(className);
        mappingClasses.remove(className);
    }

    /**
     * Writes the mapping and the persistence class of its class into the .mapping file beside the
     * class's source; the mapping is then no longer modified. Nothing is written for no mapping.
     */
    public void storeMappingClass(MappingClassElement mc) throws IOException {
        if (mc == null) {
            return;
        }
        String className = mc.getName();
        FileObject java = findFile(className, "java");
        if (java == null) {
            throw new IOException(message("MSG_NoSource", className));
        }
        FileObject fo = java.getParent().getFileObject(java.getName(), MAPPING_EXTENSION);
        if (fo == null) {
            fo = java.getParent().createData(java.getName(), MAPPING_EXTENSION);
        }
        PersistenceClassElement pc;
        synchronized (this) {
            pc = (PersistenceClassElement) persistenceClasses.get(className);
            mappingClasses.put(className, mc);
        }
        FileLock held;
        synchronized (locks) {
            held = (FileLock) locks.get(fo);
        }
        FileLock lock = held != null && held.isValid() ? held : fo.lock();
        try (OutputStream out = fo.getOutputStream(lock)) {
            MappingFile.write(pc, mc, out);
        } finally {
            if (lock != held) {
                lock.releaseLock();
            }
        }
        try {
            mc.setModified(false);
        } catch (ModelException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * The class's mapping is now known under its (new) name; the old name is forgotten. With no
     * mapping, the model of the old name is dropped and read again from its file when next used.
     */
    public synchronized void updateKeyForClass(MappingClassElement mc, String oldName) {
        if (oldName != null) {
            Object pc = persistenceClasses.remove(oldName);
            mappingClasses.remove(oldName);
            if (mc != null && pc != null) {
                persistenceClasses.put(mc.getName(), pc);
            }
        }
        if (mc != null) {
            mappingClasses.put(mc.getName(), mc);
        }
    }

    /** Locks the class's .mapping file while its mapping is changed; a FileAlreadyLockedException if it is locked. */
    public void lockFile(String className) throws IOException {
        FileObject fo = findFile(className, MAPPING_EXTENSION);
        if (fo == null) {
            return;
        }
        FileLock lock = fo.lock();
        synchronized (locks) {
            locks.put(fo, lock);
        }
    }

    public void unlockFile(String className) {
        FileObject fo = findFile(className, MAPPING_EXTENSION);
        FileLock lock;
        synchronized (locks) {
            lock = fo == null ? null : (FileLock) locks.remove(fo);
        }
        if (lock != null) {
            lock.releaseLock();
        }
    }

    // ------------------------------------------------------------ checks

    /**
     * Whether the model of the class fits its source: the class exists and has each persistent
     * field.
     */
    public boolean parse(String className) {
        PersistenceClassElement pc = getPersistenceClass(className);
        ClassElement c = getClassElement(className);
        if (pc == null || c == null) {
            return false;
        }
        PersistenceFieldElement[] fields = pc.getFields();
        for (int i = 0; i < fields.length; i++) {
            if (c.getField(Identifier.create(fields[i].getName())) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The problems of the class's model: a persistent field the source has not, a class without a
     * key field or a primary table, a table or column the schema has not (errors), a persistent
     * field mapped to no column (a warning). Each names the source element it is about.
     */
    public Collection validate(String className) {
        ArrayList problems = new ArrayList();
        PersistenceClassElement pc = getPersistenceClass(className);
        MappingClassElement mc = getMappingClass(className);
        ClassElement c = getClassElement(className);
        if (pc == null || mc == null) {
            problems.add(error(c, "MSG_NotPersistent", className));
            return problems;
        }
        if (c == null) {
            problems.add(error(null, "MSG_NoSource", className));
            return problems;
        }
        PersistenceFieldElement[] fields = pc.getFields();
        boolean hasKey = false;
        for (int i = 0; i < fields.length; i++) {
            hasKey |= fields[i].isKey();
            if (c.getField(Identifier.create(fields[i].getName())) == null) {
                problems.add(error(c, "MSG_NoField", fields[i].getName()));
            }
        }
        if (!hasKey) {
            problems.add(error(c, "MSG_NoKey", className));
        }
        ArrayList tables = mc.getTables();
        if (tables.isEmpty()) {
            problems.add(error(c, "MSG_NoPrimaryTable", className));
        }
        for (Iterator i = tables.iterator(); i.hasNext(); ) {
            String table = ((MappingTableElement) i.next()).getTable();
            if (TableElement.forName(table) == null) {
                problems.add(error(c, "MSG_NoTable", table));
            }
        }
        for (int i = 0; i < fields.length; i++) {
            FieldElement fe = c.getField(Identifier.create(fields[i].getName()));
            MappingFieldElement mf = mc.getField(fields[i].getName());
            if (fe == null || fields[i].getPersistenceType() != PersistenceFieldElement.PERSISTENT) {
                continue;
            }
            if (mf == null || mf.getColumns().isEmpty()) {
                problems.add(new ModelValidationException(ModelValidationException.WARNING, fe,
                        message("MSG_NotMapped", fields[i].getName())));
                continue;
            }
            for (Iterator k = mf.getColumns().iterator(); k.hasNext(); ) {
                String column = (String) k.next();
                TableElement t = TableElement.forName(NameUtil.getTableName(column));
                DBMemberElement m = t == null ? null : t.getMember(DBIdentifier.create(column));
                if (m == null || (column.indexOf(';') >= 0) != (m instanceof ColumnPairElement)) {
                    problems.add(error(fe, "MSG_NoColumn", column));
                }
            }
        }
        return problems;
    }

    private static ModelValidationException error(Object element, String key, String arg) {
        return new ModelValidationException(ModelValidationException.ERROR, element, message(key, arg));
    }

    private static String message(String key, String arg) {
        return NbBundle.getMessage(Model.class, key, arg);
    }
}
