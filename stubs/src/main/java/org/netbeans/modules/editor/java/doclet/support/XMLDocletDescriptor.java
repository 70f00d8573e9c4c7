// Stand-in for the IDE's doclet-completion support XMLDocletDescriptor: only the members this project calls.
package org.netbeans.modules.editor.java.doclet.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The doclet tags that the Java editor completes in comments, read from a descriptor
 * ({@code <doclet><tag name="..."><attribute name="..."/></tag></doclet>}); the completion starts after the
 * prefix of the settings.
 */
public abstract class XMLDocletDescriptor {

    private final Map<String, List<String>> tags = new LinkedHashMap<>();

    protected XMLDocletDescriptor() throws IOException, SAXException {
        InputStream in = getDescriptorInputStream();
        if (in == null) {
            throw new IOException("No doclet descriptor for " + getClass().getName());
        }
        try (InputStream is = in) {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getElementsByTagName("tag");
            for (int i = 0; i < list.getLength(); i++) {
                Element tag = (Element) list.item(i);
                List<String> attrs = new ArrayList<>();
                NodeList a = tag.getElementsByTagName("attribute");
                for (int j = 0; j < a.getLength(); j++) {
                    attrs.add(((Element) a.item(j)).getAttribute("name"));
                }
                tags.put(tag.getAttribute("name"), Collections.unmodifiableList(attrs));
            }
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    public abstract InputStream getDescriptorInputStream();

    public abstract CompletionPrefixSettings getCompletionPrefixSettings();

    /** The tags (without the '@') and the attributes of each, as the descriptor lists them. */
    public Map<String, List<String>> getTags() {
        return Collections.unmodifiableMap(tags);
    }
}
