/*
 * Edits one servlet or JSP row of the servlet table and keeps the URL-pattern mappings in the
 * shared ServletInfo in step with it. setValue loads the servlet's name, its class or JSP file,
 * its load-on-startup and the patterns of the mappings bearing its name. getValue writes the
 * fields back into that same servlet, replaces ServletInfo's mapping array and returns a new row
 * for the servlet. setValue must run before getValue, which reads the servlet that setValue
 * stored.
 */
package org.netbeans.modules.web.dd.editors;

import com.sun.forte4j.j2ee.lib.editors.EditableRefEditorHelper;
import com.sun.forte4j.j2ee.lib.ui.DDTableModelEditor;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.netbeans.modules.web.dd.model.Servlet;
import org.netbeans.modules.web.dd.model.ServletMapping;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

/**
 * Edits one servlet or JSP element: its name, its class (or JSP file), its load-on-startup and the
 * URL patterns mapped to it (comma separated), which are kept in the ServletInfo's mappings.
 */
public class ServletEditor implements DDTableModelEditor {

    private ServletInfo servletInfo;
    /**
     * True for a servlet row, whose second field is the servlet class; false for a JSP row, where
     * that field is the JSP file.
     */
    private boolean isServlet;
    private Servlet servlet;
    private JPanel panel = new JPanel(new GridLayout(4, 2, 6, 6));
    private JTextField name = new JTextField(20);
    private JTextField classOrFile = new JTextField(20);
    private JTextField loadOnStartup = new JTextField(20);
    private JTextField mappings = new JTextField(20);

    public ServletEditor(ServletInfo servletInfo, boolean isServlet, EditableRefEditorHelper helper, FileObject fileObject) {
        this.servletInfo = servletInfo;
        this.isServlet = isServlet;
        panel.add(new JLabel(NbBundle.getBundle(ServletEditor.class).getString("LAB_servletName"))); //NOI18N
        panel.add(name);
        panel.add(new JLabel(NbBundle.getBundle(ServletEditor.class).getString(isServlet ? "LAB_servletClass" : "LAB_jspFile"))); //NOI18N
        panel.add(classOrFile);
        panel.add(new JLabel(NbBundle.getBundle(ServletEditor.class).getString("LAB_loadOnStartup"))); //NOI18N
        panel.add(loadOnStartup);
        panel.add(new JLabel(NbBundle.getBundle(ServletEditor.class).getString("LAB_servletMappings"))); //NOI18N
        panel.add(mappings);
    }

    public Component getComponent() {
        return panel;
    }

    public void setValue(Object element) {
        servlet = ServletArrayEditor.servlet(element);
        name.setText(servlet.getServletName());
        classOrFile.setText(isServlet ? servlet.getServletClass() : servlet.getJspFile());
        loadOnStartup.setText(servlet.getLoadOnStartup() == null ? "" : servlet.getLoadOnStartup().toString()); //NOI18N
        String maps = ""; //NOI18N
        ServletMapping[] sm = servletInfo.getMappings();
        for (int i = 0; i < sm.length; i++) {
            // The patterns of all mappings with exactly this servlet's name are joined by ", ",
            // e.g. "/hello, /hi".
            if (sm[i].getServletName().equals(servlet.getServletName())) {
                maps += (maps.length() == 0 ? "" : ", ") + sm[i].getUrlPattern(); //NOI18N
            }
        }
        mappings.setText(maps);
    }

    /** The servlet with the fields' values; a load-on-startup that is no number is left unset. */
    public Object getValue() {
        String oldName = servlet.getServletName();
        String n = name.getText().trim();
        servlet.setServletName(n.length() == 0 ? null : n);
        String c = classOrFile.getText().trim();
        if (isServlet) servlet.setServletClass(c.length() == 0 ? null : c);
        else servlet.setJspFile(c.length() == 0 ? null : c);
        // The trimmed text is parsed: " 2 " stores 2, while "" or "soon" throw
        // NumberFormatException and clear the value.
        try {
            servlet.setLoadOnStartup(Integer.valueOf(loadOnStartup.getText().trim()));
        } catch (NumberFormatException e) {
            servlet.setLoadOnStartup(null);
        }
        // The new array keeps every mapping of other servlets, drops those under the old name and
        // appends one mapping per field token under the new name; renaming "a" to "b" with the
        // field "/b, /c" leaves two mappings for "b".
        List maps = new ArrayList();
        ServletMapping[] sm = servletInfo.getMappings();
        for (int i = 0; i < sm.length; i++) {
            if (!sm[i].getServletName().equals(oldName)) maps.add(sm[i]);
        }
        // A servlet whose name was cleared gets no mappings, since an empty string yields no
        // tokens.
        StringTokenizer st = new StringTokenizer(servlet.getServletName() == null ? "" : mappings.getText(), ","); //NOI18N
        while (st.hasMoreTokens()) {
            ServletMapping m = new ServletMapping();
            m.setServletName(servlet.getServletName());
            m.setUrlPattern(st.nextToken().trim());
            maps.add(m);
        }
        servletInfo.setMappings((ServletMapping[]) maps.toArray(new ServletMapping[0]));
        return new DelegatingDDRef(servlet);
    }
}
