/*
 * Runs the project wizard's preparation for the CFG_MIDP choice, then reads JavaSettings to check
 * that its compiler, executor and debugger are the MIDP preverify, emulator executor and emulator
 * debugger types.
 */
package org.netbeans.modules.kjava.wizard;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.netbeans.modules.j2me.EmulatorDebuggerType;
import org.netbeans.modules.j2me.EmulatorExecutorType;
import org.netbeans.modules.j2me.PreverifyCompilerType;
import org.netbeans.modules.java.settings.JavaSettings;
import org.openide.util.SharedClassObject;

/** The project wizard's MIDP choice: Java sources then compile, run and debug with the registered MIDP types. */
public class ProjectWizardTest {

    @Test
    public void theMidpChoiceSetsTheRegisteredMidpTypes() {
        ProjectWizard.prepareProject("CFG_MIDP");
        // With true, findObject creates the settings instance if none exists yet.
        JavaSettings settings = SharedClassObject.findObject(JavaSettings.class, true);
        assertTrue(settings.getCompiler() instanceof PreverifyCompilerType);
        assertTrue(settings.getExecutor() instanceof EmulatorExecutorType);
        assertTrue(settings.getDebugger() instanceof EmulatorDebuggerType);
    }
}
