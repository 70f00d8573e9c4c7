package org.netbeans.modules.portalpack.portlets.taglib;

public class ParamTag {


    /**
     * The argument is discarded, so any value, including null, is accepted and nothing is stored.
     */
    public void setName(String str) {
    }

    public void setValue(String str) {
    }

}
