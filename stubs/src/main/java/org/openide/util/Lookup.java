// Stand-in for the IDE platform's Lookup: only the members this project calls.
package org.openide.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.openide.util.lookup.Lookups;

/** A place to find objects by their type. */
public abstract class Lookup {

    /** A lookup that holds nothing. */
    public static final Lookup EMPTY = Lookups.fixed();

    private static Lookup defaultLookup;

    public Lookup() {
    }

    /** The services registered in META-INF/services files of the class path. */
    public static synchronized Lookup getDefault() {
        if (defaultLookup == null) {
            defaultLookup = Lookups.metaInfServices(Thread.currentThread().getContextClassLoader() != null
                    ? Thread.currentThread().getContextClassLoader() : Lookup.class.getClassLoader());
        }
        return defaultLookup;
    }

    /** The first object of the type, or null. */
    public abstract <T> T lookup(Class<T> clazz);

    public abstract <T> Result<T> lookup(Template<T> template);

    public <T> Result<T> lookupResult(Class<T> clazz) {
        return lookup(new Template<>(clazz));
    }

    public <T> Collection<? extends T> lookupAll(Class<T> clazz) {
        return lookupResult(clazz).allInstances();
    }

    /** What a lookup is asked for: a type, and optionally an id and an instance. */
    public static final class Template<T> {

        private final Class<T> type;
        private final String id;
        private final T instance;

        public Template(Class<T> type) {
            this(type, null, null);
        }

        public Template(Class<T> type, String id, T instance) {
            this.type = type;
            this.id = id;
            this.instance = instance;
        }

        public Class<T> getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public T getInstance() {
            return instance;
        }
    }

    /** The objects found for a template. */
    public abstract static class Result<T> {

        public abstract Collection<? extends Item<T>> allItems();

        public Collection<? extends T> allInstances() {
            List<T> list = new ArrayList<>();
            for (Item<T> item : allItems()) {
                T instance = item.getInstance();
                if (instance != null) {
                    list.add(instance);
                }
            }
            return list;
        }
    }

    /** One object of a lookup, created when it is first asked for. */
    public abstract static class Item<T> {

        public abstract T getInstance();

        public abstract Class<? extends T> getType();

        public abstract String getId();

        public abstract String getDisplayName();
    }

    /** Something that has a lookup. */
    public interface Provider {
        Lookup getLookup();
    }
}
