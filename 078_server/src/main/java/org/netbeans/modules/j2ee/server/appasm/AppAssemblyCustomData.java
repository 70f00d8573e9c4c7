/*
 * Declares server-specific data for an application assembly. The App root adds, removes and looks
 * up per-module entries, keyed by the application's standard module descriptors. It also reacts to
 * renames and security-role changes and returns packaging data. AppModule types those per-module
 * entries.
 */
package org.netbeans.modules.j2ee.server.appasm;

import org.netbeans.modules.j2ee.server.CustomData;
import org.netbeans.modules.j2ee.server.CustomDataRoot;
import org.netbeans.modules.j2ee.server.Packager;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;

/** Customdata interface for deploying an application.
*/

public interface AppAssemblyCustomData extends CustomData {
  interface App extends CustomDataRoot {
    AppModule addAppModule(J2eeAppStandardData.AppModule dd);
    void removeModule(J2eeAppStandardData.AppModule dd);
    AppModule getModuleItem(J2eeAppStandardData.AppModule dd);
    void rename(String newName);
    // The NameMapping[] corresponds to the getEjbNameMappings from J2eeAppStandardData
    void securityRolesModified(J2eeAppStandardData dd, J2eeAppStandardData.NameMapping[] mappings);
	Packager getPackagingData(J2eeAppStandardData dd);
  }
  
  interface AppModule extends AppAssemblyCustomData {
  }
}
