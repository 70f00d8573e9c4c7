package org.netbeans.modules.mvd.jazz.midp;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzLook;

/**
 * JazzMidpEmptyDisplayComponent is a Jazz component for rendering root Midp
 * component when it has no model.
 */

public class JazzMidpEmptyDisplayComponent extends JazzComponent {
    /**
     * Constructs JazzMidpEmptyDisplayComponent for Jazz look  
     * @param look Look that will be used for rendering 
     */    
    public JazzMidpEmptyDisplayComponent(JazzLook look) {
        // Only the look is passed because this component has no model to render.
        super(look);
    }
}
