package org.netbeans.modules.templatesui;

import net.java.html.BrwsrCtx;

import org.netbeans.html.json.spi.Proto;

/** Top level view model to apply bindings to.
 * 
 */
public final class InitWizard implements Cloneable {
  private static final Html4JavaType TYPE = new Html4JavaType();
  private final Proto proto;
  private static Class<AbstractWizard> modelFor() { return null; }
  /** Allocates instance for the given <code>BrwsrCtx</code>.
   */
  private InitWizard(BrwsrCtx context) { 
    proto = TYPE.createProto(this, context);
  }
  /** Constructs the top level view model to apply bindings to.
   * Will use <code>BrwsrCtx</code> found for this class.
   */
  public InitWizard() { 
    this(BrwsrCtx.findDefault(InitWizard.class)); 
  }
  private static class Html4JavaType extends Proto.Type<InitWizard> {
    private Html4JavaType() {
      // Zero properties and zero functions, so every property or function access below throws
      // UnsupportedOperationException.
      super(InitWizard.class, AbstractWizard.class, 0, 0);
    }

    @Override
    public void setValue(InitWizard data, int type, Object value) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Object getValue(InitWizard data, int type) {
      throw new UnsupportedOperationException();
    }

    public void call(InitWizard model, int type, Object data, Object ev) throws Exception {
      throw new UnsupportedOperationException();
    }

    public Proto protoFor(Object obj) {
      return ((InitWizard)obj).proto;
    }

    public void onChange(InitWizard model, int type) {
      throw new UnsupportedOperationException();
    }

    public void onMessage(InitWizard model, int index, int type, Object data, Object[] params) {
      throw new UnsupportedOperationException("index: " + index + " type: " + type);
    }

    /**
     * The JSON holds no properties, so reading only binds a fresh model to the context.
     */
    public InitWizard read(BrwsrCtx c, Object json) {
      return new InitWizard(c, json);
    }

    public InitWizard cloneTo(InitWizard o, BrwsrCtx c) {
      return o.clone(c);
    }
  } // end of Html4JavaType
  /** Constructs the top level view model to apply bindings to.
   * @param c the context to use for the created model
   * @param json the json data to get the values from
   */
  private InitWizard(BrwsrCtx c, Object json) {
    this(c);
    Object[] ret = new Object[0];
    // With no property names, nothing is extracted and ret stays empty.
    proto.extract(json, new String[0], ret);
  }
  private static Object[] useAsArray(Object o) {
    return (o instanceof Object[]) ? (Object[])o : (o == null ? new Object[0] : new Object[] { o } );
  }

  /**
   * With no properties, this always yields "{}".
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    
    sb.append('}');
    return sb.toString();
  }

  /**
   * A clone carries no state, so it is just a new model in the same context.
   */
  public InitWizard clone() {
    return clone(proto.getContext());
  }
  private InitWizard clone(BrwsrCtx ctx) {
    InitWizard ret = new InitWizard(ctx);
    return ret;
  }

  /**
   * Returns this so the call can be chained after the constructor.
   */
  public InitWizard applyBindings() {
    proto.applyBindings();
    return this;
  }

  /**
   * With no properties, any two InitWizard instances are equal. hashCode is likewise constant,
   * which keeps the two consistent.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InitWizard)) {
      return false;
    }
    final InitWizard p = (InitWizard) o;
    return true;
  }
  
  public int hashCode() {
    int h = InitWizard.class.getName().hashCode();
    
    return h;
  }
}
