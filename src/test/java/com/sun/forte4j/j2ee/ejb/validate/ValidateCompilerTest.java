package com.sun.forte4j.j2ee.ejb.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.ejb.actions.ValidateCookie;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.CompilerListener;
import org.openide.compiler.ErrorEvent;
import org.openide.compiler.ProgressEvent;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.loaders.MultiDataObject;

public class ValidateCompilerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;

    @Before
    public void mount() throws Exception {
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        Repository.getDefault().addFileSystem(fs);
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
    }

    /** The bean's data object, whose ValidateCookie answers valid and counts its runs. */
    private MultiDataObject bean(String name, boolean valid, List<String> runs) throws Exception {
        MultiDataObject dob = (MultiDataObject) DataObject.find(fs.getRoot().createData(name, "ejb"));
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
        CompilerJob job = new CompilerJob(org.openide.compiler.Compiler.DEPTH_ZERO);
        job.add(c);
        return job.start().isSuccessful();
    }

    /** A bean not yet validated is validated and gets its .ejbcls marker; then it is up to date until cleaned. */
    @Test
    public void validatesABeanOnceAndCleansItsMarker() throws Exception {
        List<String> runs = new ArrayList<>();
        MultiDataObject cart = bean("Cart", true, runs);
        long sources = cart.getPrimaryFile().lastModified().getTime();

        assertTrue(compile(new ValidateCompiler(cart, sources, false)));
        assertEquals(List.of("Cart"), runs);
        assertNotNull(fs.findResource("Cart.ejbcls"));
        assertTrue(compile(new ValidateCompiler(cart, sources, false)));
        assertEquals("up to date: not validated again", List.of("Cart"), runs);
        assertTrue(compile(new ValidateCompiler(cart, sources, true)));
        assertEquals("a build validates again", List.of("Cart", "Cart"), runs);

        ValidateCleanCompiler clean = new ValidateCleanCompiler(cart);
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
        group.add(new ValidateCompiler(order, 0, false));

        assertFalse(group.start());
        assertEquals(1, errors.size());
        assertSame(order.getPrimaryFile(), errors.get(0).getFile());
        assertEquals("Order is invalid", errors.get(0).getMessage());
        assertNull(fs.findResource("Order.ejbcls"));
    }
}
