/*
 * Supplies a war entry whose bytes come from an in-memory string encoded as UTF-8, named only
 * through targetName and prefix because no file backs it.
 */
package org.netbeans.modules.web.war.packager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StringWarEntry extends AbstractWarEntry  {
    String contents;
    
    /** Creates a new instance of StringWarEntry */
    public StringWarEntry(String contents, String targetName) {
        this(contents, targetName, null);
    }
    
    public StringWarEntry(String contents, String targetName, String prefix) {
        this.contents = contents;
        
        // Path, name and extension start empty and come only from here, e.g. targetName
        // "index.html" with prefix "WEB-INF" gives path "WEB-INF", name "index", extension "html";
        // if both are null they stay empty.
        super.initWithTargetNameAndPrefix(targetName, prefix);
    }
    
    public InputStream createInputStream() throws IOException {
        return new ByteArrayInputStream(contents.getBytes("UTF-8"));
    }
    
    public String getContents() {
        return contents;
    }
    
    /**
     * Counts the UTF-8 bytes that createInputStream yields, e.g. "é" is 1 char but 2 bytes.
     */
    public long getSize() {
        try {
            return contents.getBytes("UTF-8").length;
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so in practice this char count is never
            // used.
            return contents.length();
        }
    }
    

    public boolean equals(Object me) {
        return super.equals(me);
    }
}
