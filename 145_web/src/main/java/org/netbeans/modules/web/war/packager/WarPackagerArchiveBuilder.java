/*
 * Serves as both the ArchiveBuilder and, through initController, its own ArchiveController for a
 * war. addEntry returns the attached WarContent's entries after filtering, and each call rebuilds
 * finalWarEntries from scratch. Entries backed by a FileObject must pass the content's filter
 * wrapped in WarSuperFilter; other entries pass without a check. postProcess hands every stream
 * back unchanged.
 */
package org.netbeans.modules.web.war.packager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.netbeans.modules.jarpackager.FileObjectFilter;
import org.netbeans.modules.jarpackager.JarContent;
import org.netbeans.modules.jarpackager.api.ArchiveBuilder;
import org.netbeans.modules.jarpackager.api.ArchiveController;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.netbeans.modules.web.war.util.WarUtil;

public class WarPackagerArchiveBuilder implements ArchiveBuilder, ArchiveController {
    
    WarContent warContent;
    HashMap tldEntries;    
    WarEntry webXmlEntry;
    ArchiveMemberSet finalMemberSet;
    HashMap finalWarEntries;

    /** Creates a new instance of WarPackagerArchiveBuilder */
    public WarPackagerArchiveBuilder() {
        this(null);
    }
    
    public WarPackagerArchiveBuilder(WarContent warContent) {
        this.warContent = warContent;
        tldEntries = new HashMap();        
        webXmlEntry = null;
        finalMemberSet = null;
        finalWarEntries = new HashMap();
    }
    
    public void setWarContent(WarContent warContent) {
        this.warContent = warContent;
    }
    
    /**
     * file and params are ignored, and every archive gets this same instance, so all of them share
     * its warContent and finalWarEntries.
     */
    public ArchiveController initController(File file, Map params) {
        return this;
    }
     
    public void filterWarEntriesWithFinalMemberSet() {
    }
        
    
    public void filterWarEntriesWithWarFilter() {
        WarUtil.debugPrint("Filtering WarEntries..."); 
        // Reset before the null check, so with no WarContent the result is empty rather than left
        // over from an earlier call.
        finalWarEntries = new HashMap();
  
        if (warContent  == null) return;
                                   
        Collection warEntries = warContent.getWarEntries();             
        FileObjectFilter warFilter = ((JarContent) warContent).getFilter();        
       
        // Wraps a local copy only, so the warContent rule always applies here while the content's
        // own filter stays unchanged.
        if (!(warFilter instanceof WarContent.WarSuperFilter))
            warFilter = new WarContent.WarSuperFilter(warFilter);        
        
        for (Iterator iter = warEntries.iterator(); iter.hasNext();) {            
            WarEntry warEntry = (WarEntry)iter.next();            
            
            // Only FileObject entries can be filtered; FileWarEntry and StringWarEntry entries
            // always go through.
            if (warEntry instanceof FileObjectWarEntry) {
                FileObjectWarEntry fileoWarEntry = (FileObjectWarEntry)warEntry;
                boolean acceptWarEntry = warFilter.accept(fileoWarEntry.getFileObject());
                if (!acceptWarEntry) {
                    WarUtil.Debug.print("Filtered War Entry : " + warEntry.getFullyQualifiedName());
                    continue;                
                }
            } 
            
            finalWarEntries.put(warEntry.getName(), warEntry);
        } 
    }
    
    /**
     * Filters again on every call; the array follows the HashMap's iteration order, not insertion
     * order, and the cast needs each WarEntry to also be an ArchiveEntry.
     */
    public ArchiveEntry[] getFinalWarEntries() {
        Collection entries = new Vector();
        filterWarEntriesWithWarFilter();
        filterWarEntriesWithFinalMemberSet();
        entries.addAll(finalWarEntries.values());
        
        ArchiveEntry[] finalEntries = new ArchiveEntry[entries.size()];
        Iterator iter = entries.iterator();
        
        WarUtil.debugPrint("Getting Final addEntries...");
        for (int i = 0; iter.hasNext(); i++) {
            finalEntries[i] = (ArchiveEntry)(iter.next());
        }
        
        for (int i = 0; i < finalEntries.length; i++) {
            WarUtil.debugPrint(finalEntries[i].getName());
        }
        
        WarUtil.debugPrint("Done ... Getting Final addEntries");
        
        return finalEntries; 
    }
    
    public void processMemberSet(ArchiveMemberSet memberSet) throws IOException {      
    }
    
    public ArchiveEntry[] addEntry() throws IOException {
        WarUtil.debugPrint("addEntry in War Archive");
        return getFinalWarEntries();
    }
    
    /**
     * Returns 0 for every entry, and postProcess returns the stream it was given, so no entry's
     * content is altered.
     */
    public int willPostprocess(ArchiveEntry entry) throws IOException {
        return 0;
    }
    
    public InputStream postProcess(ArchiveEntry entry, InputStream inStream) throws IOException {
        return inStream;
    }
    
}
