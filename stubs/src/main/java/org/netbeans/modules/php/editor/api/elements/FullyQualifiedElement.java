// Stand-in for the PHP editor's FullyQualifiedElement: only the members this project calls.
package org.netbeans.modules.php.editor.api.elements;

/** A PHP element that is known by its fully qualified (namespaced) name. */
public interface FullyQualifiedElement extends PhpElement {
}
