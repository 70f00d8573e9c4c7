package com.sun.forte4j.j2ee.ejb;

import com.sun.forte4j.j2ee.ejb.actions.ValidateCookie;
import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;
import com.sun.forte4j.j2ee.ejb.validate.ValidateCleanCompiler;
import com.sun.forte4j.j2ee.ejb.validate.ValidateCompiler;
import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP;
import com.sun.forte4j.j2ee.ejb.validate.ejb20.CMP1x;
import com.sun.forte4j.j2ee.ejb.validate.ejb20.Generic;
import com.sun.forte4j.j2ee.ejb.validate.ejb20.Message;
import com.sun.forte4j.j2ee.ejb.validate.ejb20.Stateful;
import com.sun.forte4j.j2ee.ejb.validate.ejb20.Stateless;
import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.CmpField;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.MessageDriven;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.function.Supplier;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;
import org.openide.compiler.CompilerJob;
import org.openide.cookies.CompilerCookie;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceElement;
import org.openide.src.SourceException;
import org.openide.src.Type;

/**
 * An enterprise bean: the file Name.ejb with its deployment descriptor (a session, entity or
 * message-driven element under the root element ejb), and the classes it names; a session bean
 * made here has Name (remote interface), NameHome and NameBean in the same package. The classes
 * are in the source model while the IDE runs; a change of a method's body is written into the
 * bean's source. Compiling the bean validates it (ValidateCompiler, with its ValidateCookie).
 */
public class EJBeanDataObject extends MultiDataObject {

    static final String EXTENSION = "ejb"; // NOI18N

    private EntJavaBean ejb;

    public EJBeanDataObject(FileObject pf, EJBeanDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        getCookieSet().add(new ValidateCookie() {
            public boolean validate(ValidateError errors) {
                return EJBeanDataObject.this.validate(errors);
            }
        });
        getCookieSet().add(new Compile());
        getCookieSet().add(new Build());
        getCookieSet().add(new Clean());
    }

