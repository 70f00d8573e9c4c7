// Stand-in for the IDE's ProjectUtils: only the members this project calls.
package org.netbeans.api.project;

import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.openide.filesystems.FileObject;
import org.w3c.dom.NodeList;

public final class ProjectUtils {

    private ProjectUtils() {
    }

    /** The project's name: the first name element of nbproject/project.xml, else its folder's name. */
    public static ProjectInformation getInformation(Project project) {
        String name = project.getProjectDirectory().getNameExt();
        FileObject xml = project.getProjectDirectory().getFileObject("nbproject/project.xml"); // NOI18N
        if (xml != null) {
            try (InputStream in = xml.getInputStream()) {
                NodeList names = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("name"); // NOI18N
                if (names.getLength() > 0) {
                    name = names.item(0).getTextContent().trim();
                }
            } catch (Exception e) {
                // an unreadable project.xml leaves the folder's name
            }
        }
        final String displayName = name;
        return () -> displayName;
    }
}
