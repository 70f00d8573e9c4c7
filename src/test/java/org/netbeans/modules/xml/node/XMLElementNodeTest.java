package org.netbeans.modules.xml.node;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.netbeans.modules.xml.tree.TreeElement;
import org.openide.nodes.Node;
import org.openide.util.datatransfer.NewType;

public class XMLElementNodeTest {

    /**
     * Each New item of an element node adds its kind of child to the element (the dialog asking for
     * a name answers with the name it offers); the node's children follow.
     */
    @Test
    public void newTypesAddChildrenToTheElement() throws Exception {
        TreeElement root = new TreeElement("root");
        XMLElementNode node = new XMLElementNode(root);
        List<String> names = new ArrayList<>();
        for (NewType type : node.getNewTypes()) {
            names.add(type.getName());
            type.create();
        }
        assertEquals("[Element, Attribute, Text, CDATA Section, Comment, Processing Instruction, Entity Reference]", names.toString());
        assertEquals("<root attribute=\"\"><element/><![CDATA[]]><!----><?target?>&entity;</root>", root.toString());

        List<String> children = new ArrayList<>();
        for (Node n : node.getChildren().getNodes()) {
            children.add(n.getClass().getSimpleName() + " " + n.getShortDescription());
        }
        assertEquals("[XMLElementNode <element>, XMLTextNode #text: , XMLProcessingInstructionNode #processing-instruction: <?target ?>,"
                + " XMLEntityReferenceNode #entity-reference: &entity;]", children.toString());
    }
}
