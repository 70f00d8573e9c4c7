/*
 * Supplies localized strings for the PHPUnit options panel and its controller, with one
 * package-private static method per message key. Every method resolves its key through
 * NbBundle.getMessage against this package's resource bundle. The two hint methods also pass three
 * arguments that are formatted into their messages.
 */
package org.netbeans.modules.php.phpunit.ui.options;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * No instances are needed because all access goes through the static methods.
     */
    private Bundle() {
    }

    /**
     * The lookup depends on the string literal key, not on the method name, so renaming a method
     * changes nothing while editing a key must be matched in the properties file.
     */
    static String PhpUnitOptionsPanelController_getting_phpUnit_version() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanelController.getting.phpUnit.version");
    }

    static String PhpUnitOptionsPanelController_notFound_phpUnit_version() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanelController.notFound.phpUnit.version");
    }

    static String PhpUnitOptionsPanel_keywords_TabTitle() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.keywords.TabTitle");
    }

    static String PhpUnitOptionsPanel_keywords_coverage() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.keywords.coverage");
    }

    /**
     * The three arguments fill the placeholders {0}, {1} and {2} of the message in that order,
     * MessageFormat style. For example, passing a, b and c puts a wherever {0} appears and c
     * wherever {2} appears.
     */
    static String PhpUnitOptionsPanel_phpUnit_hint(Object short_script_name, Object long_script_name, Object PHAR_script_name) {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.phpUnit.hint", short_script_name, long_script_name, PHAR_script_name);
    }

    static String PhpUnitOptionsPanel_phpUnit_search_notFound() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.phpUnit.search.notFound");
    }

    static String PhpUnitOptionsPanel_phpUnit_search_pleaseWaitPart() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.phpUnit.search.pleaseWaitPart");
    }

    static String PhpUnitOptionsPanel_phpUnit_search_scripts() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.phpUnit.search.scripts");
    }

    static String PhpUnitOptionsPanel_phpUnit_search_title() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.phpUnit.search.title");
    }

    static String PhpUnitOptionsPanel_phpunit_browse_title() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.phpunit.browse.title");
    }

    static String PhpUnitOptionsPanel_skelGen_browse() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.skelGen.browse");
    }

    /**
     * Uses the same three-argument formatting as the PHPUnit hint but reads the skelGen hint key,
     * so the argument order must follow the placeholder order in that message.
     */
    static String PhpUnitOptionsPanel_skelGen_hint(Object short_script_name, Object long_script_name, Object PHAR_script_name) {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.skelGen.hint", short_script_name, long_script_name, PHAR_script_name);
    }

    static String PhpUnitOptionsPanel_skelGen_search_notFound() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.skelGen.search.notFound");
    }

    static String PhpUnitOptionsPanel_skelGen_search_pleaseWaitPart() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.skelGen.search.pleaseWaitPart");
    }

    static String PhpUnitOptionsPanel_skelGen_search_scripts() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.skelGen.search.scripts");
    }

    static String PhpUnitOptionsPanel_skelGen_search_title() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitOptionsPanel.skelGen.search.title");
    }

}
