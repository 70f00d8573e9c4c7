package org.netbeans.modules.scripting.navigation;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Stack;

import org.netbeans.core.NbTopManager;
import org.netbeans.core.TestModuleItem;
import org.openide.TopManager;
import org.openide.execution.NbClassPath;
import org.openide.explorer.ExplorerManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.JarFileSystem;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.loaders.InstanceDataObject;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
**  <b>A wrapper around IDE functionality that scripts can call
**  to navigate objects and launch actions</b>
**
**  <p> This class is not thread-safe.
**
**  Methods depend on the following fields:
**  <blockquote><pre>
**  topManagerLoaded
**  curObj
**  curDataObj
**  </pre></blockquote>
**/

public class NavigationSupport {
    public Object       curObj = null;
    public DataObject   curDataObj = null;

    public Properties   forteProps = new Properties(System.getProperties());

    public final        String moduleName = "fjscript";
    public boolean      topManagerLoaded = true;
    public ExplorerManager explorerMgr = null;

    private boolean     exited = false;
    private String      commandSuffix = "Command";
    private Stack       stack = null;

    public static final int CMD_OK      = 0;
    public static final int CMD_FAIL    = 1;

    public static final int CFG_PRINT_STACKTRACE = 0x0001;
    public static final int CFG_NO_AUTOLOAD = 0x0002;

    public InputStream  inStrm = System.in;
    public PrintStream  outStrm = System.out;

    public static final int DIRECTORY = 1;
    public static final int JAR = 2;

    public Object interp = null;
    private Method meth = null;

    public NavigationSupport(InputStream inS, PrintStream outS)
    {
        inStrm = inS;
        outStrm = outS;
    }

    /**
    **  exit the VM
    **  <br>
    **  the top manager is asked to exit only on the first call
    **  and only if it is loaded
    **
    @param status - what to exit the vm with
    **/
    public synchronized void exit(int status)
    {
        // alreadyExited holds the previous value of exited, so only the first call asks the top
        // manager to exit. System.exit runs on every call.
        boolean alreadyExited = exited;
        exited = true;
        if (!alreadyExited && topManagerLoaded)
            TopManager.getDefault().exit();
        System.exit(status);
    }

    /**
    **  check curObj
    **/
    void checkCurObj() throws IllegalArgumentException
    {
        if (curObj == null)
            throw new IllegalArgumentException(getString("MSG_NullObject"));
    }

    /**
    **  check dataObj
    **/
    void checkCurDataObj() throws IllegalArgumentException
    {
        if (curDataObj == null)
            throw new IllegalArgumentException(getString("MSG_NullDataObject"));
    }


    /**
    **  Let Forte system know we don't want to load the core GUI.
    **/
    public void setTopManager()
    {
        System.getProperties().put("org.openide.TopManager",
            "org.netbeans.core.NonGui");
    }

    /**
    **  Load a class without writing over the value of curObj.
    **  load a class into memory
    **
    @param className - the class to load
    @return - the class, or null if it could not be loaded
    @exception - None
    **/
    public Class loadClass(String className)
    {
        return loadClass(className, true);
    }

    public Class loadClass(String className, boolean verbose)
    {
        Class clazz = null;
        try {
            if (topManagerLoaded) {
                // The IDE's current class loader is used so that module classes can be found. If
                // that loader is null, the result is null and nothing is printed.
                ClassLoader loader = TopManager.getDefault().currentClassLoader();
                if (loader != null)
                    clazz = loader.loadClass(className);
            } else
                clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (verbose)
                printException("Fjscript.loadClass", e);
        }
        return clazz;
    }

    /**
    **  create an object from a name without writing over curObj.
    **  new className, create a new object based on a name.
    **  The name is a class.
    **
    @param className - the name of the class
    @return - a new instance of that class, or null
    **/
    public Object createObject(String className)
    {
        return createObject(className, true);
    }

    public Object createObject(String className, boolean verbose)
    {
        Class clazz; Object obj = null;
        try {
            clazz = loadClass(className, verbose);
            if (clazz != null)
                obj = clazz.newInstance();
        } catch (IllegalAccessException e) {
            printException("Fjscript.createObject", e);
        } catch (InstantiationException e) {
            printException("Fjscript.createObject", e);
        }
        return obj;
    }

    /**
    **  listMethods( Object )
    **  list the public methods of the object's class.
    **
    @return - CMD_OK or CMD_FAIL
    @exception  - None
    **/
    public int listMethods(Object obj)
    {
        if (obj == null)
            return CMD_FAIL;
        return listMethods(obj.getClass(), false);
    }

