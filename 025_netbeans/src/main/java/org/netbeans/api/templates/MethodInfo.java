/*
 * Wraps one method name, given to the constructor and read back through getName.
 */
package org.netbeans.api.templates;

public class MethodInfo {
    String name;
    
    public MethodInfo(String name) { this.name = name; }
    
    public String getName() { return name; }
}
