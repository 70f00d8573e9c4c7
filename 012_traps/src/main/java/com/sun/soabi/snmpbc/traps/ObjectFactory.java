/*
 * Gives JAXB a registry whose methods each build a new Trap, VarBinding or Traps through its
 * no-argument constructor.
 */
package com.sun.soabi.snmpbc.traps;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Trap createTrap() {
        return new Trap();
    }

    public VarBinding createVarBinding() {
        return new VarBinding();
    }

    public Traps createTraps() {
        return new Traps();
    }

}
