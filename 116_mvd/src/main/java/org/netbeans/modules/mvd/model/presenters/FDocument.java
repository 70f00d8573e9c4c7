package org.netbeans.modules.mvd.model.presenters;

import java.util.ArrayList;
import java.util.List;
import org.netbeans.modules.graph.vmd.VMDSerializer;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;

/**
 * The flow presenter of a document: its title, the layout of its flow graph (kept by a serializer) and
 * the flow presenters of its components.
 */
public class FDocument implements IPresenter {

    private final DDocument document;
    private VMDSerializer serializer;
    private String title;

    public FDocument(DDocument document) {
        this.document = document;
    }

    public IPresenterHolder getHolder() {
        return document;
    }

    public VMDSerializer getSerializer() {
        return serializer;
    }

    public void setSerializer(VMDSerializer serializer) {
        this.serializer = serializer;
    }

    /** The title and, after it, the version shown, e.g. "Flow Design (MIDP-2.0)". */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title, String version) {
        this.title = version != null ? title + " (" + version + ")" : title; // NOI18N
    }

    /** The flow presenters (IPresenter.FLOW) of the document's components. */
    public IPresenter[] getComponentPresenters() {
        DComponent[] all = document.getComponents();
        List list = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            IPresenter p = all[i].getPresenter(IPresenter.FLOW);
            if (p != null) {
                list.add(p);
            }
        }
        return (IPresenter[]) list.toArray(new IPresenter[list.size()]);
    }
}
