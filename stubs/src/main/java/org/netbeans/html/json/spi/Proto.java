// Stand-in for the HTML/Java API's Proto: only the members this project calls.
package org.netbeans.html.json.spi;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.java.html.BrwsrCtx;

/**
 * The link between a generated model object and its browser context. No page is bound in this
 * stand-in, so property reads and changes have no view to update; JSON is loaded at once and
 * handed back to the model's type.
 */
public final class Proto {

    private static final Gson GSON = new Gson();

    private final Object obj;
    private final Type<Object> type;
    private final BrwsrCtx context;

    @SuppressWarnings("unchecked")
    Proto(Object obj, Type<?> type, BrwsrCtx context) {
        this.obj = obj;
        this.type = (Type<Object>) type;
        this.context = context;
    }

    public BrwsrCtx getContext() {
        return context;
    }

    public void accessProperty(String propName) {
    }

    public void verifyUnlocked() {
    }

    public void valueHasMutated(String propName, Object oldValue, Object newValue) {
    }

    public void applyBindings() {
    }

    /** Puts the values of the JSON object's properties into values, in the order of props. */
    public void extract(Object json, String[] props, Object[] values) {
        for (int i = 0; i < props.length; i++) {
            values[i] = json instanceof Map ? ((Map<?, ?>) json).get(props[i]) : null;
        }
    }

    /**
     * Requests the URL (urlBefore, then urlAfter if given) and hands the reply to the type's
     * onMessage for index: type 1 with the JSON values as an array, or type 2 with the exception.
     * Headers are "Name: value" lines; method defaults to GET; data, if given, is sent as the body.
     */
    public void loadJSONWithHeaders(int index, String headers, String urlBefore, String urlAfter,
            String method, String data, Object[] params) {
        Object reply;
        try {
            URL url = new URL(urlAfter == null ? urlBefore : urlBefore + urlAfter);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(method == null ? "GET" : method);
            if (headers != null) {
                for (String line : headers.split("\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        conn.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            }
            if (data != null) {
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(data.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Reader r = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                Object json = GSON.fromJson(r, Object.class);
                reply = json instanceof List ? ((List<?>) json).toArray() : new Object[] {json};
            }
        } catch (Exception ex) {
            type.onMessage(obj, index, 2, ex, params);
            return;
        }
        type.onMessage(obj, index, 1, reply, params);
    }

    /** Describes a generated model class to the API: its properties and how to reach them. */
    public abstract static class Type<Model> {

        private final String[] propertyNames;

        protected Type(Class<Model> clazz, Class<?> modelFor, int properties, int functions) {
            this.propertyNames = new String[properties];
        }

        protected final void registerProperty(String name, int index, boolean readOnly, boolean constant) {
            propertyNames[index] = name;
        }

        public Proto createProto(Object obj, BrwsrCtx context) {
            return new Proto(obj, this, context);
        }

        /** The value as the given type; JSON numbers become the boxed number type asked for. */
        public <T> T extractValue(Class<T> type, Object val) {
            if (val instanceof Number) {
                Number n = (Number) val;
                if (type == Double.class) {
                    val = n.doubleValue();
                } else if (type == Integer.class) {
                    val = n.intValue();
                }
            }
            return type.cast(val);
        }

        public Number numberValue(Object val) {
            return val instanceof Number ? (Number) val : Double.valueOf(String.valueOf(val));
        }

        public boolean isSame(Object a, Object b) {
            return a == b || (a != null && a.equals(b));
        }

        public int hashPlus(Object o, int h) {
            return 31 * h + (o == null ? 0 : o.hashCode());
        }

        public String toJSON(Object value) {
            return GSON.toJson(value);
        }

        /** Reads each JSON value of json (one value or an array of them) into arr, as far as arr goes. */
        public void copyJSON(BrwsrCtx ctx, Object json, Class<Model> to, Model[] arr) {
            Object[] values = json instanceof Object[] ? (Object[]) json : new Object[] {json};
            for (int i = 0; i < arr.length && i < values.length; i++) {
                arr[i] = to.cast(read(ctx, values[i]));
            }
        }

        public abstract void setValue(Model model, int index, Object value);

        public abstract Object getValue(Model model, int index);

        public abstract void call(Model model, int index, Object data, Object event) throws Exception;

        public abstract void onChange(Model model, int index);

        public abstract void onMessage(Model model, int index, int type, Object data, Object[] params);

        public abstract Model read(BrwsrCtx c, Object json);

        public abstract Model cloneTo(Model model, BrwsrCtx c);

        public abstract Proto protoFor(Object object);
    }
}
