package com.sun.kvem.javon.model.protocol;

/**
 * This class supplies functions that act as templates for
 * use when generating client and server code for
 * a service.
 */
public interface Serializer {
    /** 
     * Get the typeName.
     */
    public String getType();

    /** 
     * Set the typeName.
     */
    public void setType(String n);

    /**
     * Return the typeName constant.
     */
    public String getTypeConstant();
    
    /**
     * Return a string for writeType( name )
     */
    public String writeType(String name);

    /**
     * Create a read statement
     */
    public String read(String stream, boolean withType, String name);
    
    /**
     * Read and return an object
     */
    public String readAndReturnObject(String stream);
    
    /**
     * Write object
     */
    public String writeObject(String stream, String value);
}
