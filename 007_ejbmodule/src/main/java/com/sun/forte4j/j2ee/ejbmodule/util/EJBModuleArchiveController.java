/*
 * Packages an EJB module into an archive. The constructor gives the superclass the
 * EJBModuleDataObject class, the server and its support object. processMemberSet rejects a member
 * set that holds more than one data object of that class, then passes the set on. getEntries fills
 * the entry set with the generated ejb-jar.xml descriptor, the module's icon files and the server
 * files that addAppsrvFiles merges. Server-specific lookups use the inherited server field and the
 * appData kept from construction.
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import com.sun.forte4j.j2ee.ejbmodule.EJBModuleBundle;
import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.j2ee.ejbmodule.LogFlags;
import com.sun.forte4j.j2ee.ejbmodule.properties.EJBModuleProperties;
import com.sun.forte4j.j2ee.lib.util.AppServerSupport;
import com.sun.forte4j.j2ee.lib.util.UTF8ArchiveEntry;
import com.sun.forte4j.j2ee.packaging.CommonArchiveController;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.jarpackager.api.ArchiveController;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMember;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.openide.loaders.DataObject;

public class EJBModuleArchiveController extends CommonArchiveController
                         implements ArchiveController, EJBModuleProperties {
    /**
     * Application data handed to getAppsrvFinalJarInput when server-specific jar input is
     * collected; set once in the constructor.
     */
    J2eeAppStandardData appData;

    public EJBModuleArchiveController(AppServer server, J2eeAppStandardData appData,
                                      AppServerSupport appsrvSupport) {
        // The class is looked up by name on first use and cached in the static
        // ejbModuleDataObjectClass, so later instances reuse it; a missing class surfaces as
        // NoClassDefFoundError.
        super(ejbModuleDataObjectClass==null ? ejbModuleDataObjectClass=classForName("com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject") : ejbModuleDataObjectClass,  server, appsrvSupport);

        this.appData = appData;
    }

    protected void getEntries(Set/*<ArchiveEntry>*/ entries, DataObject dataObject, List dobjList) {
        EJBModuleDataObject ejbDO = (EJBModuleDataObject)dataObject;
        // A null data object cannot yield a descriptor, so entry collection stops with a
        // RuntimeException carrying a localized message.
        if (ejbDO == null)
            throw new RuntimeException(EJBModuleBundle.getString("NoEJBModuleDataObject_msg"));

        // The descriptor text depends on the target server and is stored as a UTF-8 entry at the
        // standard ejb-jar location.
        String dd = ejbDO.getDeploymentDescriptor(server);
        entries.add(new UTF8ArchiveEntry("META-INF/ejb-jar.xml", dd));

        Set/*<ArchiveEntry>*/ iconFiles = ejbDO.getIconFiles();
        for (Iterator j=iconFiles.iterator(); j.hasNext(); ) {
            ArchiveEntry archiveEntry= (ArchiveEntry)j.next();
            entries.add(archiveEntry);
        }
        addAppsrvFiles(ejbDO, entries, dobjList);
    }

    private void addAppsrvFiles(EJBModuleDataObject ejbDO, Set entries, List dobjList) {
        Set appsrvFiles = ejbDO.getAppsrvFiles();
        Set appsrvFiles2 = ejbDO.getAppsrvFinalJarInput(server, appData, dobjList);

        // Either source may be null. Both are merged into the first non-null set, so when both
        // exist the second set's entries are added into the first.
        if (appsrvFiles==null && appsrvFiles2==null) return;

        if (appsrvFiles==null)
            appsrvFiles=appsrvFiles2;
        else if (appsrvFiles2 != null)
            appsrvFiles.addAll(appsrvFiles2);

        for (Iterator iter = appsrvFiles.iterator(); iter.hasNext();) {
            ArchiveEntry entry= (ArchiveEntry)iter.next();
            entries.add(entry);
            if (LogFlags.debug)
                LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, "EJBMArchiveController.addAppsrvFiles: adding entry "+entry.getName());
        }
    }

    public void processMemberSet(ArchiveMemberSet set) {
        DataObject typedDataObject = null;

        ArchiveMember memberArray[] = set.allMembers();
        for (int i=0; i<memberArray.length; i++) {
            ArchiveMember member = memberArray[i];
            DataObject dobj = member.getDataObject();
            if (LogFlags.debug) LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, "EJBModuleArchiveController: DO="+dobj+" DO.class="+dobj.getClass());
            // A second member whose data object is assignable to the module class aborts with a
            // RuntimeException; for example, two module data objects in one set fail on the
            // second.
            if (dataObjectClass.isAssignableFrom(dobj. getClass())) {
                if (typedDataObject != null)
                    throw new RuntimeException(EJBModuleBundle.getString("MSG_Extra_File_Contains_Module"));
                else
                    typedDataObject = dobj;
            }
        }
        super.processMemberSet(set);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class ejbModuleDataObjectClass;
}
