/*
 * Builds the generated names and invocation source for a method, using getName, getClassData,
 * getReturnType and getParameterTypes from the MethodData implementation. The request ID given to
 * setRequestID is appended to both the gateway class name and the method constant name, so it must
 * be set before either is read; until then it is -1. getStubMethodName returns an explicitly set
 * name if there is one, otherwise a simple or class-qualified name chosen by useSimpleNames.
 */
package com.sun.kvem.javon.model.classdata;

/**
 * Common naming and invocation code generation for MethodData implementations.
 */
public abstract class AbstractMethodData implements MethodData
{
    /** the numeric ID of the request returned by this method.
     */
    private int requestID = -1;

    /** identifier name used for this method in a generated stub class.
     *  Names will either be simple method names
     *  or class-qualified names.
     */
    private String stubMethodName;

    /** true if all stubbed method names should be shortNames
     */
    private boolean useSimpleNames = true;


    /**
     * Example: method getName on class a.b.Svc with request ID 3 gives "a_b_SvcGetName3Gateway".
     */
    public String getImplementingClassName()
    {
        String      ifaceClassName = getClassData().getClassName().replace('.',
                                         '_');
        String      methodName = getName();

        return ifaceClassName + Character.toUpperCase(methodName.charAt (0)) +
               methodName.substring(1) + getRequestID() + "Gateway";
    }

    public void setRequestID(int id)
    {
        this.requestID = id;
    }

    public int getRequestID()
    {
        return this.requestID;
    }

    /**
     * Puts an underscore at the start and before each uppercase letter that follows a character
     * that is neither uppercase nor an underscore, then uppercases everything and appends the
     * request ID; "getValue" with ID 5 gives "METHOD_GET_VALUE5".
     */
    public String getMethodConstantName()
    {
        StringBuffer    buffer = new StringBuffer();
        char[]          chars;

        buffer.append("METHOD");

        chars = getName().toCharArray();

        boolean         lastWasUpperCase = false;

        for (int i = 0; i < chars.length; ++i)
        {
            char        ch = chars[i];
            boolean     isUpperCase = Character.isUpperCase(ch);

            // Testing i == 0 first also keeps chars[i - 1] from being read out of range.
            if ((i == 0) ||
                    (isUpperCase && !lastWasUpperCase && (chars[i - 1] != '_')))
            {
                buffer.append("_");
            }

            buffer.append(Character.toUpperCase(ch));
            lastWasUpperCase = isUpperCase;
        }

        return buffer.toString() + getRequestID();
    }

    /**
     * The generated code creates the declaring class through its no-argument constructor and
     * passes parameters named param1 to paramN. For example, a void method put with two parameters
     * on a.Svc gives "new a.Svc().put(param1, param2);\nreturn null;\n".
     */
    public String createInvocationCode() throws ClassNotFoundException
    {
        String      targetName = getClassData().getClassName();
        String      methodName = getName();
        boolean     isReturning =
            !getReturnType().equalsClass(Void.TYPE);
        int         parameterCount = getParameterTypes().length;
        StringBuffer buffer = new StringBuffer();

        if (isReturning)
        {
            // The extra ")" appended for returning methods closes this Utility.toObject call.
            buffer.append("return Utility.toObject(");
        }

        buffer.append("new " + targetName + "().");
        buffer.append(methodName + "(");

        for (int i = 0; i < parameterCount; ++i)
        {
            if (i > 0)
            {
                buffer.append(", ");
            }

            buffer.append("param" + (i + 1));
        }

        buffer.append(")");

        if (!isReturning)
        {
            buffer.append(";\nreturn null;\n");
        }
        else
        {
            buffer.append(");\n");
        }

        return buffer.toString();
    }

    public String[] getRequiredImports()
    {
        return new String[] {  };
    }
    
    /**
     * An explicit name wins; otherwise, with useSimpleNames false, class a.b.Svc and method run
     * give "a_b_Svc_run".
     */
    public String getStubMethodName()
    {
        if (stubMethodName == null)
        {
            if (!useSimpleNames)
            {
                String      className = getClassData().getClassName().replace('.',
                        '_');
                return className + "_" + getName();
            }
            return getName();
        }
        else
        {
            return stubMethodName;
        }
    }

    public void setStubMethodName(String stubMethodName)
    {
        this.stubMethodName = stubMethodName;
    }

    public boolean isUseSimpleNames() {
        return useSimpleNames;
    }
    
    public void setUseSimpleNames(boolean useSimpleNames) {
        this.useSimpleNames = useSimpleNames;
    }
}
