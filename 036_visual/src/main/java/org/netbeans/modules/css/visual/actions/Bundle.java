/*
 * Supplies localized UI text for the package's CSS rule actions. Each static method reads one
 * fixed key from the resource bundle of this class's package through NbBundle and returns the
 * text. Callers therefore never handle raw keys, and a key absent from the bundle surfaces as a
 * lookup failure at call time.
 */
package org.netbeans.modules.css.visual.actions;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_EditElementRulesEditorAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_EditElementRulesEditorAction");
    }

    static String EditCSSRules() {
        return NbBundle.getMessage(Bundle.class, "EditCSSRules");
    }

    static String OpenLocationAction_displayName() {
        return NbBundle.getMessage(Bundle.class, "OpenLocationAction.displayName");
    }

    /**
     * The selector and location are passed in order as message arguments 0 and 1, so the
     * confirmation text can name the rule and where it lives.
     */
    static String delete_rule_confirmation(Object selector, Object location) {
        return NbBundle.getMessage(Bundle.class, "delete.rule.confirmation", selector, location);
    }

    static String label_add_property() {
        return NbBundle.getMessage(Bundle.class, "label.add.property");
    }

    static String label_delete_rule() {
        return NbBundle.getMessage(Bundle.class, "label.delete.rule");
    }

    static String label_go_to_source_action() {
        return NbBundle.getMessage(Bundle.class, "label.go.to.source.action");
    }

    static String label_remove_property() {
        return NbBundle.getMessage(Bundle.class, "label.remove.property");
    }

    private Bundle() {
    }
}