    /** The bean as its deployment descriptor describes it. */
    public synchronized EntJavaBean getEntJavaBean() {
        if (ejb == null) {
            try {
                ejb = new EntJavaBean(readDD());
            } catch (IOException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        return ejb;
    }

    /** The bean's element of the deployment descriptor, read from the file. */
    private EjbNode readDD() throws IOException {
        InputStream in = getPrimaryFile().getInputStream();
        try {
            EjbNode dd = new EjbFile(GraphManager.createXmlDocument(in, false)).getBean();
            if (dd == null) {
                throw new IOException(getPrimaryFile().getNameExt() + ": no session, entity or message-driven element"); // NOI18N
            }
            return dd;
        } catch (Schema2BeansException e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            in.close();
        }
    }

    /**
     * Validates the bean with the validator of its kind: the deployment descriptor, then the
     * classes it names, their create, finder, home and business methods and the persistent
     * fields. The errors go to errors; true if there were none.
     */
    boolean validate(ValidateError errors) {
        final EjbNode dd;
        try {
            dd = readDD();
        } catch (IOException e) {
            errors.error(e.getMessage());
            return false;
        }
        readSources(dd);
        final Generic v = validator(dd);
        if (!v.checkDeploymentDescriptor(errors).isEmpty()) {
            return false;
        }
        List found = new ArrayList();
        check(found, () -> v.checkBeanClass(errors));
        String home = className(dd, "Home"), localHome = className(dd, "LocalHome"); // NOI18N
        if (home != null) {
            check(found, () -> v.checkHome(errors));
            check(found, () -> v.checkRemote(errors));
        }
        if (localHome != null) {
            check(found, () -> v.checkLocalHome(errors));
            check(found, () -> v.checkLocal(errors));
        }
        check(found, () -> v.checkPrimaryKeyClass(errors));
        final ClassElement bean = ClassElement.forName(dd.getEjbClass());
        if (bean != null) {
            checkMethods(v, errors, found, home, "javax.ejb.EJBHome", false, bean); // NOI18N
            checkMethods(v, errors, found, localHome, "javax.ejb.EJBLocalHome", true, bean); // NOI18N
            checkMethods(v, errors, found, className(dd, "Remote"), "javax.ejb.EJBObject", false, bean); // NOI18N
            checkMethods(v, errors, found, className(dd, "Local"), "javax.ejb.EJBLocalObject", true, bean); // NOI18N
            final MethodElement ejbCreate = ValidateHelper.findMethod(bean, "ejbCreate", new Type[0]); // NOI18N
            if (dd instanceof MessageDriven && ejbCreate != null) {
                check(found, () -> v.checkCreateMethod(errors, ejbCreate, bean));
            }
            CmpField[] fields = (dd instanceof Entity) ? ((Entity) dd).getCmpField() : new CmpField[0];
            for (int i = 0; fields != null && i < fields.length; i++) {
                final String field = (String) fields[i].getValue("FieldName"); // NOI18N
                check(found, () -> v.checkPersistentField(errors, field, bean));
            }
        }
        return found.isEmpty();
    }

    /** The validator of the bean's kind: the session type or persistence type chooses. */
    private static Generic validator(EjbNode dd) {
        if (dd instanceof Session) {
            Session s = (Session) dd;
            return "Stateless".equals(s.getSessionType()) ? (Generic) new Stateless(s) : new Stateful(s); // NOI18N
        }
        if (dd instanceof Entity) {
            Entity e = (Entity) dd;
            return "Bean".equals(e.getPersistenceType()) ? (Generic) new BMP(e) : new CMP1x(e); // NOI18N
        }
        return new Message((MessageDriven) dd);
    }

    /** Adds the errors of the check; a check that does not apply to the kind of bean is left out. */
    private static void check(Collection found, Supplier<Collection> check) {
        try {
            found.addAll(check.get());
        } catch (UnsupportedOperationException e) {
            // not a rule of this kind of bean
        }
    }

    /**
     * The methods of the (local) home, up to stopAt, or of the remote or local interface, each
     * against the bean class: a home's create, finder and home business methods, an interface's
     * business methods.
     */
    private static void checkMethods(final Generic v, final ValidateError errors, Collection found, String intf,
            String stopAt, final boolean local, final ClassElement bean) {
        ClassElement c = (intf == null) ? null : ClassElement.forName(intf);
        if (c == null) {
            return;
        }
        boolean home = stopAt.endsWith("Home"); // NOI18N
        for (Iterator it = ValidateHelper.getUniqueMethodClosure(c, stopAt).values().iterator(); it.hasNext(); ) {
            final MethodElement m = (MethodElement) it.next();
            String name = m.getName().getName();
            if (!home) {
                check(found, () -> local ? v.checkLocalBusinessMethod(errors, m, bean) : v.checkBusinessMethod(errors, m, bean));
            } else if (name.startsWith("create")) { // NOI18N
                check(found, () -> local ? v.checkLocalCreateMethod(errors, m, bean) : v.checkCreateMethod(errors, m, bean));
            } else if (name.startsWith("find")) { // NOI18N
                check(found, () -> local ? v.checkLocalFinderMethod(errors, m, bean) : v.checkFinderMethod(errors, m, bean));
            } else {
                check(found, () -> local ? v.checkLocalHomeMethod(errors, m, bean) : v.checkHomeMethod(errors, m, bean));
            }
        }
    }

    /** The class the bean names in the property, or null (a message-driven bean names only its class). */
    private static String className(EjbNode dd, String property) {
        return (dd instanceof MessageDriven) ? null : (String) ((BaseBean) dd).getValue(property);
    }

    /** The sources (.java) of the classes the descriptor names, found in the mounted file systems. */
    private static List sourceFiles(EjbNode dd) {
        String[] names = {dd.getEjbClass(), className(dd, "Home"), className(dd, "Remote"), // NOI18N
            className(dd, "LocalHome"), className(dd, "Local"), // NOI18N
            (dd instanceof Entity) ? ((Entity) dd).getPrimKeyClass() : null};
        List files = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            FileObject fo = (names[i] == null) ? null
                : Repository.getDefault().findResource(names[i].replace('.', '/') + ".java"); // NOI18N
            if (fo != null) {
                files.add(fo);
            }
        }
        return files;
    }

    /** Reads the sources of the classes the descriptor names into the source model, where ClassElement.forName finds them. */
    private static void readSources(EjbNode dd) {
        for (Iterator it = sourceFiles(dd).iterator(); it.hasNext(); ) {
            try {
                SourceCookie sc = DataObject.find((FileObject) it.next()).getCookie(SourceCookie.class);
                if (sc != null) {
                    sc.getSource().getClasses();
                }
            } catch (IOException e) {
                // a source that cannot be read is not found by the validator
            }
        }
    }

    /** The latest modification time of the bean's sources, 0 if none is found. */
    private long sourcesDate() {
        long date = 0;
        try {
            for (Iterator it = sourceFiles(readDD()).iterator(); it.hasNext(); ) {
                date = Math.max(date, ((FileObject) it.next()).lastModified().getTime());
            }
        } catch (IOException e) {
            // an unreadable descriptor names no sources; the validation reports it
        }
        return date;
    }

    /** Compiling the bean validates it unless its marker is up to date. */
    private class Compile implements CompilerCookie.Compile {
        public boolean isDepthSupported(org.openide.compiler.Compiler.Depth depth) {
            return true;
        }

        public void addToJob(CompilerJob job, org.openide.compiler.Compiler.Depth depth) {
            job.add(new ValidateCompiler(EJBeanDataObject.this, sourcesDate(), this instanceof Build));
        }
    }

    /** Building the bean validates it again. */
    private final class Build extends Compile implements CompilerCookie.Build {
    }

    /** Cleaning the bean deletes its validation marker. */
    private final class Clean extends Compile implements CompilerCookie.Clean {
        public void addToJob(CompilerJob job, org.openide.compiler.Compiler.Depth depth) {
            job.add(new ValidateCleanCompiler(EJBeanDataObject.this));
        }
    }

    /**
     * Makes a stateless session bean of that name in the folder, whose remote interface has the
     * methods: its three sources and its deployment descriptor.
     */
    public static EJBeanDataObject newSessionEJB(DataFolder folder, String name, List methodElements) throws IOException {
        FileObject dir = folder.getPrimaryFile();
        String pkg = dir.getPackageName('.');
        String prefix = pkg.length() == 0 ? "" : pkg + "."; // NOI18N
        try {
            ClassElement remote = newClass(pkg, name, false, "javax.ejb.EJBObject"); // NOI18N
            ClassElement home = newClass(pkg, name + "Home", false, "javax.ejb.EJBHome"); // NOI18N
            final ClassElement bean = newClass(pkg, name + "Bean", true, "javax.ejb.SessionBean"); // NOI18N
            home.addMethod(newMethod("create", Type.createClass(Identifier.create(prefix + name)), // NOI18N
                    new MethodParameter[0], new String[] {"javax.ejb.CreateException", "java.rmi.RemoteException"})); // NOI18N
            bean.addMethod(newMethod("setSessionContext", Type.VOID, new MethodParameter[] { // NOI18N
                new MethodParameter("context", Type.createClass(Identifier.create("javax.ejb.SessionContext")), false)}, // NOI18N
                new String[0]));
            String[] lifecycle = {"ejbCreate", "ejbRemove", "ejbActivate", "ejbPassivate"}; // NOI18N
            for (int i = 0; i < lifecycle.length; i++) {
                bean.addMethod(newMethod(lifecycle[i], Type.VOID, new MethodParameter[0], new String[0]));
            }
            for (Iterator it = methodElements.iterator(); it.hasNext(); ) {
                MethodElement m = (MethodElement) it.next();
                remote.addMethod(newMethod(m.getName().getName(), m.getReturn(), m.getParameters(),
                        new String[] {"java.rmi.RemoteException"})); // NOI18N
                bean.addMethod(newMethod(m.getName().getName(), m.getReturn(), m.getParameters(), new String[0]));
            }
            writeSource(dir, remote);
            writeSource(dir, home);
            writeSource(dir, bean);
            final FileObject beanDir = dir;
            PropertyChangeListener rewrite = new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    try {
                        writeSource(beanDir, bean);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            };
            MethodElement[] methods = bean.getMethods();
            for (int i = 0; i < methods.length; i++) {
                methods[i].addPropertyChangeListener(rewrite);
            }
        } catch (SourceException e) {
            throw new IOException(e.getMessage(), e);
        }
        EjbFile dd;
        try {
            dd = new EjbFile(null);
        } catch (Schema2BeansException e) {
            throw new IOException(e.getMessage(), e);
        }
        Session session = new Session();
        session.setValue(Session.EJB_NAME, name);
        session.setValue(Session.HOME, prefix + name + "Home"); // NOI18N
        session.setValue(Session.REMOTE, prefix + name);
        session.setValue(Session.EJB_CLASS, prefix + name + "Bean"); // NOI18N
        session.setValue(Session.SESSION_TYPE, "Stateless"); // NOI18N
        session.setValue(Session.TRANSACTION_TYPE, "Container"); // NOI18N
        dd.setValue(EjbFile.SESSION, session);
        FileObject fo = dir.createData(name, EXTENSION);
        FileLock lock = fo.lock();
        try {
            OutputStream out = fo.getOutputStream(lock);
            try {
                dd.write(out);
            } finally {
                out.close();
            }
        } finally {
            lock.releaseLock();
        }
        return (EJBeanDataObject) DataObject.find(fo);
    }

    /** Deletes the bean: its sources and its deployment descriptor. */
    public void deleteEJB() {
        FileObject dir = getPrimaryFile().getParent();
        String[] sources = {getName(), getName() + "Home", getName() + "Bean"}; // NOI18N
        try {
            for (int i = 0; i < sources.length; i++) {
                FileObject fo = dir.getFileObject(sources[i], "java"); // NOI18N
                if (fo != null) {
                    fo.delete();
                }
            }
            delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static ClassElement newClass(String pkg, String name, boolean isClass, String superType) throws SourceException {
        SourceElement source = new SourceElement();
        source.setPackage(Identifier.create(pkg));
        ClassElement c = new ClassElement();
        c.setName(Identifier.create(pkg.length() == 0 ? name : pkg + "." + name)); // NOI18N
        c.setModifiers(Modifier.PUBLIC);
        c.setClassOrInterface(isClass);
        c.addInterface(Identifier.create(superType));
        source.addClass(c);
        return c;
    }

    private static MethodElement newMethod(String name, Type returnType, MethodParameter[] params, String[] exceptions)
            throws SourceException {
        MethodElement m = new MethodElement();
        m.setName(Identifier.create(name));
        m.setModifiers(Modifier.PUBLIC);
        m.setReturn(returnType);
        m.setParameters(params);
        Identifier[] ids = new Identifier[exceptions.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Identifier.create(exceptions[i]);
        }
        m.setExceptions(ids);
        return m;
    }

    /** Writes the Java source of the class (dir/Name.java). */
    static void writeSource(FileObject dir, ClassElement c) throws IOException {
        StringBuffer sb = new StringBuffer();
        String pkg = c.getName().getQualifier();
        if (pkg.length() > 0) {
            sb.append("package ").append(pkg).append(";\n\n"); // NOI18N
        }
        Identifier[] supers = c.getInterfaces();
        sb.append("public ").append(c.isClass() ? "class " : "interface ").append(c.getName().getName()); // NOI18N
        sb.append(c.isClass() ? " implements " : " extends "); // NOI18N
        for (int i = 0; i < supers.length; i++) {
            sb.append(i > 0 ? ", " : "").append(supers[i].getFullName()); // NOI18N
        }
        sb.append(" {\n"); // NOI18N
        MethodElement[] methods = c.getMethods();
        for (int i = 0; i < methods.length; i++) {
            MethodElement m = methods[i];
            sb.append("\n    public ").append(m.getReturn().getFullString()).append(' ').append(m.getName().getName()).append('('); // NOI18N
            MethodParameter[] params = m.getParameters();
            for (int j = 0; j < params.length; j++) {
                sb.append(j > 0 ? ", " : "").append(params[j].getType().getFullString()).append(' ').append(params[j].getName()); // NOI18N
            }
            sb.append(')');
            Identifier[] exceptions = m.getExceptions();
            for (int j = 0; j < exceptions.length; j++) {
                sb.append(j > 0 ? ", " : " throws ").append(exceptions[j].getFullName()); // NOI18N
            }
            sb.append(c.isClass() ? " {\n        " + m.getBody() + "\n    }\n" : ";\n"); // NOI18N
        }
        sb.append("}\n"); // NOI18N
        String name = c.getName().getName();
        FileObject fo = dir.getFileObject(name, "java"); // NOI18N
        if (fo == null) {
            fo = dir.createData(name, "java"); // NOI18N
        }
        FileLock lock = fo.lock();
        try {
            Writer out = new OutputStreamWriter(fo.getOutputStream(lock), "UTF-8"); // NOI18N
            try {
                out.write(sb.toString());
            } finally {
                out.close();
            }
        } finally {
            lock.releaseLock();
        }
    }

    /** The bean's file: the session, entity or message-driven element of its deployment descriptor. */
    static final class EjbFile extends BaseBean {

        static final String SESSION = "Session"; // NOI18N
        static final String ENTITY = "Entity"; // NOI18N
        static final String MESSAGE_DRIVEN = "MessageDriven"; // NOI18N

        EjbFile(org.w3c.dom.Node doc) throws Schema2BeansException {
            super(new Vector(), new Version(1, 0, 0));
            graphManager = new GraphManager(this);
            createRoot("ejb", "Ejb", Common.TYPE_1 | Common.TYPE_BEAN, EjbFile.class); // NOI18N
            initPropertyTables(3);
            createProperty("session", SESSION, Common.TYPE_0_1 | Common.TYPE_BEAN, Session.class); // NOI18N
            createProperty("entity", ENTITY, Common.TYPE_0_1 | Common.TYPE_BEAN, Entity.class); // NOI18N
            createProperty("message-driven", MESSAGE_DRIVEN, Common.TYPE_0_1 | Common.TYPE_BEAN, MessageDriven.class); // NOI18N
            if (doc != null) {
                graphManager.setXmlDocument(doc);
                createBean(GraphManager.getElementNode("ejb", doc), graphManager()); // NOI18N
            }
        }

        /** The bean's element: the session, entity or message-driven one, or null. */
        EjbNode getBean() {
            String[] kinds = {SESSION, ENTITY, MESSAGE_DRIVEN};
            for (int i = 0; i < kinds.length; i++) {
                if (getValue(kinds[i]) != null) {
                    return (EjbNode) getValue(kinds[i]);
                }
            }
            return null;
        }

        public void dump(StringBuffer str, String indent) {
            str.append(indent).append(getBean());
        }
    }
}
