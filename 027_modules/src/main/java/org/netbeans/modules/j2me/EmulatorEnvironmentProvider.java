/*
 * Supplies an Emulator: each overload returns a new UEIEmulator built on one fixed directory path,
 * whatever executor is passed.
 */
package org.netbeans.modules.j2me;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;

public class EmulatorEnvironmentProvider {
	
    public static Emulator getEmulator() {
        return new UEIEmulator("c:\\j2mewtk");
    }
	
    public static Emulator getEmulator(EmulatorExecutorType executor_type) {
        return getEmulator();
    }
}
