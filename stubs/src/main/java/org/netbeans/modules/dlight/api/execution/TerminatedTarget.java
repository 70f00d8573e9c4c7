// Stand-in for the DLight API's TerminatedTarget: only the members this project calls.
package org.netbeans.modules.dlight.api.execution;

/** Marks a target that runs no process of its own (its data exist already). */
public interface TerminatedTarget {
}
