/*
 * Generates Java source fragments that read and write a char, as a primitive or, when the
 * inherited wrapperType flag is set, as a java.lang.Character. The one-argument read supplies the
 * expression that the declaration and return forms wrap; in wrapper mode it casts the superclass's
 * read output instead of emitting readChar().
 */
package com.sun.kvem.javon.model.protocol.binary;

/**
 * Serialize characters.
 */
public class CharacterSerializer extends PrimitiveTypeSerializer {
    /**
     * Create the serializer.
     */
    public CharacterSerializer() {
        super("CHARACTER_TYPE");
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String)
     */
    public String read(String name) {
        if (wrapperType) {
            return "(java.lang.Character)" + super.read(name);
        }
        else {
            return name + ".readChar()";
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        // A declaration is emitted only when writeType is true: read("in", true, "c") gives "char
        // c = in.readChar()", otherwise "c = in.readChar()".
        if (writeType) {
            if (wrapperType) {
                return "Character " + name + " = " + read(stream);
            } else {
                return "char " + name + " = " + read(stream);
            }
        } else {
            return name + " = " + read(stream);
        }
    }
    
    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#readAndReturnObject(java.lang.String)
     */
    public String readAndReturnObject(String stream) {
        if (wrapperType) {
            return super.readAndReturnObject(stream);
        }
        // Only primitive mode gets here; the emitted code boxes the char as "return new
        // Character(in.readChar())".
        return "return new Character(" + read(stream) + ")";
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String)
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();
        // writeObject("out", "v") gives "out.writeChar(v);", and the text is the same in both
        // modes.
        buffer.append( stream + ".writeChar(" + value + ");" );
        return buffer.toString();
    }
}
