package org.netbeans.modules.websvc.wsdl.config.api;

public interface HandlerChains {

    public void setChain(int index, Chain value);

    public Chain getChain(int index);

    public int sizeChain();

    public void setChain(Chain[] value);

    public Chain[] getChain();

    public int addChain(Chain value);

    public int removeChain(Chain value);

    public Chain newChain();
}
