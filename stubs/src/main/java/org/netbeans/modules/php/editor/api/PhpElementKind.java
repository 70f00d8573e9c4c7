// Stand-in for the PHP editor's PhpElementKind: only the members this project calls.
package org.netbeans.modules.php.editor.api;

/** The kinds of PHP elements. */
public enum PhpElementKind {
    CLASS, FIELD, METHOD, TYPE_CONSTANT
}
