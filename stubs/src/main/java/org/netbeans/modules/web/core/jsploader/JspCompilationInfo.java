// Stand-in for the web core module's JspCompilationInfo: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import org.openide.loaders.DataObject;

/** What a compilation of a page found: the files the page includes. */
public class JspCompilationInfo {

    private final DataObject[] includedFiles;

    public JspCompilationInfo(DataObject[] includedFiles) {
        this.includedFiles = includedFiles.clone();
    }

    public DataObject[] getIncludedFiles() {
        return includedFiles.clone();
    }
}
