/*
 * Holds the settings for running a servlet: content language, servlet URI, query string and web
 * application. The web application is stored only by its file system name, so the serialized form
 * holds just strings and getWebApp resolves the name again on each call.
 */
package org.netbeans.modules.web.ie;

import java.io.Serializable;
import java.util.Enumeration;

import org.openide.TopManager;
import org.openide.filesystems.FileSystem;

public class ServletExecParams implements Serializable {

    private String webAppSystemName;
    private String servletURI;
    private String queryString;
    private String contentLanguage;


    /** Default constructor */
    public ServletExecParams( ) {
    }

    /** Get Content Language */
    public String getContentLanguage() {
        // A null language reads back as "text/html", so this getter never returns null.
        return contentLanguage == null ? "text/html" : contentLanguage;
    }

    /** Set Content Language */
    public void setContentLanguage( String contentLanguage ) {
        this.contentLanguage = contentLanguage;
    }

    /** Get Servlet URI */
    public String getServletURI() {
        return servletURI;
    }
    
    /** Set Servlet URI */
    public void setServletURI( String servletURI ) {
        this.servletURI = servletURI;
    }
    
    /** Get Query String */
    public String getQueryString() {
        return queryString;
    }

    /** Set Query String */
    public void setQueryString( String queryString ) {
        this.queryString = queryString;
    }

    /** Get Web Application File System */
    public FileSystem getWebApp() {
        Enumeration fss = TopManager.getDefault().getRepository().getFileSystems();
        while ( fss.hasMoreElements() ) {
            FileSystem fs = (FileSystem) fss.nextElement();
            // If setWebApp was never called the stored name is null, no file system matches, and
            // null is returned.
            if ( fs.getSystemName().equals( webAppSystemName ) )
                return fs;
        }
        return null;
    }
    
    /** Set Web Application File System */
    public void setWebApp( FileSystem webApp ) {
        // A null webApp throws NullPointerException here.
        this.webAppSystemName = webApp.getSystemName();
    }

    /** Print the parameters */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        
        buf.append( "ServletExecParams\n    contentLanguage='" );
        buf.append( getContentLanguage() );
        buf.append( "'\n    servletURI='" );
        buf.append( getServletURI() );
        buf.append( "'\n    queryString='" );
        buf.append( getQueryString() );
        buf.append( "'\n    webApp='" );
        FileSystem webApp = getWebApp();
        // When no mounted file system matches, the raw stored name is printed instead, which may
        // be "null".
        buf.append( webApp == null ? webAppSystemName : webApp.getDisplayName() );

        buf.append( "'" );
        return buf.toString();
    }

}
