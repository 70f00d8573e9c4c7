/*
 * Walks a JAX-RPC processor model and hands each non-null service to a subclass's
 * generate(Service), which writes the actual files. The model and environment set in the
 * constructor are shared with subclasses, which use the environment's name helpers for class
 * names. Static helpers shorten qualified names, derive variable names from type names and
 * HTML-escape text.
 */
package com.sun.forte4j.jaxrpc;

import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.Service;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

/**
 * Base class for the actual JavaServer Pages renderers.
 */

public abstract class GenPresentation {
    protected Model model;
    protected ProcessorEnvironment env;

    public GenPresentation(Model model, ProcessorEnvironment env) {
        this.model = model;
        this.env = env;
    }

    public void generate() throws IOException {
        // A null model produces nothing.
        if (model == null)
            return;

        Iterator services = model.getServices();
        while (services.hasNext()) {
            Service service = (Service)services.next();
            if (service != null) {
                generate(service);
            }
        }
    }

    protected abstract void generate(Service service) throws IOException;

    protected String javaTypeToString(JavaType type, Port port) {
        String result;
        // Holder types are named through the port; all other types are named from the type alone.
        if (type.isHolder()) {
            result = env.getNames().holderClassName(port, type);
        } else {
            result = env.getNames().typeClassName(type);
        }
        return result;
    }

    /**
     * For example, java.lang.String[] becomes String[], then string[], then stringArray; the whole
     * short name is lower-cased before Array is added.
     */
    protected static String instanceOfType(String type) {
        type = type.trim();
        type = baseName(type).toLowerCase();
        if (type.endsWith("[]")) {
            type = type.substring(0, type.length() - 2).trim() + "Array";
        }
        return type;
    }

    public static String baseName(String fullName) {
        // Keeps everything after the last dot: java.lang.String gives String, and a name without a
        // dot comes back unchanged.
        int pos = fullName.lastIndexOf('.');
        if (pos == -1) {
            return fullName;
        } else {
            return fullName.substring(pos + 1, fullName.length());
        }
    }

    /**
     * Replaces only &, < and > with entities; every other character, quotes included, is copied as
     * is.
     */
    protected static void htmlEscape(String msg, Writer output) throws IOException {
        for (int ii = 0; ii < msg.length(); ++ii) {
            char c = msg.charAt(ii);
            if (c == '&') {
                output.write("&amp;");
            } else if (c == '<') {
                output.write("&lt;");
            } else if (c == '>') {
                output.write("&gt;");
            } else {
                output.write(c);
            }
        }
    }
}
