/*
 * Holds a list of method descriptors, filled with two named entries by the constructor, and
 * exposes the list and its size.
 */
package org.netbeans.api.templates;

import java.util.ArrayList;

public class ClassInfo {
    private 
        ArrayList<MethodInfo> methods = new ArrayList<MethodInfo>();
    
    public ClassInfo() {
        methods.add(new MethodInfo("method1"));
        methods.add(new MethodInfo("method2"));
    }
    
    /**
     * Returns the field's own list, so entries callers add or remove also change getMethodsCount.
     */
    public ArrayList<MethodInfo> getMethods() {
        return methods;
        
    }
    public int getMethodsCount() {
        return methods.size();
        
    }
    
    
}
