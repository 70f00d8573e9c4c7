// Stand-in for the IDE platform's lookup of registered services: the host's own reader of the registration files.
package org.openide.util.lookup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.openide.util.Lookup;
import org.openide.util.SharedClassObject;

/**
 * Reads PREFIX + service class name files (one implementation class a line, '#' starts a comment) and
 * creates each listed class once: a SharedClassObject as its shared instance, any other class by its
 * no-argument constructor.
 */
final class MetaInfServicesLookup extends Lookup {

    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    private final ClassLoader loader;
    private final String prefix;

    MetaInfServicesLookup(ClassLoader loader, String prefix) {
        this.loader = loader;
        this.prefix = prefix;
    }

    @Override
    public <T> T lookup(Class<T> clazz) {
        Collection<? extends Item<T>> items = lookup(new Template<>(clazz)).allItems();
        for (Item<T> item : items) {
            T t = item.getInstance();
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Override
    public <T> Result<T> lookup(Template<T> template) {
        List<Item<T>> items = new ArrayList<>();
        for (String name : classNames(template.getType().getName())) {
            items.add(new ServiceItem<>(template.getType(), name));
        }
        List<Item<T>> matching = new ArrayList<>();
        for (Item<T> item : items) {
            if (template.getInstance() == null || template.getInstance() == item.getInstance()) {
                matching.add(item);
            }
        }
        return new Result<T>() {
            @Override
            public Collection<? extends Item<T>> allItems() {
                return matching;
            }
        };
    }

    private Set<String> classNames(String service) {
        Set<String> names = new LinkedHashSet<>();
        try {
            Enumeration<URL> files = loader.getResources(prefix + service);
            while (files.hasMoreElements()) {
                URL url = files.nextElement();
                try (BufferedReader r = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = r.readLine()) != null; ) {
                        // Everything after '#' is dropped, so the platform's "#position=" ordering
                        // lines and the "#-" lines that hide a class have no effect here; names
                        // keep the order of the files and their lines.
                        int hash = line.indexOf('#');
                        String name = (hash < 0 ? line : line.substring(0, hash)).trim();
                        if (!name.isEmpty()) {
                            names.add(name);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + prefix + service, e);
        }
        return names;
    }

    private final class ServiceItem<T> extends Item<T> {

        private final Class<T> service;
        private final String className;

        ServiceItem(Class<T> service, String className) {
            this.service = service;
            this.className = className;
        }

        @Override
        public T getInstance() {
            Class<?> c = getType();
            if (c == null || !service.isAssignableFrom(c)) {
                return null;
            }
            synchronized (INSTANCES) {
                Object o = INSTANCES.get(c);
                if (o == null) {
                    o = create(c);
                    INSTANCES.put(c, o);
                }
                return service.cast(o);
            }
        }

        @SuppressWarnings("unchecked")
        private Object create(Class<?> c) {
            try {
                if (SharedClassObject.class.isAssignableFrom(c)) {
                    return SharedClassObject.findObject((Class<? extends SharedClassObject>) c, true);
                }
                Constructor<?> ctor = c.getDeclaredConstructor();
                ctor.setAccessible(true);
                return ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the registered " + c.getName(), e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public Class<? extends T> getType() {
            try {
                return (Class<? extends T>) Class.forName(className, false, loader);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        @Override
        public String getId() {
            return className.replace('.', '-');
        }

        @Override
        public String getDisplayName() {
            return className;
        }
    }
}
