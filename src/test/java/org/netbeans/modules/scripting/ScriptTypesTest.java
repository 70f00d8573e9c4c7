/*
 * Checks the scripting module's console action and its BeanShell and DynamicJava script types,
 * each taken from the registered instance in the default lookup. The tests evaluate expressions
 * with variables, run statements, and check that failing or unparsable scripts reach the caller as
 * InvocationTargetException.
 */
package org.netbeans.modules.scripting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import javax.swing.SwingUtilities;
import org.junit.Test;
import org.openide.execution.ScriptType;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;

public class ScriptTypesTest {

    /**
     * Returns the first registered script type of the class. It throws AssertionError rather than
     * returning null, so a missing registration reads as a failure.
     */
    private static <T extends ScriptType> T registered(Class<T> type) {
        for (ScriptType t : Lookup.getDefault().lookupAll(ScriptType.class)) {
            if (type.isInstance(t)) {
                return type.cast(t);
            }
        }
        throw new AssertionError(type.getName() + " is not registered");
    }

    /** The console action opens the console, which evaluates what is typed with the chosen script type. */
    @Test
    public void consoleActionOpensTheConsole() throws Exception {
        SystemAction.get(ConsoleAction.class).performAction();
        // The empty task waits for work the action posted to the event thread before the console
        // is checked.
        SwingUtilities.invokeAndWait(() -> { });
        EvaluateConsole c = EvaluateConsole.getDefault();
        assertTrue(c.isOpened());
        // The type selected in the console's combo box decides how evaluate runs the input, so "6
        // * 7" prints "42\n".
        c.types.setSelectedItem(registered(BeanShellScriptType.class));
        c.input.setText("6 * 7");
        c.evaluate();
        assertEquals("42\n", c.output.getText());
    }

    @Test
    public void beanShellEvaluatesWithAVariable() throws Exception {
        BeanShellScriptType bsh = registered(BeanShellScriptType.class);
        // answer starts at 40, so eval gives 42. exec then doubles it to 80, and eval from a
        // Reader sees 80: variables persist on the script type between calls.
        bsh.addVariable("answer", 40);
        assertEquals(42, bsh.eval("answer + 2", new ScriptType.Context()));
        bsh.exec(new StringReader("answer = answer * 2;"), new ScriptType.Context());
        assertEquals(80, bsh.eval(new StringReader("answer"), new ScriptType.Context()));
    }

    @Test
    public void dynamicJavaEvaluatesWithAVariable() throws Exception {
        DynamicJavaScriptType dj = registered(DynamicJavaScriptType.class);
        dj.addVariable("word", "ab");
        // A second addVariable under the same name replaces the value: "abc".length() is 3, not 2.
        dj.addVariable("word", "abc");
        assertEquals(3, dj.eval("word.length()", new ScriptType.Context()));
        assertEquals("DynamicJava", dj.getName());
    }

    /** A script that throws, or one that does not parse, reaches the caller as an InvocationTargetException. */
    @Test
    public void failingScriptsReachTheCaller() throws Exception {
        try {
            // The thrown exception becomes the InvocationTargetException's target, keeping its
            // message "no".
            registered(BeanShellScriptType.class).eval("throw new IllegalStateException(\"no\");", new ScriptType.Context());
            fail();
        } catch (InvocationTargetException e) {
            assertEquals("no", e.getTargetException().getMessage());
        }
        DynamicJavaScriptType dj = registered(DynamicJavaScriptType.class);
        try {
            // A DynamicJava parse failure carries the type's name "DynamicJava" as its message.
            // Afterwards the type must still run new scripts.
            dj.exec("1 +", new ScriptType.Context());
            fail();
        } catch (InvocationTargetException e) {
            assertEquals("DynamicJava", e.getMessage());
        }
        dj.exec("int stillRuns = 1;", new ScriptType.Context());
        assertEquals(1, dj.eval("stillRuns", new ScriptType.Context()));
    }

    /** A BeanShell fragment that does not parse reaches the caller as an error, not as a null value. */
    @Test
    public void beanShellSyntaxErrorReachesTheCaller() throws Exception {
        try {
            registered(BeanShellScriptType.class).eval("1 +", new ScriptType.Context());
            fail();
        } catch (InvocationTargetException e) {
            // The target is BeanShell's own EvalError.
            assertTrue(e.getTargetException() instanceof bsh.EvalError);
        }
    }
}
