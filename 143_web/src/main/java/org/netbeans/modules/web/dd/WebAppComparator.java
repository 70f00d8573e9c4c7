package org.netbeans.modules.web.dd;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;

public class WebAppComparator extends BeanComparator{

    public WebAppComparator(){
        super();
    }
    
    /**
     * Delegates to the default comparison. A non-null result is the bean that differs; null means
     * both beans are equivalent.
     */
    public BaseBean compareBean(String name, BaseBean genericLeft, BaseBean genericRight) {
        // If the default comparator returns anything, it means the contents of the
        // beans were different.
        BaseBean result = super.compareBean(name, genericLeft, genericRight);
        if (result != null)
            return result;

        // Return null, if beans are equivalent.

        else
        return null;
    }

    /**
     * Same rule for one property: non-null marks a difference and null means the values match. The
     * indices locate the value inside indexed properties.
     */
    public Object compareProperty(String name, BaseBean genericLeft, Object left,
                                  int leftIndex, BaseBean genericRight,
                                  Object right, int rightIndex) {
        // If the default comparator returns anything, it means the property
        // was different.
        Object result = super.compareProperty(name,
                                              genericLeft, left, leftIndex,
                                              genericRight, right, rightIndex);
        if (result != null)
            return result;

        // Return null, if values are equivalent.

        else
        return null;
    }
}
