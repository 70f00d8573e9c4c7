// Stand-in for the IDE platform's MapFormat: only the members this project calls.
package org.openide.util;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Map;

/** Replaces {key} patterns in a text by the values of a map. */
public class MapFormat extends Format {

    private static final long serialVersionUID = 1L;

    private Map argmap;
    private String ldel = "{";
    private String rdel = "}";
    private boolean exactMatch = true;

    public MapFormat(Map arguments) {
        this.argmap = arguments;
    }

    public static String format(String pattern, Map arguments) {
        return new MapFormat(arguments).format(pattern);
    }

    public Map getMap() {
        return argmap;
    }

    public void setMap(Map map) {
        this.argmap = map;
    }

    public void setLeftBrace(String delimiter) {
        ldel = delimiter;
    }

    public void setRightBrace(String delimiter) {
        rdel = delimiter;
    }

    /** With exact matching only keys of the map are replaced; else an unknown key becomes empty. */
    public void setExactMatch(boolean flag) {
        exactMatch = flag;
    }

    /** The value of a key, or null if the key stays as it is. */
    protected Object processKey(String key) {
        Object value = argmap == null ? null : argmap.get(key);
        if (value == null && !exactMatch) {
            return "";
        }
        return value;
    }

    @Override
    public StringBuffer format(Object pattern, StringBuffer result, FieldPosition fpos) {
        String text = (String) pattern;
        int from = 0;
        while (true) {
            int l = text.indexOf(ldel, from);
            int r = l < 0 ? -1 : text.indexOf(rdel, l + ldel.length());
            if (l < 0 || r < 0) {
                result.append(text.substring(from));
                return result;
            }
            result.append(text, from, l);
            String key = text.substring(l + ldel.length(), r);
            Object value = processKey(key);
            if (value == null) {
                result.append(text, l, r + rdel.length());
            } else {
                result.append(value);
            }
            from = r + rdel.length();
        }
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        pos.setIndex(source.length());
        return source;
    }
}
