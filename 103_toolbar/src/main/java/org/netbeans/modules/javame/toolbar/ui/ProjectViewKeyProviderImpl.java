/*
 * Tells the mobility project view to show three kinds of child nodes: sources, resources and
 * foreign.
 */
package org.netbeans.modules.javame.toolbar.ui;

import java.util.Arrays;
import java.util.Collection;

import org.netbeans.api.mobility.project.ChildKind;
import org.netbeans.api.mobility.project.ProjectChildKeyProvider;

public class ProjectViewKeyProviderImpl implements ProjectChildKeyProvider {

    @Override
    public Collection<? extends ChildKind> getKeys() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove kinds.
        return Arrays.asList(ChildKind.Sources,
                             ChildKind.Resources,
                             ChildKind.Foreign);
    }
    
}
