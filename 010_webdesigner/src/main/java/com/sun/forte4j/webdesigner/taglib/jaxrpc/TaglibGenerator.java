package com.sun.forte4j.webdesigner.taglib.jaxrpc;

import com.sun.xml.rpc.processor.model.AbstractType;
import com.sun.xml.rpc.processor.model.Block;
import com.sun.xml.rpc.processor.model.Operation;

/**
 * The names the tags of a client's operations use: an operation's tag takes its request as an XML
 * message block, one element per parameter.
 */
public class TaglibGenerator {

    private TaglibGenerator() {
    }

    /** The type of the operation's request body (for an RPC operation the structure of its parameters). */
    public static AbstractType getRequestBodyType(Operation operation) {
        return ((Block) operation.getRequest().getBodyBlocks().next()).getType();
    }

    /** The element of the message block for a parameter or member name: the name itself. */
    public static String getXMLTag(String name) {
        return name;
    }
}
