// Stand-in for the jar packager module's ContentMemberList: only the members this project calls.
package org.netbeans.modules.jarpackager;

import java.util.ArrayList;

/** A list of the members of a content, saved with it. */
public class ContentMemberList extends ArrayList {

    private static final long serialVersionUID = 1L;
}
