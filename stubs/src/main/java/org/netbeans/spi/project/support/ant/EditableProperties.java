// Stand-in for the IDE's EditableProperties: only the members this project calls.
package org.netbeans.spi.project.support.ant;

import java.util.Properties;

/** The properties of a .properties file (here without its comments). */
public final class EditableProperties extends Properties {

    private static final long serialVersionUID = 1L;
}
