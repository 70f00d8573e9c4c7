package com.sun.forte4j.j2ee.packaging;

import com.sun.forte4j.j2ee.lib.util.AppServerSupport;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.jarpackager.api.ArchiveController;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMember;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.openide.loaders.DataObject;

/**
 * The archive controller of a J2EE module for a server: of the archive's members it takes the
 * one of the module's data object class and adds the entries the subclass gives for it (its
 * deployment descriptor and the like). The entries are written as they are.
 */
public abstract class CommonArchiveController implements ArchiveController {
    protected Class dataObjectClass;
    protected AppServer server;
    protected AppServerSupport appsrvSupport;
    private DataObject dataObject;
    private List dobjList = new ArrayList();

    protected CommonArchiveController(Class dataObjectClass, AppServer server, AppServerSupport appsrvSupport) {
        this.dataObjectClass = dataObjectClass;
        this.server = server;
        this.appsrvSupport = appsrvSupport;
    }

    /** Adds to entries those of the module's data object; dobjList holds the archive's other data objects. */
    protected abstract void getEntries(Set entries, DataObject dataObject, List dobjList);

    public void processMemberSet(ArchiveMemberSet set) {
        ArchiveMember[] members = set.allMembers();
        for (int i = 0; i < members.length; i++) {
            DataObject dobj = members[i].getDataObject();
            if (dataObjectClass.isInstance(dobj))
                dataObject = dobj;
            else if (!dobjList.contains(dobj))
                dobjList.add(dobj);
        }
    }

    public ArchiveEntry[] addEntry() {
        Set entries = new LinkedHashSet();
        getEntries(entries, dataObject, dobjList);
        return (ArchiveEntry[]) entries.toArray(new ArchiveEntry[entries.size()]);
    }

    public int willPostprocess(ArchiveEntry entry) {
        return 0;
    }

    public InputStream postProcess(ArchiveEntry entry, InputStream in) {
        return in;
    }
}
