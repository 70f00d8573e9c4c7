// Stand-in for the Apple Java runtime's ComponentModel: only the members this project calls.
package apple.awt;

/**
 * The model behind a component's native window. This runtime makes no native windows, so no
 * component is one: asked of a window, getModelPtr fails and the caller goes on without it.
 */
public abstract class ComponentModel {

    /** The address of the native window. */
    abstract long getModelPtr();
}
