package org.netbeans.modules.web.jsf.config.model;

/** The faces-config model's view of the root of a faces-config document, the same in every version of the file. */
public interface FacesConfig {
}
