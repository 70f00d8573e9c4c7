/*
 * Declares a chain's runAt value, its indexed handler list and a factory for new handlers.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface Chain {

    public void setRunAt(String value);

    public String getRunAt();

    public Handler getHandler(int index);

    public int addHandler(Handler value);

    public int sizeHandler();

    public Handler newHandler();
}
