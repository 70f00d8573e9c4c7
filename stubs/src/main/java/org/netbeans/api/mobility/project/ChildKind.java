// Stand-in for the IDE's mobility module's ChildKind: only the members this project calls.
package org.netbeans.api.mobility.project;

/** The kinds of nodes under a Java ME project's node. */
public enum ChildKind {
    Sources, Resources, Foreign
}
