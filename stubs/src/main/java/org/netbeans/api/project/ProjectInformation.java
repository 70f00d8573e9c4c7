// Stand-in for the IDE's ProjectInformation: only the members this project calls.
package org.netbeans.api.project;

public interface ProjectInformation {

    String getDisplayName();
}
