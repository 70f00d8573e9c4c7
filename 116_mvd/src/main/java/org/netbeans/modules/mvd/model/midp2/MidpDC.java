package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DClassComponent;

/**
 * A component standing for an instance of a MIDP class.
 */
public class MidpDC extends DClassComponent {
}