    /**
    **  Get a class, and list all the public methods of that class.
    **
    @param c - the class for which we want the methods
    @exception - None
    **/
    public int listMethods(Class c)
    {
        return listMethods(c, false);
    }


    /**
    **  Get a class, and list all the public methods of that class.
    **
    @param c - the class for which we want the methods
    @param doToString - print full signatures instead of names
    @exception - None
    **/
    public int listMethods(Class c, boolean doToString)
    {
        if (c == null) {
            print("Fjscript.listMethods: ");
            println(getString("MSG_NullClass"));
            return CMD_FAIL;
        }
        try {
            Method [] m = c.getMethods();
            if (doToString) {
                for (int i = 0; i < m.length; i++) {
                    println(m[i].toString());
                }
            } else {
                for (int i = 0; i < m.length; i++) {
                    println(m[i].getName());
                }
            }
        } catch (Exception e) {
            printException("Fjscript.listMethods", e);
            return CMD_FAIL;
        }
        return CMD_OK;
    }

    /**
    **  listMethods(String), the name of any class.  This function
    **  prints the public methods of that class.
    **
    @param className - the name of the class for which we'd like to know
    the methods.
    @param withSig - print full signatures instead of names
    @return - CMD_OK or CMD_FAIL
    @exception - None
    **/
    public int listMethods(String className, boolean withSig)
    {
        if (className == null)
            return CMD_FAIL;
        return listMethods(loadClass(className), withSig);
    }

    /**
    **  listMethods(String)
    **
    @param className - the class name
    @return - CMD_OK or CMD_FAIL
    **/
    public int listMethods(String className)
    {
        return listMethods(className, false);
    }

    /**
    **  listConstructors(String ) - list constructors
    **
    @param className - the name of the class
    @return - CMD_OK or CMD_FAIL
    @exception - None
    **/
    public int listConstructors(String className)
    {
        if (className == null)
            return CMD_FAIL;
        return listConstructors(loadClass(className));
    }

    /**
    **  listConstructors( Class ) - list all the public constructors of the class
    **
    @param clazz  - the Class that we want the constructors for
    @return - CMD_OK or CMD_FAIL
    **/
    public int listConstructors(Class clazz)
    {
        try {
            Constructor[] cons = clazz.getConstructors();
            for (int i = 0; i < cons.length; i++) {
                println(cons[i].toString());
            }
        } catch (Exception e) {
            printException("Fjscript.listConstructors", e);
            return CMD_FAIL;
        }
        return CMD_OK;
    }

    /**
    **  list the visible mounted file systems
    **/
    public int listFileSystems()
    {
        return listFileSystems(null);
    }

    /**
    **  listFileSystems( string ) - "hidden" also lists hidden file systems,
    **  "system" also shows system names
    **/
    public int listFileSystems(String arg1)
    {
        return listFileSystems(arg1,null);
    }

    /**
    **  listFileSystems( string, string )
    **  list file systems.  Each argument may be "hidden" or "system".
    **
    @param arg1 - "hidden" to list hidden file systems, "system" to show system names
    @param arg2 - same as arg1, only used when arg1 is given
    **/
    public int listFileSystems(String arg1, String arg2)
    {
        boolean hidden = false;
        boolean system = false;

        // The two flags may come in either order, and unknown words are ignored. arg2 is read only
        // when arg1 is given.
        if (arg1 != null) {
            if (arg1.equals("hidden"))
                hidden = true;
            else if (arg1.equals("system"))
            system = true;

            if (arg2 != null) {
                if (arg2.equals("hidden"))
                    hidden = true;
                else if (arg2.equals("system"))
                    system = true;
            }
        }
        Enumeration fileSystems = TopManager.getDefault().getRepository().getFileSystems();
        while ( fileSystems.hasMoreElements() ) {
            FileSystem fs = (FileSystem)fileSystems.nextElement();
            if (fs.isHidden() && !hidden )
                continue;
            print(fs.getDisplayName());
            if (system) {
                print("\t\t");
                print(getString("MSG_SystemName"));
                print(": ");
                println(fs.getSystemName());
            } else
                println();
        }
        return CMD_OK;
    }

