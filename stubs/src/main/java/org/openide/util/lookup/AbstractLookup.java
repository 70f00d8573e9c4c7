// Stand-in for the IDE platform's AbstractLookup: only the members this project calls.
package org.openide.util.lookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.openide.util.Lookup;

/** A lookup over a content that can change. */
public class AbstractLookup extends Lookup {

    private final Content content;

    public AbstractLookup(Content content) {
        this.content = content;
    }

    protected AbstractLookup() {
        this(new Content());
    }

    @Override
    public <T> T lookup(Class<T> clazz) {
        for (Object o : content.snapshot()) {
            if (clazz.isInstance(o)) {
                return clazz.cast(o);
            }
        }
        return null;
    }

    @Override
    public <T> Result<T> lookup(Template<T> template) {
        List<Item<T>> items = new ArrayList<>();
        for (Object o : content.snapshot()) {
            if (template.getType().isInstance(o) && (template.getInstance() == null || template.getInstance() == o)) {
                items.add(new InstanceItem<>(template.getType().cast(o)));
            }
        }
        // The result keeps the items found at this call: later changes of the content do not show
        // in it, unlike the platform, whose results follow the content and notify their listeners.
        return new Result<T>() {
            @Override
            public Collection<? extends Item<T>> allItems() {
                return items;
            }
        };
    }

    /** The objects of an AbstractLookup. */
    public static class Content {

        private final List<Object> objects = new ArrayList<>();

        public Content() {
        }

        protected synchronized void addObject(Object o) {
            if (!objects.contains(o)) {
                objects.add(o);
            }
        }

        protected synchronized void removeObject(Object o) {
            objects.remove(o);
        }

        protected synchronized void setObjects(Collection<?> c) {
            objects.clear();
            objects.addAll(c);
        }

        synchronized List<Object> snapshot() {
            return new ArrayList<>(objects);
        }
    }

    static final class InstanceItem<T> extends Item<T> {

        private final T instance;

        InstanceItem(T instance) {
            this.instance = instance;
        }

        @Override
        public T getInstance() {
            return instance;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Class<? extends T> getType() {
            return (Class<? extends T>) instance.getClass();
        }

        @Override
        public String getId() {
            return instance.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(instance));
        }

        @Override
        public String getDisplayName() {
            return instance.toString();
        }
    }
}
