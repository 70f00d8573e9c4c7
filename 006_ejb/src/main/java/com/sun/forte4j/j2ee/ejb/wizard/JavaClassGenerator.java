/*
 * Writes the Java sources for a new entity bean into a folder using double dispatch. generate
 * hands the host an anonymous visitor, and the host's accept calls back the visit method for its
 * own wizard type. Only the bean-managed variant exists, and it writes three files through
 * generateBMP. visit cannot throw the checked IOException, so a failure is parked in a one-element
 * array and rethrown after accept returns. Each file goes through write, which adds the package
 * line and records the new data object.
 */
package com.sun.forte4j.j2ee.ejb.wizard;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/**
 * Writes the Java sources of the bean an EJB wizard creates, from the values of its helper. The
 * wizard (the host) tells through accept which kind of bean that is.
 */
public class JavaClassGenerator {
    /** A wizard whose beans the generator writes. */
    public interface Host {
        void accept(WizardIteratorVisitor visitor);
    }

    /** Does the work for the kind of wizard it visits. */
    public interface WizardIteratorVisitor {
        void visit(CreateBMPEJBWizard wizard);
    }

    private CreateEJBWizardHelper helper;
    private Host host;

    public JavaClassGenerator(CreateEJBWizardHelper helper, Host host) {
        this.helper = helper;
        this.host = host;
    }

    /** Writes the classes into the folder; the data objects of the new files. */
    public Set generate(final DataFolder folder) throws IOException {
        // A LinkedHashSet keeps the creation order: remote interface, home interface, then bean
        // class.
        final Set created = new LinkedHashSet();
        // The anonymous visitor can only assign to an effectively final local, hence the
        // one-element array as a mutable slot.
        final IOException[] failure = new IOException[1];
        host.accept(new WizardIteratorVisitor() {
            public void visit(CreateBMPEJBWizard wizard) {
                try {
                    generateBMP(folder.getPrimaryFile(), created);
                } catch (IOException e) {
                    failure[0] = e;
                }
            }
        });
        // If accept never calls visit, nothing is written and the returned set is empty.
        if (failure[0] != null)
            throw failure[0];
        return created;
    }

    /** A bean-managed entity bean: remote interface, home interface and bean class. */
    private void generateBMP(FileObject folder, Set created) throws IOException {
        // Either the primary key field's own type or the EJB name plus "PK", depending on the
        // helper's selectStdJavaClass flag.
        String key = helper.getPrimaryKeyClass();
        EntityMember pk = helper.getPrimaryKeyMember();
        List members = helper.getMembers();
        StringBuffer params = new StringBuffer();
        StringBuffer fields = new StringBuffer();
        StringBuffer assign = new StringBuffer();
        // For fields id and name, both java.lang.String, params becomes "java.lang.String id,
        // java.lang.String name", fields gets one public declaration per line, and assign gets
        // "this.id = id;" and "this.name = name;". With no members, create and ejbCreate take no
        // arguments.
        for (Iterator it = members.iterator(); it.hasNext(); ) {
            EntityMember m = (EntityMember) it.next();
            String type = m.getMemberType().getFullString();
            // A comma goes before each parameter except the first.
            params.append(params.length() > 0 ? ", " : "").append(type).append(' ').append(m.getMemberName());
            fields.append("    public ").append(type).append(' ').append(m.getMemberName()).append(";\n");
            assign.append("        this.").append(m.getMemberName()).append(" = ").append(m.getMemberName()).append(";\n");
        }
        String remote = helper.getRemote();

        // The remote interface extends EJBObject and declares no business methods.
        write(folder, remote, created,
              "public interface " + remote + " extends javax.ejb.EJBObject {\n}\n");

        // create takes the same parameters as ejbCreate and ejbPostCreate in the bean class.
        // findByPrimaryKey takes the primary key class, which is the signature the entity
        // verification searches the home for.
        write(folder, helper.getHome(), created,
              "public interface " + helper.getHome() + " extends javax.ejb.EJBHome {\n"
              + "    public " + remote + " create(" + params + ")\n"
              + "        throws javax.ejb.CreateException, java.rmi.RemoteException;\n\n"
              + "    public " + remote + " findByPrimaryKey(" + key + " key)\n"
              + "        throws javax.ejb.FinderException, java.rmi.RemoteException;\n}\n");

        // ejbCreate returns the key field only when the helper uses a primary key field and one
        // member is marked as the key; otherwise it returns null. ejbFindByPrimaryKey returns the
        // key it was given.
        write(folder, helper.getBeanClass(), created,
              "public class " + helper.getBeanClass() + " implements javax.ejb.EntityBean {\n"
              + "    private javax.ejb.EntityContext context;\n"
              + fields + "\n"
              + "    public void setEntityContext(javax.ejb.EntityContext aContext) {\n"
              + "        context = aContext;\n    }\n\n"
              + "    public void unsetEntityContext() {\n        context = null;\n    }\n\n"
              + "    public void ejbActivate() {\n    }\n\n"
              + "    public void ejbPassivate() {\n    }\n\n"
              + "    public void ejbLoad() {\n        // read the fields from the store\n    }\n\n"
              + "    public void ejbStore() {\n        // write the fields to the store\n    }\n\n"
              + "    public void ejbRemove() {\n        // remove the entity from the store\n    }\n\n"
              + "    public " + key + " ejbCreate(" + params + ") throws javax.ejb.CreateException {\n"
              + assign
              + "        return " + ((helper.isUsePkField() && pk != null) ? pk.getMemberName() : "null") + ";\n    }\n\n"
              + "    public void ejbPostCreate(" + params + ") throws javax.ejb.CreateException {\n    }\n\n"
              + "    public " + key + " ejbFindByPrimaryKey(" + key + " key) throws javax.ejb.FinderException {\n"
              + "        // look the key up in the store\n"
              + "        return key;\n    }\n}\n");
    }

    private void write(FileObject folder, String name, Set created, String body) throws IOException {
        // FileObject.createData throws IOException when a file of that name already exists, so a
        // rerun into the same folder fails on the first existing file.
        FileObject fo = folder.createData(name, "java");
        // The lock is held for the whole write and released in the outer finally, even when
        // opening or writing the stream fails.
        FileLock lock = fo.lock();
        try {
            Writer w = new OutputStreamWriter(fo.getOutputStream(lock), "UTF-8");
            try {
                // An empty package name means the default package, which gets no package
                // statement.
                if (helper.getPackage().length() > 0)
                    w.write("package " + helper.getPackage() + ";\n\n");
                w.write(body);
            } finally {
                w.close();
            }
        } finally {
            lock.releaseLock();
        }
        // The data object is looked up only after the stream is closed and the lock released, so
        // it sees the finished file.
        created.add(DataObject.find(fo));
    }
}
