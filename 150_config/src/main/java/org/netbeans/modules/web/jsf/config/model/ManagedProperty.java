package org.netbeans.modules.web.jsf.config.model;

/** The faces-config model's view of a property of a managed bean, the same in every version of the file. */
public interface ManagedProperty {
}
