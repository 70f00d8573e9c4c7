package org.netbeans.modules.websvc.wsdl.config.api;

public interface Chain {

    public void setRunAt(String value);

    public String getRunAt();

    public void setRoles(String value);

    public String getRoles();

    public Handler getHandler(int index);

    public void setHandler(int index, Handler value);

    public Handler[] getHandler();

    public void setHandler(Handler[] value);

    public int addHandler(Handler value);

    public int removeHandler(Handler value);

    public int sizeHandler();

    public Handler newHandler();
}
