/*
 * Runs EJB bean validation as an IDE compile step. Each ValidateCompiler wraps one bean DataObject
 * together with the newest time stamp of its Java files. It decides whether validation can be
 * skipped by comparing these against an empty "ejbcls" marker file next to the bean's primary
 * file. The framework gathers compilers into a Group. Group.start validates each stale bean
 * through its ValidateCookie, passes itself as the error sink, and on success saves the bean and
 * touches the marker. currentBean must be set before status or error is called, since both report
 * against that bean's primary file.
 */
package com.sun.forte4j.j2ee.ejb.validate;

import com.sun.forte4j.j2ee.ejb.Logger;
import com.sun.forte4j.j2ee.ejb.actions.ValidateCookie;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;

import org.openide.compiler.CompilerGroup;
import org.openide.compiler.ErrorEvent;
import org.openide.compiler.ProgressEvent;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

public class ValidateCompiler extends org.openide.compiler.Compiler {
    private DataObject theBean;
    /**
     * Newest modification time among the bean's Java files, in milliseconds, as given by the
     * creator. The marker must be at least this new for the bean to count as up to date.
     */
    private long maxJavaFileDate;
    /**
     * When true, the bean is revalidated whatever the time stamps say.
     */
    private boolean build;
    
    public ValidateCompiler(DataObject bean, long javaFileDate, boolean build)
    {
        maxJavaFileDate = javaFileDate;
        theBean = bean;
        this.build = build;
    }
    
    
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        
        if(!(other instanceof ValidateCompiler))
            return false;
        
        ValidateCompiler vc = (ValidateCompiler) other;
        
