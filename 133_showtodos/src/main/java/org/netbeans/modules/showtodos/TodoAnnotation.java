/*
 * Wraps a message string as a NetBeans editor annotation with one fixed annotation type, whose
 * short description is that message.
 */
package org.netbeans.modules.showtodos;

import org.openide.text.Annotation;

public final class TodoAnnotation extends Annotation {
    
    private final String message;
    
    /**
     * The message is stored as given, null included, and returned unchanged as the short
     * description.
     */
    public TodoAnnotation(final String message) {
        this.message = message;
    }


    @Override
    public String getAnnotationType() {
        return "org-netbeans-modules-showtodos-parser_annotation_showtodos";
    }
    
    @Override
    public String getShortDescription() {
        return message;
    }
    
}
