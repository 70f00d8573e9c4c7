// Stand-in for the DLight SPI's CppSymbolDemangler: only the members this project calls.
package org.netbeans.modules.dlight.spi;

/** Turns a mangled C++ symbol into its source form. */
public interface CppSymbolDemangler {

    String demangle(String symbolName);
}
