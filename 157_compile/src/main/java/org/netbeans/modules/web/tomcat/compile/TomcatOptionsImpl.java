/*
 * Supplies Jasper compile options for one JSP page. It passes the page's DataObject to OptionsImpl
 * and sets the scratch directory to the context output root suggested for the installed Tomcat
 * server.
 */
package org.netbeans.modules.web.tomcat.compile;

import java.io.File;
import java.io.IOException;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.core.jsploader.JspCompileUtil;
import org.netbeans.modules.web.core.jsploader.OptionsImpl;
import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.netbeans.modules.web.tomcat.TomcatWebServer;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

public class TomcatOptionsImpl extends OptionsImpl {
    
    /**
     * Root directory where generated servlet sources and classes are written for this page.
     */
    private java.io.File scratchDir;
    
    /**
     * findDO runs twice, once for the superclass and once for initialize, and each call resolves
     * the page's file object separately.
     */
    public TomcatOptionsImpl(WebStandardData.WebJsp jspPage) throws IOException{
        super(findDO(jspPage));
        initialize(findDO(jspPage));
    }
    
    private void initialize(DataObject dobj) throws IOException{
        TomcatWebServer tomcat = TomcatModuleInstall.getTomcat();

        // where to put the stuff ....
        scratchDir = new File(JspCompileUtil.getFileObjectFileName(
                    JspCompileUtil.suggestContextOutputRoot(dobj.getPrimaryFile(),tomcat)));        
    }
    
    public File getScratchDir() {
        return scratchDir;
    }
    
    private static DataObject findDO(WebStandardData.WebJsp jspPage) throws IOException {
        FileObject fo = JspCompileUtil.getFOForWebResource(jspPage);
        // A page that has no file object fails here with an IOException that carries no message.
        if (fo == null) throw new IOException();
        return DataObject.find(fo);
    }    
}
