/*
 * Runs the JAX-RPC wscompile tool inside the IDE, using a ModelInfo and destination directories
 * supplied by the caller instead of parsed command-line options. Callers either build only the
 * in-memory model (generateModel) or build it and generate the supporting classes
 * (generateModelAndCustomFiles). In the second path, any endpoint URL is written into the model's
 * ports before the generators run. Afterwards the IDE file system is refreshed, and the generated
 * Java sources are gathered as FileObjects in filesToCompile instead of being compiled here.
 * Errors reported through onError are collected in a buffer for later display.
 */
package com.sun.forte4j.jaxrpc;

import com.sun.forte4j.j2ee.wsdl.LogFlags;
import com.sun.forte4j.j2ee.wsdl.Util;
import com.sun.xml.rpc.processor.Processor;
import com.sun.xml.rpc.processor.config.Configuration;
import com.sun.xml.rpc.processor.config.ModelInfo;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.util.GeneratedFileInfo;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;
import com.sun.xml.rpc.tools.wscompile.CompileTool;
import com.sun.xml.rpc.util.localization.Localizable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.openide.execution.NbClassPath;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;

/**
 * Tool to generate code required by JAX-RPC from a WSDL file and vice versa.
 *
 * @see com.sun.xml.rpc.processor.Processor
 * @see com.sun.xml.rpc.processor.generator
 */
public class WSCompile extends CompileTool {
    /**
     * Chooses MODE_GEN_SERVER when true and MODE_GEN_CLIENT when false in parseArguments.
     */
    private boolean forServer;

    /**
     * Checked first in registerProcessorActions, so when true it overrides the supporting-files
     * and custom-classes flags.
     */
    private boolean genJustWSDL = false;

    /**
     * When non-null, withModelHook copies this address onto each non-null port of each service in
     * the model.
     */
    private String endPointUrl;

    /**
     * Set to true by onError and read back through isError.
     */
    protected boolean gotError = false;

    protected StringBuffer errorMessages = new StringBuffer();

    /**
     * Given to every Configuration made by createConfiguration.
     */
    private ModelInfo modelInfo;

    /**
     * Construct the compiler.
     *
     * @param   out Output stream
     * @param   program Program name to prefix to error messages.
     */
    public WSCompile(
	OutputStream out, 
	String program,
	boolean forServer,
        ModelInfo modelInfo, 
	String endPointUrl) {
	
        super(out, program);
        printStackTrace = true;
	this.forServer = forServer;
        this.modelInfo = modelInfo;
        this.endPointUrl = endPointUrl;
    }

    /**
     * This is the hook for compiles we launch internally.
     *
     * @param args The program arguments, controlling options of the
     *        invocation.
     *
     * @return true if the invocation is successful, false otherwise.
     */
    protected boolean parseArguments(String[] args) {
        // The args array is not read; the mode and every option come from fields set through the
        // constructor and setters.
        if (forServer) {
            mode = MODE_GEN_SERVER;
        }
        else {
	    mode = MODE_GEN_CLIENT;
        }
	
        String classpath = NbClassPath.createRepositoryPath().getClassPath();
	// Double quotes are stripped from the IDE repository class path before it becomes the user
	// class path.
	userClasspath = Util.changeString(classpath, "\"", "");

        // destDir keeps its inherited value unless a FileObject destination was set through
        // setDestDir.
        if (getDestDir() != null)
            destDir = FileUtil.toFile(getDestDir());

        // Falls back to containingDir, which is itself null if setContainingDir was never called.
        if (this.nonclassDestDir == null) 
            this.nonclassDestDir = containingDir;
	
        // Keeps the generated sources, so the finally blocks in the generate methods do not remove
        // them.
        keepGenerated = true;
        
	// A text dump of the model is written into destDir only when the JAX-RPC trace debug flag
	// passes testDebug at level 200.
	if (LogFlags.testDebug(LogFlags.DBG_JAX_RPC_TRACE, 200)) {
	    debugModelFile = new File(destDir, "serviceModel.txt");
	}
	
	return true;
    }
    
