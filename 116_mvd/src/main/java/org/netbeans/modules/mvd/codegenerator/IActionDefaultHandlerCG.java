/*
 * Lets an action replace its second-level switch key with generated default code.
 */
package org.netbeans.modules.mvd.codegenerator;

public interface IActionDefaultHandlerCG
{
    public boolean isSecondDefaultSwitch();
    public String generateSecondDefaultSwitchCode() throws IllegalAccessException;


}
