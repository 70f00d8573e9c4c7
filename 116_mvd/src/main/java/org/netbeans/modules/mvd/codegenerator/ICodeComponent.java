/*
 * Base contract through which a component reports whether code generation should use it.
 */
package org.netbeans.modules.mvd.codegenerator;

public interface ICodeComponent
{
    public boolean isValid();
}
