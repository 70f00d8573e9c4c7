package org.netbeans.modules.mvd.ui.editors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.netbeans.core.spi.multiview.MultiViewDescription;
import org.netbeans.modules.mvd.model.DDocument;
import org.openide.nodes.Node;
import org.openide.util.Lookup;

/**
 * Views and inspector folders added to the designer by other modules: the Extension services in Lookup.
 */
public final class ExtensionSupport {

    private ExtensionSupport() {
    }

    /** What a module adds to the designer. */
    public interface Extension {

        /** Further views of the designer's window (after Java, Screen and Flow). */
        MultiViewDescription[] createMultiViewDescriptions(Designer designer);

        /** Further folders of the inspector (between Commands and Resources). */
        Node[] createSectionNodes(DDocument document);
    }

    public static MultiViewDescription[] getMultiViewDescriptions(Designer designer) {
        List list = new ArrayList();
        for (Iterator it = Lookup.getDefault().lookupAll(Extension.class).iterator(); it.hasNext();) {
            MultiViewDescription[] d = ((Extension) it.next()).createMultiViewDescriptions(designer);
            for (int i = 0; d != null && i < d.length; i++) {
                list.add(d[i]);
            }
        }
        return (MultiViewDescription[]) list.toArray(new MultiViewDescription[list.size()]);
    }

    public static Node[] createSectionNodes(DDocument document) {
        List list = new ArrayList();
        for (Iterator it = Lookup.getDefault().lookupAll(Extension.class).iterator(); it.hasNext();) {
            Node[] n = ((Extension) it.next()).createSectionNodes(document);
            for (int i = 0; n != null && i < n.length; i++) {
                list.add(n[i]);
            }
        }
        return (Node[]) list.toArray(new Node[list.size()]);
    }
}
