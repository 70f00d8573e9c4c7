// Stand-in for the old java module's Parsing: only the members this project calls.
package org.netbeans.modules.java;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.openide.src.SourceElement;

/** Tells its listeners each time a Java data object's source has been parsed. */
public final class Parsing {

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private Parsing() {
    }

    public static void addParsingListener(Listener l) {
        LISTENERS.add(l);
    }

    static void fireParsed(JavaDataObject obj, SourceElement source) {
        Event ev = new Event(obj, source);
        for (Listener l : LISTENERS) {
            l.objectParsed(ev);
        }
    }

    /** Is told of each parse. */
    public interface Listener extends java.util.EventListener {

        void objectParsed(Event event);
    }

    /** A parse of a data object's source. */
    public static class Event extends EventObject {

        private static final long serialVersionUID = 1L;

        private final transient SourceElement source;

        Event(JavaDataObject obj, SourceElement source) {
            super(obj);
            this.source = source;
        }

        public JavaDataObject getJavaDataObject() {
            return (JavaDataObject) getSource();
        }

        public SourceElement getSourceElement() {
            return source;
        }
    }
}