    public int
    mountFileSystem(String directoryName, int fileType)
    {
        directoryName = expandVars(directoryName);
        FileSystem fs = null;
        try {
            if (fileType == DIRECTORY) {
                LocalFileSystem lfs = new LocalFileSystem();
                lfs.setRootDirectory(new File(directoryName));
                fs = lfs;
            } else if (fileType == JAR) {
                JarFileSystem jfs = new JarFileSystem();
                jfs.setJarFile(new File(directoryName));
                fs = jfs;
            } else {
                println(getString("MSG_InvalidType",
                    new Integer(fileType),
                    new Integer(DIRECTORY),
                    new Integer(JAR)));
                return CMD_FAIL;
             }
        } catch (IOException e) {
            printException("Fjscript.mountDirectory", e);
            return CMD_FAIL;
        } catch (PropertyVetoException e) {
            printException("Fjscript.mountFileSystem", e);
            return CMD_FAIL;
        }
        // The file system is added only after its root or jar file has been set without error.
        TopManager.getDefault().getRepository().addFileSystem(fs);
        return CMD_OK;
    }

    public int
    mountDir(String directoryName)
    {
        return mountDirectory(directoryName);
    }

    public int
    mountDirectory(String directoryName)
    {
        return mountFileSystem(directoryName, DIRECTORY);
    }
    public int mountJar(String jarName)
    {
        return mountFileSystem(jarName, JAR);
    }

    public int unmountJar(String jarName)
    {
        return unmountDirectory(jarName);
    }

    /*
    **  unmount a directory or jar file system
    **
    @param directoryName - name of the dir
    @returns - CMD_OK or CMD_FAIL
    @sideeffect - unmounts the file system
    */
    public int unmountDir(String directoryName)
    {
        return unmountDirectory(directoryName);
    }

    public int unmountDirectory(String directoryName)
    {
        directoryName = expandVars(directoryName);
        FileSystem fs = null;
        File f = new File(directoryName);
        Repository r = TopManager.getDefault().getRepository();
        Enumeration fileSystems = r.getFileSystems();
        FS_LOOP:
        while ( fileSystems.hasMoreElements() ) {
            Object fsTemp = fileSystems.nextElement();
            if (fsTemp instanceof LocalFileSystem) {
                LocalFileSystem lfs = (LocalFileSystem)fsTemp;
                // Matching uses File.equals on the expanded name, so the path must be spelled the
                // same way as when it was mounted. Only the first match is removed.
                if (lfs.getRootDirectory().equals(f)) {
                    fs = lfs;
                    break FS_LOOP;
                }
            } else if (fsTemp instanceof JarFileSystem) {
                JarFileSystem jfs = (JarFileSystem)fsTemp;
                if (jfs.getJarFile().equals(f)) {
                    fs = jfs;
                    break FS_LOOP;
                }
            }
        }
        if (fs == null) {
            println(getString("MSG_NoFileSystem", directoryName));
            return CMD_FAIL;
        } else {
            r.removeFileSystem(fs);
            return CMD_OK;
        }
    }

    public Object loadCommandClass(Object o)
    {
        /** given o.getClass(), look for o.getClass() + "Command",
            if we don't find one, check o.getClass().super, etc, until
            we find one.
        **/
        if (o == null)
            return null;
        Object command = null;
        Class c = null;
        Class objectClazz = o.getClass();
        String commandClassName =
            o.getClass().getName() + commandSuffix;
        // The search walks up the superclass chain. For a b.C object it tries "b.CCommand", then
        // "<superclass>Command", ending with "java.lang.ObjectCommand". If none loads, the result
        // is null, and misses print nothing because verbose is false.
        while (c == null) {
            c = loadClass(commandClassName, false);
            if (c == null) {
                objectClazz = objectClazz.getSuperclass();
                if (objectClazz == null)
                    return null;
                commandClassName = objectClazz.getName() + commandSuffix;
            }
        }
        if (commandHelperClass == null)
        commandHelperClass = classForName("org.netbeans.modules.scripting.navigation.CommandHelper");
		// CommandHelper subclasses are built with their public no-arg constructor, and the wrapped
		// object is handed over afterwards through setObject.
		if (commandHelperClass.isAssignableFrom(c)) {
            command = createObject(commandClassName.toString(), false);
            if (command != null)
                ((CommandHelper)command).setObject(o);
        } else {
            try {
                // Other command classes need a public constructor that takes exactly one Object.
                // Any reflection failure is ignored, and the method returns null.
                Constructor cons = c.getConstructor(
                    (objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass));
                if (cons == null)
                    command = c.newInstance();
                else
                    command = cons.newInstance(new Object[] { o });
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            } catch (InvocationTargetException e) {
            }
        }
        return command;
    }


