// Stand-in for the IDE's trace service definition (org.netbeans.lib.logger.impl): a module's trace flags extend it.
package org.netbeans.lib.logger.impl;

/** The trace groups of one module; a subclass holds their constants. */
public class TraceServiceDef {
}
