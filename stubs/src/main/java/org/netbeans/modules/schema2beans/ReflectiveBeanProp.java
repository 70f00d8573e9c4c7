// Stand-in for the schema2beans runtime's ReflectiveBeanProp: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

import java.lang.reflect.Method;

/**
 * The property of a bean that keeps its values in its own fields and reaches them through its accessor methods
 * (given here); it describes the element, bean name, flags and class like any BeanProp.
 */
public class ReflectiveBeanProp extends BeanProp {

    public ReflectiveBeanProp(BaseBean bean, String dtdName, String beanName, int type, Class propClass,
            boolean isRoot, Method setter, Method arraySetter, Method getter, Method arrayGetter, Method adder,
            Method remover) {
        super(bean, dtdName, beanName, type, propClass);
    }
}