        // Equality and the hash depend only on the bean. Two compilers for the same bean therefore
        // merge even when their time stamps or build flags differ.
        if(theBean.equals(vc.theBean))
            return true;
        else
            return false;
    }
    
    
    public int hashCode()
    {
        return(theBean.hashCode() ^ 0x2694);
    }
    
    
    /** Tell whether the compiler can skip execution on the current time stamp.
     *
     * @return true if the compilation task can be skipped
     */
    protected boolean isUpToDate() {
        if(Logger.debug)
        {
            Logger.logger.println(
                7, 
                Logger.id, 
                1, 
                200,
                "EJB:VALIDATE:isUpToDate for " + 
                theBean.getName());
        }
        
        // Any of the checks below that finds a reason to revalidate returns false at once; true is
        // returned only when all of them pass.
        if(build)
            return(false);
        
        if(theBean.isModified())
            return(false);
        
        FileObject compiled = org.openide.filesystems.FileUtil.findBrother(
            theBean.getPrimaryFile(), 
            "ejbcls");

        if(compiled == null)
            return(false);
        
        // Refreshed so that lastModified reflects the file on disk rather than a cached value.
        compiled.refresh();
        
        // For example, with the marker written at 1000 ms and a Java file changed at 1200 ms, 1000
        // < 1200, so the bean is validated again.
        if(compiled.lastModified().getTime() < maxJavaFileDate)
            return(false);
        
        // The primary file is refreshed as well, because a descriptor edited after the last
        // validation must also force revalidation.
        theBean.getPrimaryFile().refresh();
        
        if(compiled.lastModified().getTime() < 
                theBean.getPrimaryFile().lastModified().getTime())
            return(false);
        
        return(true);
    }
    
    
    private static Class groupClass;
    
    /**
     * Tells what group class this compiler is created in
     * @return the group class specialization for this compiler
     */
    public Class compilerGroupClass() {
        return
            ((groupClass != null) ?
                groupClass :
                (groupClass = classForName("com.sun.forte4j.j2ee.ejb.validate.ValidateCompiler$Group")));
    }
    
    DataObject getDataObject()
    {
        return(theBean);
    }
    
    /** Loads a class by name.
     * @param name Class name to be found
     * @return Class object of class for name
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Cookie classes are looked up by name once and then cached for every group.
     */
    static Class saveCookieClass;
    static Class validateCookieClass;
    /** 
     * Class specializing CompilerGroup for this Compiler. 
     * <P>
     * It organizes compilers to the group and offers status informations
     * on every object the validation starts on.
     */
    public static class Group extends CompilerGroup 
        implements ValidateError 
    {
        /**
         * Holds the added ValidateCompiler instances in the order they were added, inside a
         * synchronized wrapper.
         */
        private List beans;
        /**
         * The bean currently being validated. Error and status events name its primary file, so it
         * stays null until start reaches a stale bean.
         */
        private DataObject currentBean;

        /** Creates new compiler group */
        public Group() {
            super();
            beans = Collections.synchronizedList(new LinkedList());
        }
        
        /** Add a compiler to the group
         * @param compiler the compiler to add
         * @exception IllegalArgumentException if the compiler is not of
         * the correct class.
         */
        public void add(org.openide.compiler.Compiler compiler) throws IllegalArgumentException 
        {
            if (!(compiler instanceof ValidateCompiler))
                throw new IllegalArgumentException(
                    "com.sun.forte4j.j2ee.ejb.validate.ValidateCompiler:illegal compiler of type " 
                    + compiler.getClass().getName() +
                    " given to add.");
                        
            ValidateCompiler comp = (ValidateCompiler) compiler;
                
            if(Logger.debug)
            {
                Logger.logger.println(
                    7, 
                    Logger.id, 
                    1, 
                    200,
                    "EJB:VALIDATE:Group.add for " +
                    comp.getDataObject().getName());
            }
                
            beans.add(comp);
        }
        
        
        /**
         * Saves any unsaved edits, then marks the bean as validated by touching its marker, so
         * that a later isUpToDate sees a marker at least as new as the sources.
         */
        private void saveBeanFiles(DataObject theBean)
        {
            SaveCookie sc = (SaveCookie) theBean.getCookie(
                (saveCookieClass != null) ?
                    saveCookieClass :
                    (saveCookieClass = classForName("org.openide.cookies.SaveCookie")));
            
            if(sc != null)
            {
                try
                {
                    sc.save();
                }
                catch(IOException ioe)
                {                    
                    // If saving fails, the marker is left untouched, so the bean stays stale and
                    // is validated again next time.
                    return;
                }
            }
            
            try
            {
                FileObject ejbCls = 
                    org.openide.filesystems.FileUtil.findBrother(
                        theBean.getPrimaryFile(), 
                        "ejbcls");

                if(ejbCls != null)
                {
                    FileLock fl = null;
                    
                    try
                    {
                        fl = ejbCls.lock();

                        // Opening the stream under the lock and closing it at once leaves the
                        // marker empty with a fresh modification time.
                        OutputStream os = ejbCls.getOutputStream(fl);

                        os.close();                        
                    }
                    finally
                    {
                        if(fl != null)
                            fl.releaseLock();
                    }
                }
                else
                {
                    FileObject beanDir = theBean.getPrimaryFile().getParent();
                    // The new marker takes the primary file's base name with the extension ejbcls,
                    // which is the file findBrother looks for.
                    beanDir.createData(
                        theBean.getPrimaryFile().getName(),
                        "ejbcls");
                }
            }
            catch(IOException ioe)
            {
                //legitimate to do nothing here
            }

        }
        
        public boolean start() 
        {
            boolean throwCompilationException = false;
            
            
            if(Logger.debug)
            {
                Logger.logger.println(
                    7, 
                    Logger.id, 
                    1, 
                    200,
                    "EJB:VALIDATE:Group.start for " + ((beans != null) ?
                        beans.size() : 0) +
                    " items.");
            }
            
            Iterator it = beans.iterator();
            
            
            while(it.hasNext())
            {
                final ValidateCompiler compiler = (ValidateCompiler) it.next();
                
                // Beans that are already up to date are skipped and do not count as failures.
                if(!(compiler.isUpToDate()))
                {
                    DataObject bean = compiler.getDataObject();
                    
                    if(bean == null)
                        continue;
                    
                    ValidateCookie validation = (ValidateCookie) bean.getCookie(
                        (validateCookieClass != null) ?
                            validateCookieClass :
                            (validateCookieClass = classForName("com.sun.forte4j.j2ee.ejb.actions.ValidateCookie")));

                    if(validation != null)
                    {
                        if(Logger.debug)
                        {
                            Logger.logger.println(
                                7, 
                                Logger.id, 
                                1, 
                                200,
                                "EJB:VALIDATE:Group.start validating " +
                                bean.getName());
                        }
                        
                        // Set before status(1), because both status and any error raised inside
                        // validate read it.
                        currentBean = bean;
                        
                        status(1);
                        
                        // A failed bean does not stop the loop. The remaining beans are still
                        // validated, and the failure is reported when the loop ends.
                        if(!validation.validate(this))
                            throwCompilationException = true;
                        else
                            saveBeanFiles(this.currentBean);
                    }
                }
            }
            
            // True only if no validated bean failed.
            return(throwCompilationException == false);
        }
        
        private String getString(ResourceBundle bundle, String msg, Object [] params)
        {
            String rval;
            
            try
            {
                String actMsg = bundle.getString(msg);
                // Newlines are turned into spaces so the message shows as a single error line.
                actMsg = actMsg.replace('\n',' ');
                rval = MessageFormat.format(actMsg, params);
            }
            catch(Throwable t)
            {
                // Any failure during lookup or formatting, such as a missing key or a bad pattern,
                // yields diagnostic text with the exception, key and parameters instead of
                // propagating out of error reporting.
                StringBuffer buf = new StringBuffer();
                buf.append("EXCEPTION : (");
                buf.append(t);
                buf.append(") while printing error message ");
                buf.append(msg);
                buf.append("with params:");

                for(int i = 0; (params != null) && (i < params.length); ++i)
                    buf.append("\t" + params[i]);

                rval = buf.toString();
            }
            
            return(rval);
        }

        public void error(ResourceBundle bundle, String msg, Object [] params)
        {
            // Errors carry no source position, so line and column are both 0.
            fireErrorEvent(
                new ErrorEvent(
                    this,
                    currentBean.getPrimaryFile(),
                    0,
                    0,
                    getString(bundle, msg, params),
                    null));
        }
        
        public void error(String message)
        {
            fireErrorEvent(
                new ErrorEvent(
                    this,
                    currentBean.getPrimaryFile(),
                    0,
                    0,
                    message,
                    null));
        }
        
        
        public void status(int task)
        {            
            // The task code is passed through unchanged; start uses 1 when it begins validating a
            // bean.
            fireProgressEvent(
                new ProgressEvent(
                    this,
                    currentBean.getPrimaryFile(),
                    task));
        }
    }
}
