/*
 * Checks ElementInfo's predicates on two hand-made elements: a method taken from the index scope,
 * and a fully qualified class taken from the file scope.
 */
package org.netbeans.modules.php.editor.api.elements;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.netbeans.modules.php.editor.api.ElementQuery;
import org.netbeans.modules.php.editor.api.PhpElementKind;

public class ElementInfoTest {

    /**
     * The smallest PhpElement: kind and query scope are fixed at construction. getElementQuery
     * returns a lambda, so ElementQuery here has one abstract method, answering the scope.
     */
    private static class Element implements PhpElement {
        final PhpElementKind kind;
        final ElementQuery.QueryScope scope;

        Element(PhpElementKind kind, ElementQuery.QueryScope scope) {
            this.kind = kind;
            this.scope = scope;
        }

        public PhpElementKind getPhpElementKind() {
            return kind;
        }

        public ElementQuery getElementQuery() {
            return () -> scope;
        }
    }

    /**
     * Adds only the FullyQualifiedElement type, so isFullyQualified is checked by type alone.
     */
    private static class QualifiedElement extends Element implements FullyQualifiedElement {
        QualifiedElement(PhpElementKind kind, ElementQuery.QueryScope scope) {
            super(kind, scope);
        }
    }

    @Test
    public void kindAndOriginOfElements() {
        PhpElement method = new Element(PhpElementKind.METHOD, ElementQuery.QueryScope.INDEX_SCOPE);
        PhpElement clazz = new QualifiedElement(PhpElementKind.CLASS, ElementQuery.QueryScope.FILE_SCOPE);
        // The METHOD kind counts as a class member; CLASS does not.
        assertTrue(ElementInfo.isClassMember(method));
        assertFalse(ElementInfo.isClassMember(clazz));
        // INDEX_SCOPE reads as from the index and not from the model; FILE_SCOPE reads as from the
        // model.
        assertTrue(ElementInfo.isFromIndex(method));
        assertFalse(ElementInfo.isFromModel(method));
        assertTrue(ElementInfo.isFromModel(clazz));
        assertFalse(ElementInfo.isFullyQualified(method));
        assertTrue(ElementInfo.isFullyQualified(clazz));
    }
}
