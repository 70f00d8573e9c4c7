// Stand-in for the IDE platform's Sheet: only the members this project calls.
package org.openide.nodes;

import java.util.ArrayList;
import java.util.List;

/** The property sets of a node, by name. */
public final class Sheet {

    public static final String PROPERTIES = "properties";
    public static final String EXPERT = "expert";

    private final List<Set> sets = new ArrayList<>();

    public Sheet() {
    }

    /** A sheet with the (empty) "properties" set. */
    public static Sheet createDefault() {
        Sheet s = new Sheet();
        s.put(createPropertiesSet());
        return s;
    }

    public static Set createPropertiesSet() {
        Set s = new Set();
        s.setName(PROPERTIES);
        s.setDisplayName("Properties");
        return s;
    }

    public synchronized Node.PropertySet[] toArray() {
        return sets.toArray(new Node.PropertySet[0]);
    }

    public synchronized Set get(String name) {
        for (Set s : sets) {
            if (name.equals(s.getName())) {
                return s;
            }
        }
        return null;
    }

    /** Puts the set in place of the one with its name; returns that one, or null. */
    public synchronized Set put(Set set) {
        for (int i = 0; i < sets.size(); i++) {
            if (sets.get(i).getName().equals(set.getName())) {
                return sets.set(i, set);
            }
        }
        sets.add(set);
        return null;
    }

    public synchronized Set remove(String name) {
        Set s = get(name);
        sets.remove(s);
        return s;
    }

    /** A named list of properties. */
    public static final class Set extends Node.PropertySet {

        private final List<Node.Property<?>> props = new ArrayList<>();

        public Set() {
        }

        @Override
        public synchronized Node.Property<?>[] getProperties() {
            return props.toArray(new Node.Property<?>[0]);
        }

        public synchronized Node.Property<?> get(String name) {
            for (Node.Property<?> p : props) {
                if (name.equals(p.getName())) {
                    return p;
                }
            }
            return null;
        }

        /** Puts the property in place of the one with its name; returns that one, or null. */
        public synchronized Node.Property<?> put(Node.Property<?> p) {
            for (int i = 0; i < props.size(); i++) {
                if (props.get(i).getName().equals(p.getName())) {
                    return props.set(i, p);
                }
            }
            props.add(p);
            return null;
        }

        public void put(Node.Property<?>[] ps) {
            for (Node.Property<?> p : ps) {
                put(p);
            }
        }

        public synchronized Node.Property<?> remove(String name) {
            Node.Property<?> p = get(name);
            props.remove(p);
            return p;
        }
    }
}
