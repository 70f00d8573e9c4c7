package org.netbeans.modules.web.jsf.config.model;

/** The faces-config model's view of a converter declaration, the same in every version of the file. */
public interface Converter {
}
