/*
 * Wraps a line of a generated servlet and forwards breakpoint, error and current-line marks to the
 * real servlet line, mirroring them onto the matching JSP line found through the servlet's
 * LineMangler. A primary flag controls the mirroring: calls reach the JSP line only while this
 * line is primary, and the JSP line is flagged not primary before it is touched. Showing is
 * deferred to a ShowThread posted with a 100 ms delay, and a synchronized wait keeps at most one
 * pending at a time. Equality and the line number follow the wrapped line.
 */
package org.netbeans.modules.web.debug;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.MessageFormat;

import org.netbeans.modules.debugger.support.AbstractDebugger;
import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.netbeans.modules.web.core.jsploader.JspServletDataObject;
import org.netbeans.modules.web.ie.SettingsIE;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.debugger.Breakpoint;
import org.openide.debugger.Debugger;
import org.openide.text.Line;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

/**
* Line in a generated servlet, wrapping the real servlet line and
* mirroring its marks onto the corresponding JSP line.
*/
public class ServletLine extends Line
{
    /**
     * The wrapped servlet line, which answers every question about position, breakpoint state and
     * equality.
     */
    private Line realLine;
    /**
     * Transient, so it is null after deserialization; getMyMangler fetches it again on demand.
     */
    private transient LineMangler myMangler;
    private transient ShowThread showThread = null;
    private transient String displayName = null;
    /**
     * When false, the next mirroring call stays on the servlet side; markError, unmarkError and
     * normalBreakpointSet set it back to true.
     */
    private boolean primary = true;
    /**
     * Set once markError has already jumped to the JSP line, so the following show call is skipped
     * one time.
     */
    private boolean showInMarkError = false;
    /**
     * True only for instances restored through readObject, until setNonSerialized clears it.
     */
    private boolean serialization = false;

    ServletLine ( Line realLine )
    {
        // Registers this line under the servlet line's data object.
        super(realLine.getDataObject());
        this.realLine = realLine;
    }

    public Line getRealLine()
    {
        return realLine;
    }

    private LineMangler getMyMangler()
    {
        // Looked up from the servlet data object on first use; a null result is looked up again on
        // the next call.
        if(null == myMangler)
            myMangler = LineMangler.getMangler ((JspServletDataObject) realLine.getDataObject());
        return myMangler;
    }

    /**
    * @return corresponding Line in JSP datasystem
    *   or null if there is none
    */
    public Line getJspLine()
    {
        return JspServletEditor.findOriginalJspLine (realLine, getMyMangler());
    }

