package com.sun.forte4j.j2ee.wsdl;

import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.java.JavaArrayType;
import com.sun.xml.rpc.processor.model.java.JavaMethod;
import com.sun.xml.rpc.processor.model.java.JavaParameter;
import com.sun.xml.rpc.processor.model.java.JavaSimpleType;
import com.sun.xml.rpc.processor.model.java.JavaStructureMember;
import com.sun.xml.rpc.processor.model.java.JavaStructureType;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The type rules of kSOAP clients on MIDP devices (CLDC 1.0): which Java types they can carry,
 * the device types that stand for Java SE types, and how a value is parsed from text there.
 */
public class KSOAPGenerator {

    /** Java SE type name to the device type that carries the same value. */
    public static final Map seToMeTypes = new HashMap();

    static {
        seToMeTypes.put("java.util.Calendar", "java.util.Date");
        seToMeTypes.put("java.math.BigInteger", "java.lang.String");
        seToMeTypes.put("java.math.BigDecimal", "java.lang.String");
        seToMeTypes.put("javax.xml.namespace.QName", "java.lang.String");
        seToMeTypes.put("java.util.Collection", "java.util.Vector");
        seToMeTypes.put("java.util.List", "java.util.Vector");
        seToMeTypes.put("java.util.ArrayList", "java.util.Vector");
        seToMeTypes.put("java.util.LinkedList", "java.util.Vector");
    }

    private KSOAPGenerator() {
    }

    /**
     * CLDC 1.0 has no floating point, and kSOAP carries no attachments; every other type,
     * structures and arrays included, can be used.
     */
    public static boolean isValidType(String type) {
        return !("float".equals(type) || "double".equals(type)
                 || "java.lang.Float".equals(type) || "java.lang.Double".equals(type)
                 || AbstractProxyGenerator.isAttachmentType(type));
    }

    /**
     * True if the return type and every parameter type of the operation can be used. The device
     * type name of each simple type met is put into usedTypes, mapped to its Java type.
     */
    public static boolean isValid(Operation operation, Map usedTypes, Port port, ProcessorEnvironment env) {
        JavaMethod method = operation.getJavaMethod();
        if (!isValid(method.getReturnType(), usedTypes, port, env)) {
            return false;
        }
        for (Iterator parameters = method.getParameters(); parameters.hasNext(); ) {
            if (!isValid(((JavaParameter) parameters.next()).getType(), usedTypes, port, env)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isValid(JavaType type, Map usedTypes, Port port, ProcessorEnvironment env) {
        if (type instanceof JavaSimpleType) {
            String typeName = type.isHolder() ? env.getNames().holderClassName(port, type)
                                              : env.getNames().typeClassName(type);
            if (seToMeTypes.containsKey(typeName)) {
                typeName = (String) seToMeTypes.get(typeName);
            }
            usedTypes.put(typeName, type);
            return isValidType(typeName);
        } else if (type instanceof JavaStructureType) {
            for (Iterator members = ((JavaStructureType) type).getMembers(); members.hasNext(); ) {
                if (!isValid(((JavaStructureMember) members.next()).getType(), usedTypes, port, env)) {
                    return false;
                }
            }
        } else if (type instanceof JavaArrayType) {
            return isValid(((JavaArrayType) type).getElementType(), usedTypes, port, env);
        }
        return true;
    }

    /** A device expression that gives the value of the String expression text as type. */
    public static String genParseText(String type, String text) {
        if ("int".equals(type)) {
            return "Integer.parseInt(" + text + ")";
        } else if ("long".equals(type)) {
            return "Long.parseLong(" + text + ")";
        } else if ("short".equals(type)) {
            return "Short.parseShort(" + text + ")";
        } else if ("byte".equals(type)) {
            return "Byte.parseByte(" + text + ")";
        } else if ("boolean".equals(type)) {
            return "\"true\".equals(" + text + ")";
        } else if ("char".equals(type)) {
            return "(" + text + ").charAt(0)";
        } else if ("java.lang.Integer".equals(type)) {
            return "new Integer(Integer.parseInt(" + text + "))";
        } else if ("java.lang.Long".equals(type)) {
            return "new Long(Long.parseLong(" + text + "))";
        } else if ("java.lang.Short".equals(type)) {
            return "new Short(Short.parseShort(" + text + "))";
        } else if ("java.lang.Byte".equals(type)) {
            return "new Byte(Byte.parseByte(" + text + "))";
        } else if ("java.lang.Boolean".equals(type)) {
            return "new Boolean(\"true\".equals(" + text + "))";
        } else if ("java.lang.Character".equals(type)) {
            return "new Character((" + text + ").charAt(0))";
        } else if ("java.util.Date".equals(type)) {
            return "new java.util.Date(Long.parseLong(" + text + "))";
        }
        return text;
    }
}
