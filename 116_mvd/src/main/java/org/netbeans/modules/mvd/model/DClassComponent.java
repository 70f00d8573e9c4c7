package org.netbeans.modules.mvd.model;

import org.netbeans.modules.mvd.codegenerator.ClassComponentCodePresenter;
import org.netbeans.modules.mvd.model.presenters.IPresenter;

/**
 * A component standing for an instance of a Java class, a field of the generated code. It is made in a
 * getter (lazily) or in initialize(), with user code before and after its initialization.
 */
public class DClassComponent extends DComponent {

    public static final String LAZY_INITIALIZED_PROPERTY_NAME = "lazyInitialized"; // NOI18N
    public static final String PRE_USER_CODE_PROPERTY_NAME = "preCallbackMethodName"; // NOI18N
    public static final String POST_USER_CODE_PROPERTY_NAME = "postCallbackMethodName"; // NOI18N

    private IPresenter codePresenter;

    /** The name of the getter that makes the instance, e.g. "get_form1". */
    public String getLazyInitMethodName() {
        return "get_" + getName(); // NOI18N
    }

    public boolean isLazyInitialized() {
        Object value = readProperty(LAZY_INITIALIZED_PROPERTY_NAME);
        return !Boolean.FALSE.equals(value);
    }

    protected void setLazyInitialized(boolean value) {
        writeProperty(LAZY_INITIALIZED_PROPERTY_NAME, Boolean.valueOf(value));
    }

    public String getPreUserCode() {
        return (String) readProperty(PRE_USER_CODE_PROPERTY_NAME);
    }

    protected void setPreUserCode(String value) {
        writeProperty(PRE_USER_CODE_PROPERTY_NAME, value);
    }

    public String getPostUserCode() {
        return (String) readProperty(POST_USER_CODE_PROPERTY_NAME);
    }

    protected void setPostUserCode(String value) {
        writeProperty(POST_USER_CODE_PROPERTY_NAME, value);
    }

    /** The code presenter (IPresenter.CODE) generates the component's field, getter and initialization. */
    public IPresenter getPresenter(int kind) {
        if (kind == IPresenter.CODE) {
            if (codePresenter == null) {
                codePresenter = new ClassComponentCodePresenter(this);
            }
            return codePresenter;
        }
        return super.getPresenter(kind);
    }
}