    private void refreshPackages(){
	    // Both collections are rebuilt on each call, so only files from the current run are
	    // listed.
	    sourceFiles.clear();
        packagesToRefresh.clear();
        
        // filter the content to only be java files.
        Iterator iter = getEnvironment().getGeneratedFiles();
        while (iter.hasNext()){
            Object obj = iter.next();
            // The environment may return GeneratedFileInfo wrappers or plain File objects, so
            // wrappers are unwrapped first.
            if (obj instanceof GeneratedFileInfo) {
                obj = ((GeneratedFileInfo) obj).getFile();
            }
            if (obj instanceof File) {
                File f = (File) obj;
                // Files that are missing on disk or are not Java sources are skipped.
                if ( (!f.exists()) || 
                     (!f.getName().endsWith(".java"))){
                    continue;
                }
                sourceFiles.add(f);
                FileObject[] fo = FileUtil.fromFile(f);
                // A file the IDE file system does not know yet has no FileObject, so its nearest
                // known ancestor directory is queued for refresh instead; this makes the new file
                // visible.
                if (fo.length==0){
                    populatePackagesToRefresh(getParentOf(f), packagesToRefresh); // get parent of the file
                } else {
                    fo[0].refresh();
                }
            } else {
                System.out.println("Not compiling this one; found a nonFile: "+obj);
            }
        }

        // Directories are refreshed after the loop, and the set holds each directory once even
        // when many new files share it.
        Iterator j = packagesToRefresh.iterator();
        while(j.hasNext()){
            FileObject packagefile = (FileObject) j.next();
            packagefile.refresh();
        }
    }
    

    /**
     * Climbs parent by parent until a directory maps to a FileObject. For example, with /root
     * mounted and /root/a/b/X.java new, it tries /root/a/b, then /root/a, then adds /root.
     */
    private void populatePackagesToRefresh(File file, Set packagesToRefresh) {
        FileObject[] fo = FileUtil.fromFile(file);
        if (fo.length>0){
            packagesToRefresh.add(fo[0]);
        } else {
            populatePackagesToRefresh(getParentOf(file), packagesToRefresh);
        }
    }

    
    private File getParentOf(File f) {
        // Cuts the absolute path at its last separator, so /src/pkg/A.java gives /src/pkg.
        String path = f.getAbsolutePath();
        int index = path.lastIndexOf(java.io.File.separatorChar);
        return new File(path.substring(0, index));
    }

    /**
     * Filled by compileGeneratedClasses, which appends without clearing, so repeated runs on one
     * instance add to the same list.
     */
    List filesToCompile = new ArrayList();
    
    public List getFilesToCompile(){
        return filesToCompile;
    }
    
    protected void compileGeneratedClasses() {
	/**
	 * No point to waste the effort searching for javasource files.
	 * These were all generated here from the model.
	 */
        refreshPackages();
                
        // set the return value.
        Iterator iter = sourceFiles.iterator();
        while (iter.hasNext()){
            File f = (File) iter.next();
            FileObject[] fo = FileUtil.fromFile(f);
            // A source that still has no FileObject after the refresh is left out of the list
            // without a message.
            if (fo.length > 0) {
                filesToCompile.add(fo[0]);
            }
        }
    }

    /**
     * Returns the in-memory model the tool has generated.
     */
    public Model getModel() {
        return (Model) processor.getModel();
    }

    public ProcessorEnvironment getEnvironment() {
        return this.environment;
    }

    private List sourceFiles = new ArrayList();
    private Set packagesToRefresh = new HashSet();;
    protected boolean genJustSupportingFiles=false;
    protected boolean genJustCustomClasses = false;

        
    private FileObject thedestDir;
    public FileObject getDestDir() {
        return thedestDir;
    }
    public void setDestDir(FileObject dd) {
        thedestDir = dd;
    }

    private File containingDir;
    public File getContainingDir() {
        return containingDir;
    }
    public void setContainingDir(File cd) {
        containingDir=cd;
    }

    /**
     * method overridden to allow us to set the modelinfo
     */
    protected Configuration createConfiguration() 
    {
        // The environment must already exist, since the Configuration is built from it.
        Configuration configuration = new Configuration(environment);
        configuration.setModelInfo(modelInfo);
	return configuration;
    }

    public void setNonclassDestDir(File destDir) {
        nonclassDestDir = destDir;
    }

    public void setSearchSchemaForSubtypes(boolean value) {
	searchSchemaForSubtypes = value;
    }

    public void setGenJustSupportingFiles(boolean value) {
        genJustSupportingFiles = value;
    }
    
    public void setGenJustCustomClasses(boolean value) {
        genJustCustomClasses = value;
    }

    protected void registerProcessorActions(Processor processor) {
        // Precedence is WSDL only, then supporting files, then custom classes, and otherwise the
        // superclass's full set of actions.
        if (genJustWSDL) {
            /**
             * We are just extracting the wsdl from the model.
             */
            preRegisterProcessorActions(processor);
            // add the wsdl generator
            processor.add(getAction("wsdl.generator"));
        }
        else if (genJustSupportingFiles) {
            // Supporting files are enumerations, custom exceptions, holders and custom classes,
            // each added after the model writers.
            preRegisterProcessorActions(processor);
            processor.add(getAction("enumeration.generator"));
            processor.add(getAction("custom.exception.generator"));
            processor.add(getAction("holder.generator"));
	    processor.add(getAction("custom.class.generator"));
        }
        else if (genJustCustomClasses) {
	    preRegisterProcessorActions(processor);
	    processor.add(getAction("custom.class.generator"));
	} else {
            super.registerProcessorActions(processor);
        }
    }

