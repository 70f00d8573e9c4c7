// Stand-in for the DLight SPI's CppSymbolDemanglerFactory: only the members this project calls.
package org.netbeans.modules.dlight.spi;

import java.util.Map;

/** Gives the demangler that fits a session (its compiler); looked up in the default Lookup. */
public interface CppSymbolDemanglerFactory {

    CppSymbolDemangler getForCurrentSession(Map<String, String> serviceInfo);
}
