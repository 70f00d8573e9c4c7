/*
 * Model class with no properties and no functions, whose Proto.Type names AbstractWizard as its
 * model class and declares zero of each. Each instance is tied to a browser context through its
 * Proto. The public constructor uses the default context found for this class, and read builds an
 * instance from JSON by extracting nothing. With no state, toString gives "{}", clone makes a
 * fresh instance in the same context, and any two instances are equal with the same hash.
 */
package org.netbeans.modules.templatesui;

import net.java.html.BrwsrCtx;

import org.netbeans.html.json.spi.Proto;

public final class InitWizard
implements Cloneable {
    private static Class<AbstractWizard> modelFor() {
        return AbstractWizard.class;
    }
    /**
     * One type descriptor shared by all instances; each Proto is created from it.
     */
    private static final Html4JavaType TYPE = new Html4JavaType();
    private static class Html4JavaType extends Proto.Type<InitWizard> {
        private Html4JavaType() {
            super(
                InitWizard.class, AbstractWizard.class
, 0
, 0

            );
        }

        /**
         * With no property indices declared, no index can be valid here.
         */
        public void setValue(InitWizard data, int index, Object value) {
            throw new UnsupportedOperationException();
        }

        public Object getValue(InitWizard data, int index) {
            throw new UnsupportedOperationException();
        }

        public void call(InitWizard model, int index, Object data, Object ev) throws Exception {
            throw new UnsupportedOperationException();
        }

        @Override
        public Proto protoFor(Object obj) {
            return ((InitWizard)obj).proto;
        }

        @Override
        public void onChange(InitWizard data, int index) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onMessage(InitWizard data, int m, int i, Object arg, Object[] params) {
            throw new UnsupportedOperationException("index: " + m + " type: " + i);
        }

        /**
         * Builds an instance in context c from a JSON object.
         */
        public InitWizard read(BrwsrCtx c, Object json) {
            return new InitWizard(c, json);
        }

        @Override
        public InitWizard cloneTo(InitWizard o, BrwsrCtx cxtx) {
            return o.clone(cxtx);
        }
    }
    private final Proto proto;
    private InitWizard(BrwsrCtx c) {
        // TYPE is a static field, so it is already set when any instance is constructed.
        this.proto = TYPE.createProto(this, c);
    }
    public InitWizard() {
        this(BrwsrCtx.findDefault(InitWizard.class));
    }
    private InitWizard(BrwsrCtx c, Object json) {
        this(c);
        // Zero-length arrays because there are no property names or values to extract from json.
        final Object[] ret = new Object[0 ];
        proto.extract(json,
            new String[0 + 0],
            ret);
    }
    private static Object[] useAsArray(Object o) {
        return o instanceof Object[] ? (Object[])o : (o == null ? new Object[]{} : new Object[]{ o });
    }
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append('}');
        return sb.toString();
    }

    public InitWizard clone() {
        // Copies into the same browser context as this instance.
        return clone(proto.getContext());
    }
    private InitWizard clone(BrwsrCtx ctx) {
        final InitWizard ret = new InitWizard(ctx);
        return ret;
    }

    public InitWizard applyBindings() {
        // Binds this model to the page in its context and returns this so calls can chain.
        proto.applyBindings();
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InitWizard)) {
            return false;
        }
        final InitWizard p = (InitWizard)o;
        // No fields to compare, so every InitWizard equals every other one.
        return true;
    }
    @Override
    public int hashCode() {
        // A constant hash based on the class name, which agrees with equals treating all instances
        // as equal.
        int h = InitWizard.class.getName().hashCode();
        return h;
    }
}
