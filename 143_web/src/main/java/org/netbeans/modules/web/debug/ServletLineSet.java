/*
 * Wraps a Line.Set so that getCurrent and getOriginal hand out ServletLines for the wrapped lines,
 * while getLines returns the wrapped set's own list unchanged.
 */
package org.netbeans.modules.web.debug;

import java.util.List;

import org.openide.text.Line;

public class ServletLineSet extends Line.Set
{
    private transient Line.Set set;
    private transient LineMangler lineMangler;
    private transient JspServletEditor myEditor;

    ServletLineSet(Line.Set set, JspServletEditor myEditor)
    {
        this.set = set;
        this.myEditor = myEditor;
    }

    public Line getCurrent ( int index ) {
        try{
            // Any exception, such as an invalid index, gives null instead of a line.
            return new ServletLine(set.getCurrent(index));
        }
        catch(Exception e) {return null;}
    }

    public List getLines(){
        return set.getLines();
    }

    public Line getOriginal ( int index ) {
        try{
            return new ServletLine(set.getOriginal(index));
        }
        catch(Exception e) {return null;}
    }


}