    public String getDisplayName()
    {
        // Computed once and cached. If the JSP line has a JSP breakpoint, the first format is used
        // with the JSP name, the servlet name and the one-based line, so index 41 shows as 42;
        // otherwise the second format is used.
        if (displayName==null)
        {
            try
            {
                Line jspLine = getJspLine();
                if (jspLine!=null &&
                        TopManager.getDefault().getDebugger().findBreakpoint(jspLine)!=null)
                {
                    displayName = MessageFormat.format(
                                      NbBundle.getBundle(JspServletEditor.class).getString("LBL_ServletLineDisplayName1"),
                                      new Object[] { jspLine.getDisplayName(),
                                                     realLine.getDataObject().getName(),
                                                     new Integer(realLine.getLineNumber()+1)});
                    return displayName;
                }
            }
            catch(Exception exc)
            {
                // A failing lookup is logged as a warning and falls back to the servlet-only name.
                TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, exc);
            }

            if (displayName==null)
                {
                    displayName = MessageFormat.format(
                                      NbBundle.getBundle(JspServletEditor.class).getString("LBL_ServletLineDisplayName2"),
                                      new Object[] { realLine.getDataObject().getName(),
                                                     new Integer(realLine.getLineNumber()+1)});
                }

            return displayName;
        }
        else
            return displayName;
    }
    /**
      * Finds an enabled hidden breakpoint whose line equals the given line.
      * @return null for not found
      */
    private Breakpoint findHiddenBreakpoint(Debugger debugger, ServletLine servletLine)
    {
        // The debugger must be an AbstractDebugger, otherwise a ClassCastException reaches the
        // caller.
        Breakpoint[] breakPoints = ((AbstractDebugger) debugger).getHiddenBreakpoints ();

        Breakpoint breakPoint;
        int i, k = breakPoints.length;
        for (i = 0; i < k; i++)
        {
            breakPoint = breakPoints [i];
            // Disabled and line-less hidden breakpoints never match; the rest are compared using
            // the breakpoint line's own equals.
            if (!breakPoint.isEnabled ()) continue;
            if (breakPoint.getLine() == null) continue;
            if (breakPoint.getLine().equals (servletLine))
                return breakPoint;
        }
        return null;
    }

    public boolean canBeMarkedCurrent(int source, Line line){
        try{
            Debugger debugger = TopManager.getDefault().getDebugger();
            // A normal or hidden breakpoint on this line always allows marking; if the debugger
            // lookup fails, the checks below decide instead.
            if(debugger.findBreakpoint(this) != null) return true;
            if(findHiddenBreakpoint(debugger, this) != null) return true;
        }
        catch(Exception exc){}

        // in JSP step mode, mapped char data lines are not marked as current
        if (ToggleJspStepMode.isJspStepMode () &&
                getMyMangler().getJavaLineType(getLineNumber()+1).equals("MappedCharData")) // NOI18N
            return false;

        // When a JSP editor has focus, the line is current only if its JSP line contains it; with
        // no JSP line, marking is allowed.
        if(ToggleBreakpointThread.getFocusedJspEditor())
        {
            JspLine jline = (JspLine)getJspLine();
            if(jline != null) return jline.containServletLine(this);
        }
        return true;
    }

    public boolean equals(Object o)
    {
        // Unwraps another ServletLine so that two ServletLines compare their real lines, and a
        // plain Line is compared directly.
        if(o instanceof ServletLine) o = ((ServletLine)o).realLine;
        return realLine.equals(o);
    }

    /**
    * Indicates, that this servlet line denotes breakpoint set in JSPDataSystem
    * @return
    *    true if this servlet line denotes breakpoint set in JSPDataSystem,
    *         otherwise return false
    */
    public boolean isJspBreakpoint()
    {
        try
        {
            Line jspLine = getJspLine();
            // True only when a JSP line maps here and the debugger holds a breakpoint on it; a
            // failing lookup is logged and gives false.
            if (jspLine!=null &&
                    TopManager.getDefault().getDebugger().findBreakpoint(jspLine)!=null)
                return true;
        }
        catch(Exception exc)
        {
            TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, exc);
        }
        return false;
    }

    public Line getJavaLine()
    {
        return realLine;
    }

    public int getLineNumber()
    {
        return realLine.getLineNumber();
    }

    public boolean isBreakpoint()
    {
        return realLine.isBreakpoint();
    }

    public void markError()
    {
        realLine.markError();
        // Mirrors to the JSP line only when primary, flagging that line not primary first, the
        // same flag this class uses to keep a call on one side.
        if(primary)
        {
            Line jspLine= getJspLine();
            if(jspLine != null)
            {
                ((JspLine)jspLine).setNotPrimary();
                jspLine.markError();
                if (SettingsIE.OPTIONS.isShowErrorLineInJsp())
                {
                    // Tells any pending show to stand down before jumping to the JSP line; a null
                    // showThread is absorbed by the catch.
                    try {showThread.setNoActive();}
                    catch(Throwable thr){}
                    jspLine.show(Line.SHOW_GOTO);
                    showInMarkError = true;
                }
            }

        }
        // Resets primary so that setNotPrimary affects a single call only.
        primary = true;
    }

    public void unmarkError()
    {
        realLine.unmarkError();
        if(primary)
        {
            Line jspLine= getJspLine();
            if(jspLine != null)
            {
                ((JspLine)jspLine).setNotPrimary();
                jspLine.unmarkError();
            }
        }
        primary = true;
    }

    public synchronized void show(int kind, int column)
    {
        // Waits, releasing the monitor, until setShowThreadToNull clears the pending show; an
        // interrupt just checks again.
        while (showThread!= null){try {wait();} catch(InterruptedException exc){}}
        if(!showInMarkError)
        {
            showThread = new ShowThread(this, kind, column);
            // Posted with a 100 ms delay; the flag is cleared in either case, so only one show is
            // suppressed.
            RequestProcessor.postRequest(showThread, 100);
        }
        showInMarkError = false;
    }

    public void show(int kind)
    {
        // Uses column 1 by default.
        show(kind, 1);
    }

    public String toString()
    {
        return "ServletLine[ Servlet=" + realLine + " ] " + getLineNumber(); // NOI18N
    }

    public void markCurrentLine()
    {
        realLine.markCurrentLine();
        if(primary)
        {
            Line jspLine= getJspLine();
            if(jspLine != null)
            {
                ((JspLine)jspLine).setNotPrimary();
                jspLine.markCurrentLine();
                // Jumps to the JSP line only while a JSP editor has focus.
                if(ToggleBreakpointThread.getFocusedJspEditor())
                {
                    try {showThread.setNoActive();}
                    catch(Throwable thr){}
                    jspLine.show(Line.SHOW_GOTO);
                }
            }
        }
    }

    public void unmarkCurrentLine()
    {
        realLine.unmarkCurrentLine();
        if(primary)
        {
            Line jspLine= getJspLine();
            if(jspLine != null)
            {
                ((JspLine)jspLine).setNotPrimary();
                jspLine.unmarkCurrentLine();
            }
        }
    }

    public void hiddenBreakpointSet(boolean kind)
    {}

    public void setBreakpoint(boolean kind)
    {
        realLine.setBreakpoint(kind);
    }

    public void normalBreakpointSet(boolean kind)
    {
        // Only a primary call updates the JSP side, and primary is reset afterwards.
        if(primary) setPinkBreakpoint(kind);
        primary = true;
    }

    public void setPinkBreakpoint(boolean kind)
    {
        try
        {
            Line jspLine = getJspLine();
            // Does nothing if there is no JSP line or if isJspFileModified reports the JSP as
            // changed relative to this servlet.
            if (jspLine!=null &&
                    !LineMangler.isJspFileModified((JspDataObject) ((JspLine) jspLine).getDataObject(),
                            (JspServletDataObject) getDataObject()))
            {
                Debugger debugger = TopManager.getDefault().getDebugger();
                Breakpoint breakpoint = debugger.findBreakpoint(jspLine);
                // Without a JSP breakpoint, the JSP line is painted pink with kind. With one, and
                // at most one servlet breakpoint mapped to the JSP line, the JSP breakpoint is
                // removed and recreated, with both lines flagged not primary first.
                if(breakpoint == null)
                {
                    ((JspLine)jspLine).setToPink(kind);
                }
                else
                {
                    int numberOfServletBPs =((JspLine)jspLine).getNumberOfServletBreakpoints();
                    if(numberOfServletBPs == 0 || numberOfServletBPs == 1)
                    {
                        ((JspLine)breakpoint.getLine()).setNotPrimary();
                        breakpoint.remove();
                        ((JspLine)jspLine).setNotPrimary();
                        debugger.createBreakpoint(jspLine);
                    }
                }
            }
        }
        catch(Exception exc)
        {
            TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, exc);
        }
    }

    public void setNotPrimary()
    {
        primary = false;
    }

    public synchronized void setShowThreadToNull()
    {
        // Clears the pending show and wakes any show call waiting on this monitor.
        showThread = null;
        notifyAll();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        ois.defaultReadObject();
        // Marks the instance as restored from a stream; the transient mangler, showThread and
        // displayName come back null.
        serialization = true;
    }

    public boolean isSerialized()
    {
        return serialization;
    }

    public void setNonSerialized()
    {
        this.serialization = false;
    }
}
