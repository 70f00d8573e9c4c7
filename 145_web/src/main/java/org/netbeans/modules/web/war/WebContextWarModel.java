/*
 * Describes the archive a web module would produce, built from its document base rather than from
 * an existing .war. createWarContent reads the WEB-INF settings file, or falls back to defaults,
 * then adds the document base and extra files and sets the filter. getWarEntries lists the
 * resulting members plus the builder's final entries, and generateWarFile writes the archive into
 * WEB-INF. Each of these rebuilds the WarContent, so a change to the settings file shows on the
 * next call.
 */
package org.netbeans.modules.web.war;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.war.packager.FileObjectWarEntry;
import org.netbeans.modules.web.war.packager.WarContent;
import org.netbeans.modules.web.war.packager.WarPackagerArchiveBuilder;
import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/**
 * The web archive of a web module: its document base filtered by the module's filter, with its extra files;
 * the settings are WEB-INF/web.warContent, the archive made is WEB-INF/web.war.
 */
public class WebContextWarModel extends WarDataModel {

    /**
     * This is the module whose document base is archived; every path here is resolved against it.
     */
    WebContextObject webContext;

    public WebContextWarModel(WebContextObject webContext) {
        this(webContext, null, null);
    }

    /**
     * Only the web context is stored.
     */
    WebContextWarModel(WebContextObject webContext, Server server, J2eeAppStandardData data) {
        this.webContext = webContext;
    }

    /**
     * Null when the document base has no WEB-INF folder, in which case isValidWarFile is false.
     */
    private FileObject getWebInf() {
        return webContext.getDocumentBase().getFileObject(WarContent.WEBINF_PATH);
    }

    protected FileObject getWarContentFile(boolean create) throws IOException {
        return WarContent.findWarContentFile(getWebInf(), WarContent.WEB_NAME, create);
    }

    /** A module with a deployment descriptor makes a valid archive. */
    public boolean isValidWarFile() {
        FileObject webInf = getWebInf();
        // For example, a module with WEB-INF/web.xml is valid, while one with WEB-INF but no
        // web.xml is not.
        return webInf != null && webInf.getFileObject(WarContent.WEBXML_NAME) != null;
    }

    /** The module's saved content, with the document base and the extra files in it. */
    WarContent createWarContent() throws IOException {
        FileObject fo = getWarContentFile(false);
        // A missing settings file means default settings, not an error.
        WarContent content = fo == null ? WarContent.createDefaultWarContent() : WarContent.loadWarContent(fo);
        // The steps run in order: module, extra files, then the filter. The member set read later
        // depends on what these calls put in.
        content.addWebModule(DataObject.find(webContext.getDocumentBase()));
        content.addWarEntries(content.getExtraFiles());
        content.setWarContentFilter();
        return content;
    }

    public Collection getWarEntries() throws IOException {
        WarContent content = createWarContent();
        Collection entries = new ArrayList();
        // Member names are resolved back to FileObjects under the document base, so they are
        // treated as paths relative to it.
        org.netbeans.modules.jarpackager.api.ArchiveEntry[] members = content.createMemberSet().getEntries();
        for (int i = 0; i < members.length; i++) {
            entries.add(new FileObjectWarEntry(webContext.getDocumentBase().getFileObject(members[i].getName())));
        }
        // The builder's final entries are appended after the document-base members.
        entries.addAll(Arrays.asList(new WarPackagerArchiveBuilder(content).getFinalWarEntries()));
        return entries;
    }

    /** Writes the archive into the file. */
    void packageWarContents(File warFile) throws IOException {
        WarContent content = createWarContent();
        WarUtil.debugPrint("Packaging " + webContext.getDocumentBase() + " into " + warFile);
        // The same WarPackagerArchiveBuilder class that supplies the extra listed entries also
        // drives the write.
        content.writeArchive(warFile, new WarPackagerArchiveBuilder(content));
    }

    /** Writes WEB-INF/web.war and gives it. */
    FileObject generateWarFile() throws IOException {
        FileObject webInf = getWebInf();
        // The target is WEB-INF/WEB_NAME.WAR_EXT on disk, written through java.io.
        packageWarContents(new File(WarUtil.toFile(webInf), WarContent.WEB_NAME + "." + WarContent.WAR_EXT));
        // The refresh lets the folder see the newly written file, so the lookup below can find it.
        webInf.refresh();
        return webInf.getFileObject(WarContent.WEB_NAME, WarContent.WAR_EXT);
    }
}
