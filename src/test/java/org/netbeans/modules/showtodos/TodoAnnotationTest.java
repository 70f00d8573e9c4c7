package org.netbeans.modules.showtodos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.openide.text.Annotation;

public class TodoAnnotationTest {

    /** The annotation shows its TODO text as the tooltip, in the TODO annotation type. */
    @Test
    public void carriesItsText() {
        Annotation a = new TodoAnnotation("TODO: close the stream");
        assertEquals("TODO: close the stream", a.getShortDescription());
        assertEquals("org-netbeans-modules-showtodos-parser_annotation_showtodos", a.getAnnotationType());
    }
}
