/*
 * Tests ValidateCompiler and ValidateCleanCompiler against files on a LocalFileSystem mounted over
 * a fresh temporary folder for each test. The bean helper gives a data object a stub
 * ValidateCookie that logs each run, and bmpBean writes a complete BMP entity (descriptor plus
 * remote, home and bean sources) that the module's loader recognizes. Compilers run either in a
 * CompilerJob or in a ValidateCompiler.Group with a listener that collects error events. The tests
 * check how often validation ran, which errors came back, and whether a .ejbcls marker appears
 * beside the bean or is removed again.
 */
package com.sun.forte4j.j2ee.ejb.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.ejb.EJBeanDataObject;
import com.sun.forte4j.j2ee.ejb.actions.ValidateCookie;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.actions.AbstractCompileAction;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.CompilerListener;
import org.openide.compiler.ErrorEvent;
import org.openide.compiler.ProgressEvent;
import org.openide.cookies.CompilerCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.loaders.MultiDataObject;

public class ValidateCompilerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set in mount before each test and removed from the Repository in unmount after it.
     */
    private LocalFileSystem fs;

    @Before
    public void mount() throws Exception {
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        // Adding the file system to the Repository lets DataObject.find and the loaders see files
        // in the temporary folder; unmount removes it so the next test's folder is not mounted
        // beside it.
        Repository.getDefault().addFileSystem(fs);
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
    }

    /** A data object (of no bean loader) whose ValidateCookie answers valid and counts its runs. */
    private MultiDataObject bean(String name, boolean valid, List<String> runs) throws Exception {
        // The cast to MultiDataObject gives access to getCookieSet, where the stub cookie is
        // added.
        MultiDataObject dob = (MultiDataObject) DataObject.find(fs.getRoot().createData(name, "bean"));
        // The lambda is the ValidateCookie: it logs the bean's name, reports one error "<name> is
        // invalid" when valid is false, and returns valid.
        dob.getCookieSet().add((ValidateCookie) errors -> {
            runs.add(name);
            if (!valid) {
                errors.error(name + " is invalid");
            }
            return valid;
        });
        return dob;
    }

    private static boolean compile(org.openide.compiler.Compiler c) {
        // The job holds this single compiler; start() runs it, and isSuccessful reports whether it
        // succeeded.
        CompilerJob job = new CompilerJob(org.openide.compiler.Compiler.DEPTH_ZERO);
        job.add(c);
        return job.start().isSuccessful();
    }

    /** A bean not yet validated is validated and gets its .ejbcls marker; then it is up to date until cleaned. */
    @Test
    public void validatesABeanOnceAndCleansItsMarker() throws Exception {
        List<String> runs = new ArrayList<>();
        MultiDataObject cart = bean("Cart", true, runs);
        // The bean file's own timestamp is passed as the sources time for all three compilers
        // below.
        long sources = cart.getPrimaryFile().lastModified().getTime();

        assertTrue(compile(new ValidateCompiler(cart, sources, false)));
        assertEquals(List.of("Cart"), runs);
        assertNotNull(fs.findResource("Cart.ejbcls"));
        // With the marker present and the same sources time, the cookie is not called again, so
        // runs still holds one entry.
        assertTrue(compile(new ValidateCompiler(cart, sources, false)));
        assertEquals("up to date: not validated again", List.of("Cart"), runs);
        // true as the third argument makes the compiler validate even though the marker is up to
        // date.
        assertTrue(compile(new ValidateCompiler(cart, sources, true)));
        assertEquals("a build validates again", List.of("Cart", "Cart"), runs);

        ValidateCleanCompiler clean = new ValidateCleanCompiler(cart);
        // The clean compiler counts as out of date while the marker exists, and as up to date once
        // compile has deleted it.
        assertFalse(clean.isUpToDate());
        assertTrue(compile(clean));
        assertNull(fs.findResource("Cart.ejbcls"));
        assertTrue(clean.isUpToDate());
    }

    /** An invalid bean fails the compilation with an error on its file and gets no marker. */
    @Test
    public void anInvalidBeanGetsAnErrorAndNoMarker() throws Exception {
        MultiDataObject order = bean("Order", false, new ArrayList<>());
        ValidateCompiler.Group group = new ValidateCompiler.Group();
        List<ErrorEvent> errors = new ArrayList<>();
        group.addCompilerListener(new CompilerListener() {
            @Override
            public void compilerProgress(ProgressEvent ev) {
            }

            @Override
            public void compilerError(ErrorEvent ev) {
                errors.add(ev);
            }
        });
        // A sources time of 0 with no marker present still leads to a validation run.
        group.add(new ValidateCompiler(order, 0, false));

        // Group.start returns false because the cookie reported an error.
        assertFalse(group.start());
        assertEquals(1, errors.size());
        // The error event carries the bean's primary file and exactly the message the cookie
        // reported.
        assertSame(order.getPrimaryFile(), errors.get(0).getFile());
        assertEquals("Order is invalid", errors.get(0).getMessage());
        assertNull(fs.findResource("Order.ejbcls"));
    }

    /** A BMP entity bean named Name in package bmp: its .ejb file and its three sources, the bean class given. */
    private DataObject bmpBean(String name, String beanClass) throws Exception {
        // The sources go into a folder bmp so their path matches the package bmp they declare.
        File dir = new File(tmp.getRoot(), "bmp");
        dir.mkdirs();
        // The descriptor declares a bean-managed entity with java.lang.String as its primary key
        // class and the three classes bmp.NameHome, bmp.Name and bmp.NameBean.
        Files.writeString(new File(dir, name + ".ejb").toPath(), "<ejb><entity><ejb-name>" + name + "</ejb-name>"
                + "<home>bmp." + name + "Home</home><remote>bmp." + name + "</remote><ejb-class>bmp." + name + "Bean</ejb-class>"
                + "<persistence-type>Bean</persistence-type><prim-key-class>java.lang.String</prim-key-class>"
                + "<reentrant>False</reentrant></entity></ejb>");
        // The remote interface declares one business method, getTotal.
        Files.writeString(new File(dir, name + ".java").toPath(), "package bmp;\nimport java.rmi.RemoteException;\n"
                + "import javax.ejb.EJBObject;\npublic interface " + name + " extends EJBObject {\n"
                + "    double getTotal() throws RemoteException;\n}\n");
        Files.writeString(new File(dir, name + "Home.java").toPath(), "package bmp;\nimport java.rmi.RemoteException;\n"
                + "import javax.ejb.*;\npublic interface " + name + "Home extends javax.ejb.EJBHome {\n"
                + "    " + name + " create(String id) throws javax.ejb.CreateException, RemoteException;\n"
                + "    " + name + " findByPrimaryKey(String id) throws javax.ejb.FinderException, RemoteException;\n}\n");
        // The bean class body comes from the caller, so one test can write a faulty and a correct
        // version.
        Files.writeString(new File(dir, name + "Bean.java").toPath(), "package bmp;\n" + beanClass);
        // refresh makes the file system notice files written through java.io, so findResource can
        // find the new .ejb file.
        fs.getRoot().refresh();
        return DataObject.find(fs.findResource("bmp/" + name + ".ejb"));
    }

    /**
     * A BMP bean read by the loader is validated by its entity validator through its cookies: a faulty one
     * gets its errors as error events, a valid one compiles and gets Cart.ejbcls.
     */
    @Test
    public void validatesABmpBeanThroughItsNode() throws Exception {
        // OrderBean does not implement EntityBean, its ejbFindByPrimaryKey returns Object instead
        // of the String key, and its getTotal is not public.
        DataObject order = bmpBean("Order", "public class OrderBean {\n"
                + "    public String ejbCreate(String id) throws javax.ejb.CreateException { return id; }\n"
                + "    public Object ejbFindByPrimaryKey(String id) throws javax.ejb.FinderException { return id; }\n"
                + "    double getTotal() { return 0; }\n}\n");
        // Confirms that the loader read the .ejb file as an EJB data object and not as a plain
        // file.
        assertTrue(order instanceof EJBeanDataObject);
        ValidateCompiler.Group group = new ValidateCompiler.Group();
        List<String> errors = new ArrayList<>();
        group.addCompilerListener(new CompilerListener() {
            @Override
            public void compilerProgress(ProgressEvent ev) {
            }

            @Override
            public void compilerError(ErrorEvent ev) {
                errors.add(ev.getMessage());
            }
        });
        group.add(new ValidateCompiler(order, 0, false));
        assertFalse(group.start());
        // Each mismatched method gives its own message followed by the general mismatch message,
        // which is why that message appears twice in this list.
        assertEquals(List.of("bmp.OrderBean does not implement javax.ejb.EntityBean.",
                "The finder method ejbFindByPrimaryKey(java.lang.String) of bmp.OrderBean returns java.lang.Object; it must return java.lang.String.",
                "The bean class method does not match its interface method.",
                "The business method getTotal() of bmp.OrderBean is not public.",
                "The bean class method does not match its interface method."), errors);
        assertNull(fs.findResource("bmp/Order.ejbcls"));

        // CartBean fixes all three faults of OrderBean, so compiling it must succeed.
        DataObject cart = bmpBean("Cart", "import javax.ejb.EntityBean;\npublic class CartBean implements EntityBean {\n"
                + "    public String ejbCreate(String id) throws javax.ejb.CreateException { return id; }\n"
                + "    public String ejbFindByPrimaryKey(String id) throws javax.ejb.FinderException { return id; }\n"
                + "    public double getTotal() { return 0; }\n}\n");
        // This path goes through the node's Compile cookie and AbstractCompileAction, the same
        // route as the IDE's Compile action, instead of a hand-made Group.
        CompilerCookie compile = cart.getCookie(CompilerCookie.Compile.class);
        assertTrue(AbstractCompileAction.compile(Collections.enumeration(List.of(compile)), "Compile"));
        assertNotNull(fs.findResource("bmp/Cart.ejbcls"));
    }
}
