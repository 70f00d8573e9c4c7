package com.sun.forte4j.j2ee.ejb;

import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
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
 * An enterprise bean: the file Name.ejb with its deployment descriptor (a session element), and
 * its classes Name (remote interface), NameHome and NameBean in the same package. The classes are
 * in the source model while the IDE runs; a change of a method's body is written into the bean's
 * source.
 */
public class EJBeanDataObject extends MultiDataObject {

    static final String EXTENSION = "ejb"; // NOI18N

    private EntJavaBean ejb;

    public EJBeanDataObject(FileObject pf, EJBeanDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    /** The bean as its deployment descriptor describes it. */
    public synchronized EntJavaBean getEntJavaBean() {
        if (ejb == null) {
            try {
                InputStream in = getPrimaryFile().getInputStream();
                try {
                    ejb = new EntJavaBean(new EjbFile(GraphManager.createXmlDocument(in, false)).getSession());
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e.getMessage(), e);
            } catch (Schema2BeansException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        return ejb;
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
        c.setName(Identifier.create(name));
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

    /** The bean's file: the session element of its deployment descriptor. */
    static final class EjbFile extends BaseBean {

        static final String SESSION = "Session"; // NOI18N

        EjbFile(org.w3c.dom.Node doc) throws Schema2BeansException {
            super(new Vector(), new Version(1, 0, 0));
            graphManager = new GraphManager(this);
            createRoot("ejb", "Ejb", Common.TYPE_1 | Common.TYPE_BEAN, EjbFile.class); // NOI18N
            initPropertyTables(1);
            createProperty("session", SESSION, Common.TYPE_1 | Common.TYPE_BEAN, Session.class); // NOI18N
            if (doc != null) {
                graphManager.setXmlDocument(doc);
                createBean(GraphManager.getElementNode("ejb", doc), graphManager()); // NOI18N
            }
        }

        Session getSession() {
            return (Session) getValue(SESSION);
        }

        public void dump(StringBuffer str, String indent) {
            str.append(indent).append(getSession());
        }
    }
}
