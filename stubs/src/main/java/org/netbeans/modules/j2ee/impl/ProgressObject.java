// Stand-in for the j2ee module's ProgressObject: only the members this project calls.
package org.netbeans.modules.j2ee.impl;

import org.netbeans.modules.j2ee.server.Progress;

/** The progress of a deployment that a performer watches. */
public interface ProgressObject extends Progress {
}
