/*
 * Declares an empty package-private class that has no fields or methods.
 */
package org.netbeans.modules.j2me.emulator.uei;

class UEIEmulatorNode$1 {}
