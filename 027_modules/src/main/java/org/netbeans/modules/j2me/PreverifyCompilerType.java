package org.netbeans.modules.j2me;

import java.io.IOException;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.netbeans.modules.java.JavaCompilerType;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.ExternalCompiler;
import org.openide.cookies.CompilerCookie;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataObject;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * Compiler type of MIDP sources. The Java compiler writes the classes into a temporary file system
 * (DelegateJavaCompiler); then the emulator's preverifier turns them into preverified classes,
 * which go to the target file system of this type, or beside their sources when none is set
 * (PreverifyCompiler). A suite that cannot be compiled this way gets an ErrorCompiler.
 */
public class PreverifyCompilerType extends JavaCompilerType {

    public static final String PROP_EMULATOR = "emulator"; // NOI18N

    /** Lines of the preverifier's output that report an error. */
    private static final ExternalCompiler.ErrorExpression PREVERIFY_ERRORS =
        new ExternalCompiler.ErrorExpression("preverify", "^Error: *(.*)$", 0, 0, 0, 1); // NOI18N

    private static final long serialVersionUID = 1L;

    private Emulator.Handle emulatorHandle;

    /** @return the emulator set, else the default one of the registry. */
    public Emulator getEmulator() {
        Emulator emulator = emulatorHandle == null ? null : emulatorHandle.getEmulator();
        return emulator != null ? emulator : SDKRegistry.getDefault().getDefaultEmulator();
    }

    public void setEmulator(Emulator emulator) {
        emulatorHandle = new Emulator.Handle(emulator);
        firePropertyChange(PROP_EMULATOR, null, null);
    }

    protected String displayName() {
        return NbBundle.getMessage(PreverifyCompilerType.class, "CTL_PreverifyCompilerType");
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(PreverifyCompilerType.class);
    }

    public void prepareJob(CompilerJob job, Class type, DataObject dobj) {
        if (CompilerCookie.Clean.class.isAssignableFrom(type))
            return;
        Emulator emulator = getEmulator();
        if (emulator == null) {
            job.add(new ErrorCompiler(dobj, new IOException(
                NbBundle.getMessage(PreverifyCompilerType.class, "ERR_NoEmulator"))));
            return;
        }
        FileSystem fs;
        try {
            fs = dobj.getPrimaryFile().getFileSystem();
        } catch (FileStateInvalidException ex) {
            job.add(new ErrorCompiler(dobj, ex));
            return;
        }
        JavaCompilerType jct = PreverifyCompilerInfo.getJavaCompilerType(this, fs);
        DelegateJavaCompiler javac = DelegateJavaCompiler.prepareJob(job, type, dobj, jct);
        if (javac == null)
            return;
        PreverifyCompiler preverify = new PreverifyCompiler(dobj, fs, emulator.getPreverifyProcess(),
            PREVERIFY_ERRORS, this, jct, this, false);
        preverify.dependsOn(javac);
        job.add(preverify);
    }

    /** @return a Java compiler type with the class paths of this one, for one file system. */
    JavaCompilerType createJCT() {
        JavaCompilerType jct = new JavaCompilerType();
        jct.setBootClassPath(getBootClassPath());
        jct.setClassPath(getClassPath());
        return jct;
    }
}
