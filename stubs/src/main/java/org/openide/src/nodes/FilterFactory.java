// Stand-in for the IDE platform's FilterFactory (source model nodes): only the members this project calls.
package org.openide.src.nodes;

import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.FieldElement;

/** A node factory that hands each node on to the next factory (its generator); subclasses change some. */
public class FilterFactory implements ElementNodeFactory {

    private ElementNodeFactory generator;

    public FilterFactory() {
    }

    public final ElementNodeFactory getGenerator() {
        return generator;
    }

    public final void attachTo(ElementNodeFactory generator) {
        this.generator = generator;
    }

    @Override
    public Node createClassNode(ClassElement element) {
        return generator.createClassNode(element);
    }

    @Override
    public Node createFieldNode(FieldElement element) {
        return generator.createFieldNode(element);
    }

    @Override
    public Node createErrorNode() {
        return generator.createErrorNode();
    }
}
