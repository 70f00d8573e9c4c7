package org.netbeans.modules.mvd.jazz;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings of a look: renderer classes by component class name, layout managers, fonts and colors by
 * key. A component class without a renderer of its own uses its super class's.
 */
public class JazzLookDefaults {

    public static final String DEFAULT_BACKGROUND = "JAZZ-DEFAULT-BACKGROUND"; // NOI18N
    public static final String DEFAULT_FOREGROUND = "JAZZ-DEFAULT-FOREGROUND"; // NOI18N
    public static final String DEFAULT_BASEFONT = "JAZZ-DEFAULT-BASEFONT"; // NOI18N
    public static final String DEFAULT_LAYOUTMANAGER = "JAZZ-DEFAULT-LAYOUTMANAGER"; // NOI18N

    private final Map defaults = new HashMap();
    private final Map renderers = new HashMap();

    /** Stores the pairs key, value, key, value... */
    protected void putDefaults(Object[] keyValueList) {
        for (int i = 0; i + 1 < keyValueList.length; i += 2) {
            defaults.put(keyValueList[i], keyValueList[i + 1]);
        }
    }

    public Object get(Object key) {
        return defaults.get(key);
    }

    public Font getFont(Object key) {
        Object value = defaults.get(key);
        return value instanceof Font ? (Font) value : (Font) defaults.get(DEFAULT_BASEFONT);
    }

    public Color getColor(Object key) {
        Object value = defaults.get(key);
        return value instanceof Color ? (Color) value : null;
    }

    public JazzLayoutManager getLayoutManager(Object key) {
        Object value = defaults.get(key);
        return value instanceof JazzLayoutManager ? (JazzLayoutManager) value : (JazzLayoutManager) defaults.get(DEFAULT_LAYOUTMANAGER);
    }

    /** The renderer of the component's class (or of its nearest super class that has one), one per class. */
    public synchronized JazzComponentRenderer getRenderer(JazzComponent jc) {
        for (Class c = jc.getClass(); c != null; c = c.getSuperclass()) {
            Object value = defaults.get(c.getName());
            if (value instanceof Class) {
                JazzComponentRenderer renderer = (JazzComponentRenderer) renderers.get(value);
                if (renderer == null) {
                    try {
                        renderer = (JazzComponentRenderer) ((Class) value).newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot make renderer " + value, e); // NOI18N
                    }
                    renderers.put(value, renderer);
                }
                return renderer;
            }
        }
        return null;
    }
}
