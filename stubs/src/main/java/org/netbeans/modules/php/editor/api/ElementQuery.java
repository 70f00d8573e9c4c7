// Stand-in for the PHP editor's ElementQuery: only the members this project calls.
package org.netbeans.modules.php.editor.api;

/** Finds PHP elements, either in the index of all files or in the model of one file. */
public interface ElementQuery {

    QueryScope getQueryScope();

    enum QueryScope {
        INDEX_SCOPE, FILE_SCOPE
    }
}