    /**
    **  Set the current Object to be the object being passed.
    **  Then try and see if a Command exists.  If it does, set that
    **  to be the currentObject.
    **  If the object passed in is a node or a subclass of Node
    **  then set that node to be selected in the explorer.
    **
    @param obj - the object to try and wrap in a command
    @return object - the command wrapped object
    **/
    public Object setCurObject(Object obj)
    {
        curObj = obj;
        // curDataObj is taken from the argument before it may be replaced by its command wrapper.
        // So curObj can be the wrapper while curDataObj stays the DataObject.
        if (curObj instanceof DataObject)
            curDataObj = (DataObject)curObj;
        else
            curDataObj = null;
        Object command = loadCommandClass(curObj);
        if (command != null)
            curObj = command;
        // The interpreter is updated after the wrapping, so scripts see the command object as
        // curObj.
        setInterpObject();
        if (explorerMgr != null) {
            // The unwrapped argument is tested here, because a command wrapper is not a Node.
            if (obj instanceof Node)
                setSelectedNodes((Node)obj);
            else if (curDataObj != null)
                setSelectedNodes(curDataObj.getNodeDelegate());
        }
        return curObj;
    }
    /**
     * Set the given selection of nodes as the current selection in the explorer.
     * @param selection Selected nodes. If null then the explorer is stopped.
     */
    public void setSelectedNodes (Node[] selection) {
        // A null selection shuts the explorer down instead of clearing the selection.
        if (selection == null) {
            EMRun.stop();
            return;
        }
        explorerMgr = EMRun.init();

        if (selection == null) selection = new Node[] {};

        // Nodes outside the root context are rejected with IllegalArgumentException. That is why
        // the root is first moved to the topmost ancestor of the first node.
        try {
            // In order to set selection for a node, 
            // we have to set root context to be the node's root context.
            Node root = selection.length >= 1 ? selection[0] : null;
            // With an empty array the root context is left as it was, and the selection is
            // cleared.
            if (root != null) {
                for (;;) {
                    Node parent = root.getParentNode();
                    if (parent == null) break;
                    root = parent;
                }

                explorerMgr.setRootContext(root);
            }
            explorerMgr.setSelectedNodes(selection);
        } catch (PropertyVetoException e) {
            printException ("Fjscript.setSelectedNodes", e);
        } catch (IllegalArgumentException ie) {
            printException ("Fjscript.setSelectedNodes", ie);
        }
    }
    public void setSelectedNodes (Node selection) {
        if (selection == null) {
            setSelectedNodes ((Node[])null);
            return;
        }
        setSelectedNodes (new Node[] {selection});
    }
    private void setInterpObject()
    {
        // There is no interpreter until one is assigned to the public interp field.
        if (interp == null)
            return;
        if (meth == null) {
            try {
                // The setVariable(String, Object) method is looked up once and cached in meth. An
                // interpreter without it is dropped, so later calls return at once.
                meth = interp.getClass().getMethod("setVariable",
                    new Class[] { 
                        stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, 
                        objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass});
            } catch (NoSuchMethodException e) {
                meth = null;
                interp = null;
            }
        }
        if (meth == null)
            return;
        try {
            // Failures inside setVariable are ignored, so the script's variables may be left
            // unchanged without any message.
            meth.invoke(interp, new Object[]{"curObj", curObj});
            meth.invoke(interp, new Object[]{"curDataObj", curDataObj});
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }
    }
    
    /**
    **  Find an object given its path.  Then, make it
    **  the current object
    **
    @param path - the path to the resource
    **/
    public Object findObject(String path)
    {
        DataObject obj = getObject(path);
        if (obj != null)
            return setCurObject(obj);
        else
            return null;
    }

    public DataObject getObject(String path)
    {
        path = expandVars(path);
        try {
             Repository repository = TopManager.getDefault().getRepository();
             FileObject fo = repository.findResource(path);
             if (fo == null) {
                 println(getString("MSG_FileNotFound", path));
                 return null;
             }
             return DataObject.find(fo);
        } catch (DataObjectNotFoundException e) {
             printException("Fjscript.findObject", e);
        }
        return null;
    }


    public Object findParent()
    {
        if (curDataObj == null) {
            println(getString("MSG_NullObject"));
            return null;
        }
        if (!(curDataObj instanceof DataObject)) {
            println(getString("MSG_NotDataObject"));
            return null;
        }
        DataFolder df = curDataObj.getFolder();
        // The root folder has no parent, so the current object stays unchanged and null is
        // returned.
        if (df != null)
            setCurObject(df);
        return df;
    }

