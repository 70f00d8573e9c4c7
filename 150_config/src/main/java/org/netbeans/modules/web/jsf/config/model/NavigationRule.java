package org.netbeans.modules.web.jsf.config.model;

/** The faces-config model's view of a navigation rule, the same in every version of the file. */
public interface NavigationRule {
}
