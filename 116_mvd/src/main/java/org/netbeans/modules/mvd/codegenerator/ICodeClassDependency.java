/*
 * Lets an object add the class components it needs into a caller-supplied set.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.util.HashSet;

public interface ICodeClassDependency
{
    public void addCodeClassComponentDependencies(HashSet classComponents);
}
