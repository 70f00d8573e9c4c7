/*
 * Groups the valid actions of an action handler into a two-level map of generated code strings,
 * then searches that map by UID. generateSwitchers builds the outer key from access code for the
 * action origin. It builds the inner key from access code for the action source, or from default
 * switch code that the action supplies itself, and stores the action's code component as the leaf.
 * The two lookup methods walk this same shape, with findGroupByUID handing each group to
 * findComponentByUID.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.TypeIDCodeGenerationSupport;
import org.netbeans.modules.mvd.model.actions.DAction;
import org.netbeans.modules.mvd.model.actions.DActionHandler;

public abstract class CommandActionUtil
{

    /**
     * When two actions produce the same outer and inner keys, the later one overwrites the earlier
     * component. For example, actions keyed X/A and X/B share one group {X: {A, B}}, while a
     * second X/A action replaces the first.
     */
    static HashMap generateSwitchers(DActionHandler ah, TypeID firstLevel, TypeID secondLevel)
    {
        HashMap switchers = new HashMap();

        DAction[] actions = ah.getAll();

        if(actions!=null)
        {
            for(int i=0; i<actions.length;i++)
            {
                DAction a = actions[i];
                if(a.isValid())
                {
                    boolean useSecondDefault =  (a instanceof IActionDefaultHandlerCG) && ((IActionDefaultHandlerCG)a).isSecondDefaultSwitch();

                    String firstSwitchLevel;
                    String secondSwitchLevel;

                    DClassComponent firstDCC = a.getActionOrigin();
                    DClassComponent secondDCC = a.getActionSource();

                    try
                    {
                        firstSwitchLevel = TypeIDCodeGenerationSupport.generateDirectAccessCodeOfValueOfTypeID(firstLevel,firstDCC);

                        if(useSecondDefault)
                        {
                            secondSwitchLevel = ((IActionDefaultHandlerCG)a).generateSecondDefaultSwitchCode();
                        }
                        else
                        {
                            secondSwitchLevel = TypeIDCodeGenerationSupport.generateDirectAccessCodeOfValueOfTypeID(secondLevel,secondDCC);
                        }
                    }
                    catch(IllegalAccessException iae)
                    {
                        // An action whose key code can't be generated is logged and left out of
                        // the map entirely.
                        iae.printStackTrace();
                        continue;
                    }

                    ICodeActionComponent caC = a.getCodeActionComponent();

                    // Actions without a valid code component add no keys, so no empty group is
                    // ever created for them.
                    if(caC != null
                        && caC.isValid())
                    {

                        HashMap group = (HashMap) switchers.get(firstSwitchLevel);
                        if(group == null)
                        {
                            switchers.put(firstSwitchLevel,group = new HashMap());
                        }
                        group.put(secondSwitchLevel, caC);
                    }
                }
            }
        }

        return switchers;
    }


    /**
     * Returns the outer key of the first group that holds a component containing the UID, or null
     * if none does. Because HashMap order is unspecified, the group chosen among several matches
     * is unspecified too.
     */
    static String findGroupByUID(HashMap switches,int uid)
    {
        Set firsts = switches.keySet();
        Iterator groups = firsts.iterator();
        String foundG = null;

        while(groups.hasNext())
        {
            String groupName = (String)groups.next();
            HashMap group = (HashMap) switches.get(groupName);
            String component = findComponentByUID(group,uid);
            if(component != null)
            {
                foundG = groupName;
                break;
            }
        }

        return foundG;
    }

    static String findComponentByUID(HashMap group, int uid)
    {
        Set components = group.keySet();
        Iterator componentIter = components.iterator();
        String foundC = null;
        while(componentIter.hasNext())
        {
            String cName = (String)componentIter.next();
            ICodeActionComponent c = (ICodeActionComponent)group.get(cName);
            if(c.containsUID(uid))
            {
                foundC = cName;
                break;
            }
        }
        return foundC;

    }


}
