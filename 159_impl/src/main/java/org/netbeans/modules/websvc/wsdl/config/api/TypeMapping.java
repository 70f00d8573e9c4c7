package org.netbeans.modules.websvc.wsdl.config.api;

public interface TypeMapping {

    public void setEncodingStyle(java.net.URI value);

    public java.net.URI getEncodingStyle();

    public void setEntry(int index, Entry value);

    public Entry getEntry(int index);

    public int sizeEntry();

    public void setEntry(Entry[] value);

    public Entry[] getEntry();

    public int addEntry(Entry value);

    public int removeEntry(Entry value);

    public Entry newEntry();
}
