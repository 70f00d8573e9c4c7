/*
 * Serves the contents of the IDE repository over HTTP. doGet and doPost both go to processRequest,
 * which calls handleRepositoryRequest. That method looks up the request's path info in the
 * repository and passes the match to sendFile or sendDirectory. A directory listing merges the
 * children of the same folder from every file system, sorts them and drops repeated names before
 * writing HTML links.
 */
package org.netbeans.modules.j2me.jam;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;
import org.openide.util.enum_.SequenceEnumeration;

/**
 * Serves files and folder listings from the IDE repository.
 */
public class JAMServlet extends HttpServlet {

    /** Initializes the servlet.
     */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }

    /** Destroys the servlet.
     */
    public void destroy() {
    }

    /** Processes the "GET" requests.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    /** Processes the "POST" requests.
     * Overrides the superclass method.
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    /** Returns general information about the servlet.
     * @return the servlet information.
     */
    public String getServletInfo() {
        return NbBundle.getMessage(JAMServlet.class, "LAB_ServletInfo"); //NOI18N
    }

    /** Central request processing method.
     * Handles either "GET" or "POST" requests.
     */
    protected void processRequest(
        HttpServletRequest request,
        HttpServletResponse response)
    throws ServletException, IOException {
            
        // The status path (the device's install status reports) gets an empty success reply.
        if (!handleRepositoryRequest(request, response) && !"/status".equals(request.getPathInfo()))
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
        
    }

    /**
     * Returns true only when it has written a response. It returns false for a null path, for
     * "/status", or when no resource is found, so processRequest decides whether to send 404.
     */
    protected boolean handleRepositoryRequest(HttpServletRequest request,
                                              HttpServletResponse response) throws IOException {

        String path = request.getPathInfo();

        if (path==null)
            return false;

        // "/status" is never looked up in the repository, so it can't be shadowed by a resource
        // with that name.
        if (path.equals("/status"))
            return false;
            
        FileObject file;

        file = TopManager.getDefault().getRepository().findResource(path);

        // If the lookup fails and the path doesn't already end in '/', it is retried once with a
        // slash appended, e.g. "/com/foo" then "/com/foo/". An empty path is not retried.
        if (file==null && path.length()>0 && path.charAt(path.length()-1)!='/') {
            path += '/';
            file = TopManager.getDefault().getRepository().findResource(path);
        }
            
        if (file==null)
            return false;
    
        if (file.isFolder()) {
            sendDirectory(request, response, file);
        }
        else {
            sendFile(request, response, file);
        }
        
        return true;
    }
    
    private void sendFile(HttpServletRequest request,
                            HttpServletResponse response,
                            FileObject file) throws IOException {
        
        String type = file.getMIMEType();

        // Descriptor and archive files get fixed content types, whatever getMIMEType reports;
        // every other extension keeps the repository's type.
        if (file.getExt().equals("jad")) //NOI18N
            type = "text/vnd.sun.j2me.app-descriptor"; //NOI18N
        else
        if (file.getExt().equals("jar")) //NOI18N
            type = "application/java-archive"; //NOI18N

        response.setContentType(type);
        response.setContentLength((int)file.getSize());

        response.setDateHeader("Last-Modified", file.lastModified().getTime());
        // The nested finally blocks close the response stream and then the file stream, even when
        // copying throws.
        InputStream is = file.getInputStream();
        try {
            OutputStream os = response.getOutputStream();
            try {
                copyStream(is, os); 
            }
            finally {
                os.close();
            }
        }
        finally {
            is.close();
        }
    }

    private void sendDirectory(HttpServletRequest request,
                                HttpServletResponse response,
                                FileObject folder) throws IOException {

        // Uses the folder's package name with '/' separators; the repository root gives an empty
        // string, so the title falls back to a bundle label.
        String path = folder.getPackageName('/');

        response.setContentType("text/html");

        String title;
        
        title = path;
        if (title.length()==0)
            title = NbBundle.getBundle(JAMServlet.class).getString("LAB_REPOSITORY_ROOT"); //NOI18N
            
        PrintWriter pw = response.getWriter();
        pw.print("<HTML><HEAD><TITLE>"+title+"</TITLE></HEAD><BODY>\n"); //NOI18N
        pw.print("<H1>"+title+"</H1>"); //NOI18N

        // goto parent dir... ///////////////////////////////////////
        if (folder.getParent()!=null) {

            // Links are relative, so "../" and the entry links resolve correctly only when the
            // request URL ends in '/'. The link is omitted at the root, which has no parent.
            pw.print("<A HREF=\"../\">" //NOI18N
                        +NbBundle.getBundle(JAMServlet.class).getString("CTL_PARENT_DIR")
                        +"</A><BR><BR>\n"); //NOI18N
        }

        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        // folders first, then by name and extension ignoring case
        Iterator files = sortEnumeration(
            children(folder.getPackageNameExt('/', '.')),
            new Comparator() {
                // Folders sort before files. Otherwise entries are ordered by name and then by
                // extension, both ignoring case, so "a.jad" comes before "a.jar". Entries that
                // compare as 0, such as "A.jar" and "a.jar", collapse into one in the TreeSet.
                public int compare(Object o_1, Object o_2) {
                    FileObject f1 = (FileObject)o_1;
                    FileObject f2 = (FileObject)o_2;

                    if (f1.isFolder() && !f2.isFolder())
                        return -1;
                    else
                    if (!f1.isFolder() && f2.isFolder())
                        return 1;
                    else {
                        int result = String.CASE_INSENSITIVE_ORDER.compare(f1.getName(), f2.getName());
                        if (result==0)
                            result = String.CASE_INSENSITIVE_ORDER.compare(f1.getExt(), f2.getExt());
                        return result;
                    }
                }

                public boolean equals(Object obj) {
                    return false;
                }
            });

        // Keys are exact names already printed. For example, a folder "foo" and an extensionless
        // file "foo" from another file system both map to "foo"; the folder sorts first and the
        // file is skipped.
        HashMap done = new HashMap();

        while (files.hasNext()) {

            FileObject file = (FileObject)files.next();
            
            String style_1      = "";
            String style_2      = "";
            String name;
            
            if (file.isFolder()) {
                style_1 = "<B>"; //NOI18N
                style_2 = "</B>"; //NOI18N
            }
            
            if (file.getExt().length()==0)
                name = file.getName();
            else
                name = file.getName()+"."+file.getExt();
            
            // the same name may come from several file systems
            if (done.get(name) != null)
                continue;
            done.put(name, name);

            pw.print("<A HREF=\""); //NOI18N
            pw.print(name);
            // Folder links end in '/' so that the followed URL lists the folder without needing
            // the slash retry.
            if (file.isFolder())
                pw.println("/"); //NOI18N
            pw.print("\">"); //NOI18N
            pw.print(style_1+name+style_2);
            pw.print("</A>"); //NOI18N

            pw.println("<BR>");
        }
        pw.flush();
    }
    
    /**
     * Drains the whole enumeration into a TreeSet and returns its iterator in comparator order. Of
     * any elements comparing as 0, only the first added is kept.
     */
    private static Iterator sortEnumeration(Enumeration children, Comparator comparator) {

        TreeSet set = new TreeSet(comparator);

        while (children.hasMoreElements()) {
            Object child = children.nextElement();
            set.add(child);
        }
            
        return set.iterator();
    }

    /**
     * Walks the repository's file systems in order. FolderChildrenEnumeration turns each one into
     * an enumeration of that folder's children, or an empty one if the file system is hidden or
     * lacks the folder. SequenceEnumeration then concatenates them into one stream.
     */
    private static Enumeration children(String packagename) {
        Enumeration fileSystems = TopManager.getDefault().getRepository().getFileSystems();
        FolderChildrenEnumeration alter = new FolderChildrenEnumeration(packagename,
                                                                    fileSystems);
        return new SequenceEnumeration(alter);
    }

    /**
     * Copies in 8000-byte chunks until read returns -1. It flushes but never closes either stream;
     * closing is left to the caller.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8000];
            int size = 8000;
            for (;;) {
                int read = in.read(buf, 0, size);
                if (read == -1) {
                    break;
                }
                out.write(buf, 0, read);
            }
        } finally {
            out.flush();
        }
    }
}