    protected void preRegisterProcessorActions(Processor processor) {
	// model file writer
        if (modelFile != null) {
            try {
                processor.add(new com.sun.xml.rpc.processor.util.XMLModelWriter(modelFile));
            } 
            catch (FileNotFoundException e) {
                getEnvironment().error(getMessage("wscompile.invalidModel", modelFile.getPath()));
            }
        }
	// debug model file writer
        if (debugModelFile != null) {
            try {
                processor.add(new com.sun.xml.rpc.processor.util.ModelWriter(debugModelFile));
            } 
            catch (FileNotFoundException e) {
                getEnvironment().error(getMessage("wscompile.invalidPath", debugModelFile.getPath()));
            }
        } 
    }
    
    public void setGenWSDL(boolean value) {
        this.genJustWSDL = value;
    }
    
    protected void withModelHook() {
        super.withModelHook();
        // Runs after the superclass hook and does nothing when no model was built.
        if((getModel()!=null) && endPointUrl!=null) {
            Iterator services = getModel().getServices();
            while (services.hasNext()) {
                com.sun.xml.rpc.processor.model.Service service =
                    (com.sun.xml.rpc.processor.model.Service)services.next();
                if(service!=null) {
                    Iterator ports = service.getPorts();
                    while (ports.hasNext()) {
                        com.sun.xml.rpc.processor.model.Port port =
                            (com.sun.xml.rpc.processor.model.Port)ports.next();
                        if(port!=null) {
                            port.setAddress(endPointUrl);
                        }
                    }
                }
            }
	}
    }

    /**
     * Given a wsdl data object, this executes the compile from within the 
     * context of the IDE.
     * @return a Model representing the wsdl data object
     */
    public Model generateModelAndCustomFiles(DataObject dobj) throws IOException {
        try {
            // set up fields that wouldn't be set if we were running from the command line
            this.setDestDir(dobj.getPrimaryFile().getFileSystem().getRoot());
            destDir = FileUtil.toFile(getDestDir());
            keepGenerated = true;
            
            // The order is fixed: the environment comes before the configuration that uses it, and
            // the configuration comes before the processor built from it.
            beforeHook();
            
            environment = createEnvironment();
            configuration = createConfiguration();
            processor = new Processor(configuration,properties);
            processor.runModeler();

            // The endpoint rewrite happens after modelling, because it needs the model, and before
            // any action runs.
            withModelHook();
            
            // Forces the supporting-files branch, unless genJustWSDL is set, since that flag is
            // checked first.
            setGenJustSupportingFiles(true);
            registerProcessorActions(processor);

            processor.runActions();

            compileGeneratedClasses();
            
        } catch (IOException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } finally {
            // The environment is shut down whether the run succeeds or fails.
            if (!keepGenerated) {
                removeGeneratedFiles();
            }

            if (getEnvironment() != null) {
                getEnvironment().shutdown();
            }
        }
        // The model is read from the processor after the environment has been shut down.
        return getModel();
    }


    /**
     * Runs the modeler from within the context of the IDE.
     * @return the generated Model
     */
    public Model generateModel() throws IOException {
        // Only the modeler runs: no hooks after modelling, no endpoint rewrite, no actions, and no
        // change to the destination directories.
        try {
            beforeHook();
            environment = createEnvironment();
            configuration = createConfiguration();
            processor = new Processor(configuration,properties);
            processor.runModeler();
        } 
        catch (IOException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } finally {
            if (!keepGenerated) {
                removeGeneratedFiles();
            }

            if (getEnvironment() != null) {
                getEnvironment().shutdown();
            }
        }
        
        return getModel();
    }

    /**
     * Controls whether or not to use a DataHandler for mime type holders.
     */
    public void setUseDataHandlerOnly(boolean dataHandlerOnly){
	useDataHandlerOnly = dataHandlerOnly;
    }
    
    /**
     * Overridden to collect errors in a StringBuffer
     */
    public void onError(Localizable msg) {
        // Each message is stored on its own line and then passed to the superclass for its own
        // handling.
        gotError = true;
        errorMessages.append(msg);
        errorMessages.append("\n");
        super.onError(msg);
    }

    public String getErrorMessages(){
        return errorMessages.toString();
    }

    public boolean isError() {
        return gotError;
    }
}
