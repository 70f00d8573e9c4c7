/*
 * Declares an empty package-private class with no fields or methods.
 */
package org.netbeans.modules.j2me.emulator.ui;

class EmulatorPanel_2$1 {}
