/*
 * Static checks that classify a PhpElement: whether its kind is a field, method or type constant,
 * whether its query scope is the index or the file, and whether it implements
 * FullyQualifiedElement.
 */
package org.netbeans.modules.php.editor.api.elements;

import java.util.EnumSet;

import org.netbeans.modules.php.editor.api.ElementQuery;
import org.netbeans.modules.php.editor.api.PhpElementKind;

public final class ElementInfo {
    public static boolean isClassMember(final PhpElement element) {
        final EnumSet<PhpElementKind> classMembers = EnumSet.of(PhpElementKind.FIELD, PhpElementKind.METHOD,
                PhpElementKind.TYPE_CONSTANT);
        // Any kind outside these three returns false.
        return classMembers.contains(element.getPhpElementKind());
    }

    public static boolean isFromIndex(final PhpElement element) {
        // A scope that is neither index nor file scope makes both this and isFromModel return
        // false.
        return element.getElementQuery().getQueryScope().equals(ElementQuery.QueryScope.INDEX_SCOPE);
    }

    public static boolean isFromModel(final PhpElement element) {
        return element.getElementQuery().getQueryScope().equals(ElementQuery.QueryScope.FILE_SCOPE);
    }

    public static boolean isFullyQualified(final PhpElement element) {
        return element instanceof FullyQualifiedElement;
    }

}