    public Object findChild(String childName)
    {
        DataObject obj = getChild(curDataObj, childName);
        if (obj != null)
            return setCurObject(obj);
        else
            return null;
    }

    public DataObject getChild(DataObject obj, String childName)
    {
        if (obj == null) {
            println(getString("MSG_NullDataObject"));
            return null;
        }
        if (!(obj instanceof DataFolder)) {
            println(getString("MSG_NotDataFolder"));
            return null;
        }
        DataFolder df = (DataFolder)obj;
        Enumeration children = df.children();
        while (children.hasMoreElements() ) {
            DataObject childDo = (DataObject)children.nextElement();
            // Names are compared exactly, and the first child in folder order wins.
            if (childName.equals(childDo.getName()))
                return childDo;
        }
        println(getString("MSG_ChildNotFound", childName, df.getName()));
        return null;
    }

    /**
    **  List the children of the current data folder.  Print what we find.
    **
    @return - CMD_OK or CMD_FAIL
    **/
    public int listChildren()
    {
        if (curDataObj == null) {
            println(getString("MSG_NullObject"));
            return CMD_FAIL;
        }
        if (!(curDataObj instanceof DataFolder)) {
            println(getString("MSG_NotDataFolder"));
            return CMD_FAIL;
        }
        DataFolder df = (DataFolder)curDataObj;
        DataObject[] children = df.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i] != null) {
                String name = children[i].getClass().getName();
                // This keeps only the simple class name: "org.openide.loaders.DataFolder" prints
                // as "DataFolder". A name without a package prints whole.
                String objType = name.substring(name.lastIndexOf('.') + 1);
                println(children[i].getName()
                            + "\t" + objType);
            }
        }
        return CMD_OK;
    }

    void printActions(DataFolder df, int depth)
    {
        Enumeration children = df.children();
        while (children.hasMoreElements() ) {
            DataObject dataObj = (DataObject)children.nextElement();
            // Each level of folder nesting indents the name by four spaces.
            for (int i = 0; i < depth; i++)
                print("    ");
            print(dataObj.getName());
            if (dataObj instanceof InstanceDataObject) {
                InstanceDataObject ido = (InstanceDataObject)dataObj;
                try {
                    Object obj = ido.instanceCreate();
                    println("\t" + obj.getClass().getName());
                } catch (Exception e) {
                    println();
                    printException("Fjscript.printActions", e);
                }
            } else {
                println();
                if (dataObj instanceof DataFolder)
                    printActions((DataFolder)dataObj, depth + 1);
            }
        }
    }

    public int doAction(String actionName)
    {
        checkCurDataObj();
        // The name is tried first as a fully qualified class, then as a simple name under
        // org.openide.actions.
        Class actionClass = loadClass(actionName, false);
        if (actionClass == null) {
            actionClass = loadClass("org.openide.actions." + actionName, false);
        }
        if (actionClass == null) {
            println(getString("MSG_NoClass", actionName));
            return CMD_FAIL;
        }
        Object fAction = createObject(actionClass.getName());
        if (fAction == null) {
            println(getString("MSG_CouldNotCreate", actionName));
            return CMD_FAIL;
        }
        if (!(fAction instanceof org.openide.util.actions.SystemAction)) {
            println(getString("MSG_NotSubClass", actionName));
            return CMD_FAIL;
        }
        // The action runs with the current object's node delegate as the event source and 0 as the
        // event id.
        Node n = curDataObj.getNodeDelegate();
        ((org.openide.util.actions.SystemAction)fAction).actionPerformed(
            new ActionEvent(n, 0, ""));
        return CMD_OK;
    }

    public int listActions()
    {
        DataFolder df = TopManager.getDefault().getPlaces().folders().actions();
	    printActions(df, 0);
	    return CMD_OK;
    }

    public int listActionsFromLoader()
    {
        checkCurDataObj();
        return listActionsFromLoader(curDataObj.getLoader());
    }

    public int listActionsFromLoader(DataLoader dataLoader)
    {
		if(dataLoader == null) {
		    println("loader is null");
		    return CMD_OK;
        }
        SystemAction [] loaderActions = dataLoader.getActions();
        if (loaderActions == null) {
            println("no actions");
            return CMD_OK;
        }
        ArrayList subMenuList = new ArrayList(5);

        println("# actions: " + loaderActions.length);
        for (int i = 0; i < loaderActions.length; i++) {
		    SystemAction action = loaderActions[i];
            if (action != null)
                println("action " + i + " : " + action.getName() + " " +
                     "class name " + action.getClass().getName() +
                     (action.isEnabled() ? "" : "  DISABLED"));
            else
                println("-----------------");
		    if (action instanceof org.openide.actions.ToolsAction)
                subMenuList.add(action);
        }
        for (int i = 0; i < subMenuList.size(); i++) {
            println("--------subMenu " + i + " : ");
            SystemAction toolActions[] = TopManager.getDefault()
                .getActionManager().getContextActions();
            for (int j = 0; j < toolActions.length; j++) {
                SystemAction action = toolActions[j];
                if (action != null && action.isEnabled())
                    println("\taction " + j + " : " + action.getName() + " " +
                     "class name " + action.getClass().getName());
            }
        }
        return CMD_OK;
    }

     /**
     **  showCurObj(), prints what its pointing at
     **
     @return - CMD_OK
     **/
    public int showCurObj()
    {
        if (curObj == null)
            println("curObject: null");
        else
            println("curObject: " + curObj.getClass().getName());
        if (curDataObj == null)
            println("curDataObject: null");
        else {
            print("curDataObject: " + curDataObj.getName());
            FileObject pf = curDataObj.getPrimaryFile();
            if (pf != null) {
                print("\t "+ pf.getName());
                String ext = pf.getExt();
                // The dot is printed only when the primary file has a non-empty extension.
                if (ext == null || ext.length() == 0)
                    println();
                else
                    println("." + pf.getExt());
            }
        }
        return CMD_OK;
    }

    public int help() {
        return help(false, false);
    }
    public int help(boolean withSig) {
        return help(withSig, false);
    }
    public int help(boolean withSig, boolean allSig) {
        println();
        if (curObj != null) {
            String name = curObj.getClass().getName();
            String fname = name.substring(name.lastIndexOf('.') + 1);
            // A command wrapper prints its own help text instead of the method list of its class.
            if (curObj instanceof CommandHelper) {
                println(getString("MSG_CmdClass", fname));
                println(getString("MSG_UndClass"));
                println(((CommandHelper)curObj).help());
            } else {
                println(getString("MSG_MethodsOn", fname));
                listMethods(curObj.getClass(), withSig);
            }
        }
        // allSig adds the methods of this class to the listing.
        if (allSig) {
            println();
            println(getString("MSG_MethodsOnFJ"));
            listMethods(navigationSupportClass == null ? (navigationSupportClass = classForName("org.netbeans.modules.scripting.navigation.NavigationSupport")) : navigationSupportClass, withSig);
        }
        return CMD_OK;
    }

    /**
    ** finds the manifest file corresponding to the module specified
    ** looks for names/package/to/module.txt, then module.mf
    ** exceptions are passed on to the caller
    **
    @param packageAndModuleName - the dotted name of the module
    @return - the manifest file
    @exception IOException - if no manifest file is found
    @sideeffect - None
    **/
    File getManifestFile(String packageAndModuleName) throws IOException
    {
        packageAndModuleName = expandVars(packageAndModuleName);
        // For "a.b.mod" the lookup tries "a/b/mod.txt" first, then "a/b/mod.mf".
        String fileName = packageAndModuleName.replace('.','/');
        Repository repository = TopManager.getDefault().getRepository();
        String justJar = fileName + ".jar";
        FileObject findThisJARFileObject =
            repository.findResource(justJar);
        String txtMF = fileName + ".txt";

        FileObject findThisManifestFileObject =
            repository.findResource(txtMF);
        if (findThisManifestFileObject == null) {
            String mfName = fileName + ".mf";
            findThisManifestFileObject =
                repository.findResource(mfName);
        }

        if (findThisManifestFileObject != null) {
            File f = NbClassPath.toFile(findThisManifestFileObject);
            // A manifest that does not map to a local disk file cannot be deployed, so it is
            // reported as an IOException.
            if (f == null){
                throw new IOException(getString("MSG_PlainManifest", fileName));
            }
            return f;
        }
        throw new IOException(getString("MSG_NoManifest", fileName));
    }

    /**
    **  load an external properties file, adding it to forteProps
    **
    @return CMD_OK if successful, CMD_FAIL if not
    **/
    public int loadPropertyFile(String string)
    {
        Exception e = null;
        string = expandVars(string);
        // expandVars passes null through, and a null path counts as success with nothing loaded.
        if (string == null)
            return CMD_OK;
        FileInputStream fis = null;
        try {
            Object clazz = null;
            fis = new FileInputStream(string);
            // Loaded keys override earlier entries. System properties stay as defaults only, so
            // getProperty still falls back to them.
            forteProps.load(fis);
        } catch (FileNotFoundException fnfe) {
            e = fnfe;
            println(getString("MSG_NoPropFile", string));
            printException("Fjscript.loadPropertyFile", e);
        } catch (IOException ioe) {
            e = ioe;
            println(getString("MSG_IOPropFile", string));
            printException("Fjscript.loadPropertyFile", e);
        } catch (IllegalArgumentException ex) {
            e = ex;
            println(getString("MSG_ErrPropFile", string));
            printException("Fjscript.loadPropertyFile", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ce) {
                }
            }
        }
        if (e != null)
            return CMD_FAIL;
        return CMD_OK;
    }
    /**
    ** look up a property in forteProps
    **
    @param string - the tag
    @sideeffect  - none
    @exception - None
    **/
    public String getProperty(String string)
    {
        return getProperty(string, null);
    }
    public String getProperty(String string, String resultIfNotSet)
    {
        return forteProps.getProperty(string, resultIfNotSet);
    }

    public Object setProperty(String str, String v)
    {
        return forteProps.setProperty(str, v);
    }

    /**
    ** given a name such as ${inetHome}/share/doc, it does the
    ** following:
    ** 1.  look for a $ or %
    ** 2.  get the next character.  If it is not a {, copy the text as is
    ** 3.  if its a { keep reading until you reach a }
    ** 4.  Once you reach a }, replace the variable
    ** by getProperty.
    **
    @param str - the name with properties embedded
    @return - a transformed string
    **/
    public String expandVars(String str)
    {
        if (str == null)
            return null;
        int lastExp = 0;
        String newString = new String();

        // The scan walks the characters of the string, so its indices match the String indices
        // used for slicing.
        char[] bNames = str.toCharArray();
        int len = bNames.length;
        for (int i = 0; i < len; i++) {
            if ((bNames[i] == '%') || (bNames[i] == '$')) {
                int posNext = i + 1;
                // A '$' or '%' as the last character is kept as is, and the tail copy below
                // includes it.
                if (posNext == len) {
                    continue;
                } else if (bNames[posNext] == '{') {
                    posNext++;
                    int posEndVar = str.indexOf('}', posNext);
                    // A marker with an opening brace but no closing one makes the whole input come
                    // back unchanged, after a message. Expansions made earlier in the same string
                    // are discarded.
                    if (posEndVar == -1) {
                        println(getString("MSG_IncompleteVar", str));
                        return str;
                    }
                    String replace =
                        getProperty(str.substring(posNext, posEndVar));

                    // we found a match
                    int befVar = posNext - 2;
                    // This is the literal text between the end of the previous expansion and this
                    // marker. It is zero when two variables are adjacent, as in "${a}${b}".
                    int sizeBefVar = befVar - lastExp;
                    if (sizeBefVar > 0)
                        newString = newString.concat(str.substring(lastExp,
                            (lastExp + sizeBefVar)));
                    // A property that is unset or empty expands to nothing, so "${none}/x" becomes
                    // "/x" and no message is printed.
                    if ((replace != null) && (replace.length() > 0)) {
                        newString += replace;
                    }
                    // continue scanning right after the closing }
                    i = posEndVar;
                    // Copying resumes after the closing brace. Text inside the braces is never
                    // copied, even when the property is unset.
                    lastExp = posEndVar + 1;
                } else {
                    // we found $ without a {
                    // there is no need to search for a {
                    newString = newString.concat(str.substring(lastExp,
                        posNext));
                    // skip past existing $
                    lastExp = posNext;
                }
            }
        }
        // Everything after the last expansion is appended. With no markers, lastExp stays 0 and
        // the whole input is returned.
        newString = newString.concat(str.substring(lastExp));
        return newString;
    }

    /**
    **  Finds the manifest file of the named module
    **  and deploys that module dynamically
    **
    @param nameOfModule - the name of the module to load
    @return - CMD_OK or CMD_FAIL
    **/
    public int loadModule(String nameOfModule)
    {
        nameOfModule = expandVars(nameOfModule);
        File f;
        try {
            f = getManifestFile(nameOfModule);
        } catch (IOException e) {
            printException("Fjscript.loadModule", e);
            return CMD_FAIL;
        }
        TestModuleItem.deploy(f.getAbsolutePath());
        return CMD_OK;
    }

    public int unloadModule(String nameOfModule) {
        nameOfModule = expandVars(nameOfModule);
        throw new IllegalArgumentException("unLoadModule: Can't implement yet");
    }

    public void printException(String functionName, Throwable e) {
        println(getString("MSG_ExceptionIn", functionName));

        if (wantStackTrace())
            e.printStackTrace(outStrm);
        else
            outStrm.println(e.toString());
        outStrm.flush();
    }

    public boolean wantStackTrace()
    {
        return true;
    }

    private void print(String str)
    {
        outStrm.print(str);
        outStrm.flush();
    }

    private void println(String str)
    {
        outStrm.println(str);
        outStrm.flush();
    }

    private void println() {
        outStrm.println();
        outStrm.flush();
    }

    static String getString(String msg) {
        try {
            return NbBundle.getBundle(navigationSupportClass == null ? (navigationSupportClass = classForName("org.netbeans.modules.scripting.navigation.NavigationSupport")) : navigationSupportClass) .getString(msg);
        } catch (Exception e) {
            // A missing key yields a placeholder text instead of an exception. The formatted
            // overloads then format that placeholder.
            return "Res not found: " + msg;
        }
    }
    static String getString(String msgId, Object arg1) {
        // Arguments fill the {0}, {1} and {2} placeholders of the bundle text.
        MessageFormat mf = new MessageFormat(getString(msgId));
        return mf.format(new Object[] {arg1});
    }
    static String getString(String msgId, Object arg1, Object arg2) {
        MessageFormat mf = new MessageFormat(getString(msgId));
        return mf.format(new Object[] {arg1, arg2});
    }
    static String getString(String msgId, Object arg1, Object arg2, Object arg3) {
        MessageFormat mf = new MessageFormat(getString(msgId));
        return mf.format(new Object[] {arg1, arg2, arg3});
    }
    public void push()
    {
        if (stack == null)
            stack = new Stack();
        StackData d = new StackData();
        d.curObj = curObj;
        d.curDataObj = curDataObj;
        stack.push(d);
    }
    public void pop()
    {
        // A pop before any push clears both fields. Once the stack exists, popping it empty throws
        // EmptyStackException.
        if (stack == null) {
            curObj = null;
            curDataObj = null;
            return;
        }
        StackData d = (StackData)stack.pop();
        // Only the two fields are restored. The interpreter variables are not updated here.
        curObj = d.curObj;
        curDataObj = d.curDataObj;
    }
    static class StackData {
        Object curObj;
        DataObject curDataObj;
    }

    public DataObject getTemplate(String folderName, String templateName) {
        DataFolder df = (DataFolder)getChild(TopManager.getDefault().getPlaces().folders().templates(),
                    folderName);
        // A missing folder comes back as null, and getChild reports it with the null message.
        return getChild(df, templateName);
    }
    public Object findTemplate(String folderName, String templateName)
    {
        DataObject obj = getTemplate(folderName, templateName);
        if (obj != null)
            return setCurObject(obj);
        else
            return null;
    }
    //
    // Helpers:
    //
    static Class commandHelperClass;
    /**
     * These class caches are filled on first use by the accessor expressions that reference them.
     */
    static Class objectClass;
    static Class stringClass;
    static Class navigationSupportClass;
    
    static Class classForName (String name) {
        try {
            return Class.forName (name);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, which catch (Exception) blocks do not
            // intercept.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
    //
    // Inner classes:
    //
    private static final class EMRun implements Runnable {
        private static EMRun INSTANCE = new EMRun ();
        private static ExplorerManager em = null;

        /**
         * The first run creates the shared ExplorerManager and wakes the thread blocked in init.
         * It then attaches the explorer while still holding this monitor. A run that finds em
         * already set waits until stop notifies it.
         */
        public synchronized void run () {
            if (em == null) {
                em = new ExplorerManager ();
                notify();
                
                // This call is made while the INSTANCE monitor is held, so init and stop block
                // until it returns.
                NbTopManager.get ().attachExplorer (this, em);
            } else {
                try {
                    wait ();
                }
                catch (InterruptedException ie) {
                    // Continue
                }
            }
        }
        /**
         * Clearing em means the next init starts a new thread and creates a fresh ExplorerManager.
         */
        public static void stop () {
            synchronized (INSTANCE) {
                em = null;
                INSTANCE.notify ();
            }
        }
    
        public static ExplorerManager init () {
            synchronized (INSTANCE) {
                // init keeps starting threads until one has created em. wait releases the monitor,
                // so run can enter while init is waiting.
                while (em == null) {
                    new Thread (INSTANCE).start ();
                    try {
                        INSTANCE.wait();
                    } catch (InterruptedException e) {}
                }
                return em;
            }
        }
    }
}
