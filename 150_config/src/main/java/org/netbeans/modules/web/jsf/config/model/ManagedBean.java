package org.netbeans.modules.web.jsf.config.model;

/** The faces-config model's view of a managed bean, the same in every version of the file. */
public interface ManagedBean {

    int sizeDescription();

    int sizeDescriptionId();

    int sizeDescriptionXmlLang();

    int sizeDisplayName();

    int sizeDisplayNameId();

    int sizeDisplayNameXmlLang();

    int sizeIcon();

    int sizeManagedProperty();
}
