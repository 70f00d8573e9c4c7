// Stand-in for the PHP editor's PhpElement: only the members this project calls.
package org.netbeans.modules.php.editor.api.elements;

import org.netbeans.modules.php.editor.api.ElementQuery;
import org.netbeans.modules.php.editor.api.PhpElementKind;

/** A PHP element (class, field, method, constant ...) found by an element query. */
public interface PhpElement {

    PhpElementKind getPhpElementKind();

    ElementQuery getElementQuery();
}
