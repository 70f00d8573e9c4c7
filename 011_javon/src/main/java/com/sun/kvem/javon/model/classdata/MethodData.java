package com.sun.kvem.javon.model.classdata;

/**
 * Describes a method of a class.
 */
public interface MethodData
{
    String getName();

    /**
     * Throws when a parameter type cannot be resolved; callers such as noArgumentCallExists report
     * this and carry on.
     */
    ClassData[] getParameterTypes() throws ClassNotFoundException;

    String[] getParameterNames() throws ClassNotFoundException;

    ClassData getReturnType() throws ClassNotFoundException;

    String[] getRequiredImports();

    /** return a string containing the code to invoke the method specified
     *  by this methodData object.
     *  The generated code should not exceed two lines length.
     */
    String createInvocationCode() throws ClassNotFoundException;

    String getImplementingClassName();
    /**
     * AbstractMethodData embeds the request ID in its constant and gateway names, so it should be
     * set before those names are built.
     */
    void setRequestID(int id);
    int getRequestID();
    String getMethodConstantName();
    ClassData getClassData();
    String getStubMethodName();
    void setStubMethodName(String stubMethodName);
    /** true if all stubbed method names should be shortNames
    */
    public boolean isUseSimpleNames();
    
    public void setUseSimpleNames(boolean useSimpleNames);
}
