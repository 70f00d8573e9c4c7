/*
 * Generates Java source text that reads or writes a value through generic readObject and
 * writeObject calls; subclasses override these with type-specific stream calls. Call
 * setWrapperType before generating any code.
 */
package com.sun.kvem.javon.model.protocol.binary;

public abstract class PrimitiveTypeSerializer extends AbstractBinarySerializer {
    protected boolean wrapperType;
    protected String typeName;
    
    public PrimitiveTypeSerializer(String typeName) {
        super(typeName);
    }

    public void setWrapperType(boolean val) {
        this.wrapperType = val;
    }

    /**
     * Example: read("in") gives "readObject( in )" with no trailing semicolon, so the caller can
     * embed it in a larger statement.
     */
    public String read(String input) {
        StringBuffer buf = new StringBuffer();
        buf.append("readObject( " + input + " )");
        return (buf.toString());
    }

    public String readAndReturnObject(String input) {
        StringBuffer buf = new StringBuffer();
        buf.append("return " + read(input) );
        
        return (buf.toString());
    }

    public String writeObject(String input, String output) {
        StringBuffer buf = new StringBuffer();
        buf.append("writeObject( " + input + ", " + output + " );");

        return (buf.toString());
    }
}
