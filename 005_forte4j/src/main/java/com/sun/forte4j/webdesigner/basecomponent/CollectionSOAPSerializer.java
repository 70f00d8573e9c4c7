/*
 * Writing copies any collection that is not a Vector into a Vector and lets the Vector serializer
 * write it. Reading lets that serializer build a Vector, then moves its elements into a collection
 * of the registry's Java type, unless the Vector already fits that type.
 */
package com.sun.forte4j.webdesigner.basecomponent;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.apache.soap.encoding.soapenc.VectorSerializer;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.Node;

/**
 * Serializes any java.util collection as a SOAP array, and reads such an array back into the
 * collection class that the mapping registry maps its type to. Used by the generated proxies.
 */
public class CollectionSOAPSerializer extends VectorSerializer {

    public void marshall(String inScopeEncStyle, Class javaType, Object src, Object context, Writer sink,
                         NSStack nsStack, XMLJavaMappingRegistry xjmr, SOAPContext ctx)
        throws IllegalArgumentException, IOException {
        // A Vector, or a value that is not a collection, goes to the parent unchanged.
        if (src instanceof Collection && !(src instanceof Vector)) {
            src = new Vector((Collection) src);
        }
        super.marshall(inScopeEncStyle, javaType, src, context, sink, nsStack, xjmr, ctx);
    }

    public Bean unmarshall(String inScopeEncStyle, QName elementType, Node src, XMLJavaMappingRegistry xjmr,
                           SOAPContext ctx) throws IllegalArgumentException {
        Bean bean = super.unmarshall(inScopeEncStyle, elementType, src, xjmr, ctx);
        Class type = xjmr.queryJavaType(elementType, inScopeEncStyle);
        if (type.isInstance(bean.value)) {
            return bean;
        }
        Collection result;
        try {
            // An interface gets a HashSet if it extends Set, and a Vector otherwise; a class such
            // as TreeSet is made through its no-argument constructor, and any failure there
            // becomes an IllegalArgumentException.
            result = type.isInterface() ? (Set.class.isAssignableFrom(type) ? new HashSet() : (Collection) new Vector())
                                        : (Collection) type.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot make a " + type.getName() + ": " + e);
        }
        // The elements keep the array's order; a Set drops duplicates, so [a, a] becomes one
        // element.
        result.addAll((Vector) bean.value);
        return new Bean(type, result);
    }
}
