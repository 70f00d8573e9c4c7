package org.netbeans.modules.mvd.model;

/**
 * Something whose choices depend on the version of the design, and is told that version.
 */
public interface DVersionAwareness {

    void setCurrentVersion(DVersion version);
}
