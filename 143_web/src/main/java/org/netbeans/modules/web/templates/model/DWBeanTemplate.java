package org.netbeans.modules.web.templates.model;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

/** This is the main class that is responsible for holding all the core data and methods for
 *  manipulating the region buffers of a template
 *
 */

public class DWBeanTemplate {
    // status constants
    public static final int TEMPLATE_PARSED         = 0;
    /**
     * initStatus starts at 0, which equals TEMPLATE_PARSED, so only an explicit error or the
     * parser's result changes it.
     */
    public static final int ERROR_ACCESSING_TEMPLATE  = 1;

    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
    /**
     * The bundle keys below are read during class initialization, so a missing key fails the first
     * use of the class with MissingResourceException.
     */
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

    // These End tags are used to identify an end region within a parsed brace comment
    private static String PAGE_DIRECTIVE_END    = resBundle.getString("EI_PageDirectiveEndTag");
    private static String USE_BEAN_END          = resBundle.getString("EI_UseBeanEndTag");
    private static String PROP_INIT_END         = resBundle.getString("EI_PropertyInitEndTag");
    private static String METHOD_CALL_END       = resBundle.getString("EI_MethodCallEndTag");
    private static String DYNAMIC_FORM_END      = resBundle.getString("EI_DynamicFormEndTag");
    private static String CLOSING_COMMENT_TAG   = resBundle.getString("EI_ClosingCommentTag");
    private static String END_BODY_TAG          = resBundle.getString("EI_EndBodyTag");

    // template file contents
    private BufferedReader templateContents;
    // template parser
    private DWBeanTemplateParser templateParser;

    // This writers are utilized to re-initialize buffers with generated code
    private CharArrayWriter pageDirectiveWriter;
    private CharArrayWriter useBeanWriter;
    private CharArrayWriter propertyInitWriter;
    private CharArrayWriter methodCallWriter;
    private CharArrayWriter dynamicFormWriter;
    // Buffers which contain region-specific data read directly from a template
    // (This data can be re-initialized by using the getXXXWriter methods and
    // inserting code then into the buffer)
    private StringBuffer pageDirectiveBuffer;
    private StringBuffer useBeanBuffer;
    private StringBuffer propertyInitBuffer;
    private StringBuffer methodCallBuffer;
    private StringBuffer dynamicFormBuffer;
    // Buffers which contain generic region-specific data read from a template
    private StringBuffer beginBuffer;
    private StringBuffer initRegionBuffer;
    private StringBuffer bodyBuffer;
    private StringBuffer dynamicRegionBuffer;
    private StringBuffer endBuffer;

    private static final int DEFAULT_TEMPLATE = 0;
    private static final int ERROR_PAGE_TEMPLATE = 1;
    private String defaultTemplateName;
    private URL templateURL;

    // flags set while parsing when an EditableInit or EditableDynamic
    // region tag has been found in the template
    private boolean foundDWEditableInit;
    private boolean foundDWEditableDynamicForm;

    // status for template
    private int initStatus;

    /**
     * Template text comes from an entry inside the jar named by EI_DWTemplateJar;
     * loadDefaultTemplate also creates the writers.
     */
    private DWBeanTemplate() {
        setDefaultTemplate(DEFAULT_TEMPLATE);
        loadDefaultTemplate();
        processTemplate();
    }

    private DWBeanTemplate(int templateType) {
        setDefaultTemplate(templateType);
        loadDefaultTemplate();
        processTemplate();
    }

    /**
     * Errors here are recorded in initStatus instead of being thrown; the getXXXTemplate factories
     * turn that status into an IOException.
     */
    private DWBeanTemplate(File template) {
        // Create writer instances to re-initialize Template buffers
        // with generated content
        initializeWriters();
        // set templateContents
        setTemplateContents(template);
    }

    private DWBeanTemplate(String directory, String file) {
        // Create writer instances to re-initialize Template buffers
        // with generated content
        initializeWriters();
        // set templateContents
        setTemplateContents(new File(directory, file));
    }

    private DWBeanTemplate(FileObject templateFileObject) {
        // Create writer instances to re-initialize Template buffers
        // with generated content
        initializeWriters();
        try {
            templateContents = new BufferedReader(
                               new InputStreamReader(
                               templateFileObject.getInputStream()));
            processTemplate();
        }
        catch (IOException e) {
            // Set error condition
            initStatus = ERROR_ACCESSING_TEMPLATE;
        }
    }

    /* ------------------------- Setters/Getters -----------------------------

    ------------------------------------------------------------------------ */
    
    // sets contents from the given template file
    private void setTemplateContents(File template) {
        // check for file existance
        if (template.exists()) {
            try {
                // use a buffered reader for the DWBeanTemplateParser
                templateContents = new BufferedReader(new FileReader(template));
                // parse template
                processTemplate();
            }
            catch (IOException e) {
                // Set error condition
                initStatus = ERROR_ACCESSING_TEMPLATE;
            }
        }
        else {
            // Set error condition
            initStatus = ERROR_ACCESSING_TEMPLATE;
        }
    }

    // Factory allocator to obtain instance of DWBeanTemplate object
    // Returns a default DWBeanTemplate object
    public static DWBeanTemplate getDefaultTemplate() throws IOException {
        DWBeanTemplate template = new DWBeanTemplate(DEFAULT_TEMPLATE);
        // Check the status of this template for error condition
        if (template.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
            throw new IOException("Unable to initialize DWBeanTemplate object!");
        else
            return template;
    }

    // Factory allocator to obtain instance of DWBeanTemplate object
    // Returns a default error page DWBeanTemplate object
    public static DWBeanTemplate getErrorPageTemplate() throws IOException {
        DWBeanTemplate template = new DWBeanTemplate(ERROR_PAGE_TEMPLATE);
        // Check the status of this template for error condition
        if (template.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
            throw new IOException("Unable to initialize DWBeanTemplate object!");
        else
            return template;
    }

    // Factory allocator to obtain instance of DWBeanTemplate object
    // Returns a custom DWBeanTemplate using the template file specified.
    public static DWBeanTemplate getCustomTemplate(File template) throws IOException {
        DWBeanTemplate templateObj = new DWBeanTemplate(template);
        // Check the status of this template for error condition
        if (templateObj.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
            throw new IOException("Unable to initialize DWBeanTemplate object!");
        else
            return templateObj;
    }

    // Factory allocator to obtain instance of DWBeanTemplate object
    // Returns a custom DWBeanTemplate using the template path and filename
    // specified.
    public static DWBeanTemplate getCustomTemplate(String templateDirectory,
        String templateFileName) throws IOException {
        DWBeanTemplate templateObj = new DWBeanTemplate(templateDirectory, templateFileName);
        // Check the status of this template for error condition
        if (templateObj.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
            throw new IOException("Unable to initialize DWBeanTemplate object!");
        else
            return templateObj;
    }

    // Factory allocator to obtain instance of DWBeanTemplate object
    // Returns a custom DWBeanTemplate using the template FileObject passed
    public static DWBeanTemplate getCustomTemplate(FileObject templateObject)
        throws IOException {
            DWBeanTemplate template = new DWBeanTemplate(templateObject);
            // Check status of template to see if there was an error
            if (template.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
                throw new IOException("Unable to initialize DWBeanTemplate object!");
            else
                return template;
    }

    // set the default template to use and set the URL of the template jar
    private void setDefaultTemplate(int templateType) {
        // Resolved through the class loader, so a jar that is not on the class path gives null,
        // and loadDefaultTemplate then records an error.
        templateURL = getClass().getClassLoader().getResource(resBundle.getString("EI_DWTemplateJar"));
        // pick the name of the template entry
        switch (templateType) {
            case DEFAULT_TEMPLATE:
                defaultTemplateName = resBundle.getString("EI_DWDefaultTemplate");
                break;
            case ERROR_PAGE_TEMPLATE:
                defaultTemplateName = resBundle.getString("EI_DWErrorPageTemplate");
                break;
            // Any unknown template type falls back to the default template.
            default:
                defaultTemplateName = resBundle.getString("EI_DWDefaultTemplate");
                break;
        }
    }

    // load the contents of the default template into a template
    private void loadDefaultTemplate() {
        // Create writer instances to re-initialize Template buffers
        // with generated content
        initializeWriters();
        // NOW PARSE VIA JAR FILE ENTRY
        JarInputStream jarIn = null;
        // jar entry is used here to read every item in the Jar
        ZipEntry entry;
        // determines if found the matching jar entry
        boolean foundMatchingEntry = false;
        if (templateURL != null) {
            try {
                // Every exception in this block is an IOException, so it ends up as
                // ERROR_ACCESSING_TEMPLATE rather than leaving the constructor.
                jarIn = new JarInputStream(templateURL.openStream());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The next entry is fetched before foundMatchingEntry is tested, so the loop reads
                // one more entry after the match before it stops.
                while((entry = jarIn.getNextJarEntry()) != null && !foundMatchingEntry) {
                    if (entry.getName().equals(defaultTemplateName)) {
                        // copy the matching entry into the output buffer
                        Reader reader = new BufferedReader(new InputStreamReader(jarIn));
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
                        char[] buffer = new char[1024];
                        int length;
                        while ((length = reader.read(buffer)) > 0)
                            writer.write(buffer, 0, length);

                        // Closing flushes the buffered characters into out; without it the copied
                        // template could be empty or cut short.
                        writer.close();
                        foundMatchingEntry = true;
                    }
                    jarIn.closeEntry();
                }
                // If no entry name matches, templateContents reads an empty stream and the status
                // comes from the parser, not from this method.
                out.close();
                ByteArrayInputStream bais = new ByteArrayInputStream(out.toByteArray());
                // Bytes are encoded and decoded with the platform default charset, so the two
                // directions agree.
                templateContents = new BufferedReader(new InputStreamReader(bais));
            }
            catch (IOException e) {
                // Set error condition
                initStatus = ERROR_ACCESSING_TEMPLATE;
            }
            finally {
                if (jarIn != null) {
                    try {
                        jarIn.close();
                    }
                    catch (IOException e) {
                        // nothing more to do
                    }
                }
            }
        }
        else {
            // template jar not found
            initStatus = ERROR_ACCESSING_TEMPLATE;
        }
    }

    private void initializeWriters() {
        // initialize writers so they can be used to reinit buffers
        pageDirectiveWriter = new CharArrayWriter();
        useBeanWriter       = new CharArrayWriter();
        propertyInitWriter  = new CharArrayWriter();
        methodCallWriter    = new CharArrayWriter();
        dynamicFormWriter   = new CharArrayWriter();
    }

    private int getInitStatus() {
        return initStatus;
    }

    /**
     * Replaces the writers, discarding everything written through PrintWriters handed out earlier.
     */
    public void resetTemplateWriters() {
        initializeWriters();
    }

    public PrintWriter getPageDirectiveWriter() {
        // Each call wraps the same CharArrayWriter, so output from several PrintWriters for one
        // region adds up until resetTemplateWriters.
        return new PrintWriter(pageDirectiveWriter, true);
    }

    public PrintWriter getUseBeanWriter() {
        return new PrintWriter(useBeanWriter, true);
    }

    public PrintWriter getPropertyInitWriter() {
        return new PrintWriter(propertyInitWriter, true);
    }

    public PrintWriter getMethodCallWriter() {
        return new PrintWriter(methodCallWriter, true);
    }

    public PrintWriter getDynamicFormWriter() {
        return new PrintWriter(dynamicFormWriter, true);
    }

    /**
     * This relies on the parser having set every region buffer. It also edits the stored buffers
     * in place, so a second call inserts the writer code and region code again.
     */
    public StringBuffer getJSPPageContents() {
        // append buffers with any data/code that has been inserted into writers
        insertPageDirectiveCode();
        insertUseBeanCode();
        insertPropertyInitCode();
        insertMethodCallCode();
        insertDynamicFormCode();
        // build up the entire contents of the JSP page based on the data
        // read from the template and code written by the wizards
        StringBuffer jspPageContentBuffer = new StringBuffer();
        jspPageContentBuffer.append(beginBuffer.toString());
        // must maintain the integrity of editable template region tags
        // by properly inserting code into the correct place of the template
        if (initRegionBuffer.length() > 0) {
            // scan initRegionBuffer for offset of and past Editable region closing tag
            int foundIndex = findOffsetAfterEditableTag(initRegionBuffer);
            // now insert code (inserts must be done in reverse to insert in correct order)
            initRegionBuffer.insert(foundIndex, methodCallBuffer.toString());
            // Every insert goes at the same index and pushes earlier inserts to the right. The
            // final order is therefore page directive, use bean, property init, method call.
            initRegionBuffer.insert(foundIndex, propertyInitBuffer.toString());
            initRegionBuffer.insert(foundIndex, useBeanBuffer.toString());
            initRegionBuffer.insert(foundIndex, pageDirectiveBuffer.toString());
            // now append
            jspPageContentBuffer.append(initRegionBuffer.toString());
        }
        else {
            // With no editable init region, the four regions follow the begin buffer directly, in
            // the same order as above.
            jspPageContentBuffer.append(pageDirectiveBuffer.toString());
            jspPageContentBuffer.append(useBeanBuffer.toString());
            jspPageContentBuffer.append(propertyInitBuffer.toString());
            jspPageContentBuffer.append(methodCallBuffer.toString());

        }
        // the same thing for dynamicFormBuffer
        if (dynamicRegionBuffer.length() > 0) {
            // append body Buffer
            jspPageContentBuffer.append(bodyBuffer.toString());
            // scan dynamicRegionBuffer for offset of and past Editable region closing tag
            int foundIndex = findOffsetAfterEditableTag(dynamicRegionBuffer);
            dynamicRegionBuffer.insert(foundIndex, dynamicFormBuffer.toString());
            jspPageContentBuffer.append(dynamicRegionBuffer.toString());
        }
        else {
            // append body Buffer
            int foundIndex = findOffsetBeforeEndBodyTag(bodyBuffer);
            // bodyBuffer must contain the end body tag in any letter case. The
            // dynamic form code then lands just before it.
            bodyBuffer.insert(foundIndex, dynamicFormBuffer.toString());
            jspPageContentBuffer.append(bodyBuffer.toString());
        }
        if (endBuffer.length() > 0)
            jspPageContentBuffer.append(endBuffer.toString());

        return jspPageContentBuffer;
    }

    // These next five methods insert any data/code that has been written
    // into the writers into their buffers, just before the closing end tag
    // of each region
    private void insertPageDirectiveCode() {
        int bufferLength = pageDirectiveBuffer.length();
        int endStringLength = PAGE_DIRECTIVE_END.length();
        // Inserts one character ahead of the region's end tag. Example: buffer length 50 and tag
        // length 10 give insertAt 39, while the tag starts at 40.
        int insertAt = bufferLength - endStringLength - 1;
        // An empty region buffer gets no generated code, even if its writer holds some.
        if (bufferLength > 0 && bufferLength >= endStringLength) {
            // insert new code
            pageDirectiveBuffer.insert(insertAt, pageDirectiveWriter.toString());
        }
    }

    private void insertUseBeanCode() {
        int bufferLength = useBeanBuffer.length();
        int endStringLength = USE_BEAN_END.length();
        int insertAt = bufferLength - endStringLength - 1;
        if (bufferLength > 0 && bufferLength >= endStringLength) {
            // insert new code
            useBeanBuffer.insert(insertAt, useBeanWriter.toString());
        }
    }

    private void insertPropertyInitCode() {
        int bufferLength = propertyInitBuffer.length();
        int endStringLength = PROP_INIT_END.length();
        int insertAt = bufferLength - endStringLength - 1;
        if (bufferLength > 0 && bufferLength >= endStringLength) {
            // insert new code
            propertyInitBuffer.insert(insertAt, propertyInitWriter.toString());
        }
    }

    private void insertMethodCallCode() {
        int bufferLength = methodCallBuffer.length();
        int endStringLength = METHOD_CALL_END.length();
        int insertAt = bufferLength - endStringLength - 1;
        if (bufferLength > 0 && bufferLength >= endStringLength) {
            // insert new code
            methodCallBuffer.insert(insertAt, methodCallWriter.toString());
        }
    }

    private void insertDynamicFormCode() {
        int bufferLength = dynamicFormBuffer.length();
        int endStringLength = DYNAMIC_FORM_END.length();
        int insertAt = bufferLength - endStringLength - 1;
        if (bufferLength > 0 && bufferLength >= endStringLength) {
            // insert new code
            dynamicFormBuffer.insert(insertAt, dynamicFormWriter.toString());
        }
    }

    // scans region for the offset of the CLOSING_COMMENT_TAG and then returns
    // this offset + length of the CLOSING_COMMENT_TAG + 1
    private int findOffsetAfterEditableTag(StringBuffer buffer) {
        // One character past the end of the first closing comment tag. Example: tag found at 20
        // with length 4 returns 25.
        return buffer.toString().indexOf(CLOSING_COMMENT_TAG) + CLOSING_COMMENT_TAG.length() + 1;
    }

    // scans region for the offset of the END_BODY_TAG, trying the lowercase
    // form first, then the uppercase form, then any mixed-case form
    private int findOffsetBeforeEndBodyTag(StringBuffer buffer) {
        // The fully lowercase and fully uppercase forms of the tag are tried first, lowercase
        // first, and then the tag in any letter case.
        String endBodyLower = END_BODY_TAG.toLowerCase();
        String endBodyUpper = END_BODY_TAG.toUpperCase();
        int tempIndex = buffer.toString().indexOf(endBodyLower);
        if (tempIndex != -1)
            return tempIndex;
        tempIndex = buffer.toString().indexOf(endBodyUpper);
        if (tempIndex != -1)
            return tempIndex;
        else
            return buffer.toString().toLowerCase().indexOf(endBodyLower);
    }

    private void processTemplate() {
        // initalize the parser
        if (templateContents != null) {
            // The parser fills the region buffers through the protected setters below, and its
            // return value becomes the template status.
            templateParser = new DWBeanTemplateParser();
            // parse the template
            initStatus = templateParser.parseTemplate(templateContents, this);
        }
        else
            initStatus = ERROR_ACCESSING_TEMPLATE;
    }

    public void printParsedRegions() {
        if (templateParser != null)
            templateParser.printRegions();
    }

    /*
     * The following protected setters are called from the DWBeanTemplateParser
     */
     protected void setPageDirectiveBuffer(String pageDirectiveBuffer) {
        this.pageDirectiveBuffer = new StringBuffer(pageDirectiveBuffer);
     }

     protected void setUseBeanBuffer(String useBeanBuffer) {
        this.useBeanBuffer = new StringBuffer(useBeanBuffer);
     }

     protected void setPropertyInitBuffer(String propertyInitBuffer) {
        this.propertyInitBuffer = new StringBuffer(propertyInitBuffer);
     }

     protected void setMethodCallBuffer(String methodCallBuffer) {
        this.methodCallBuffer = new StringBuffer(methodCallBuffer);
     }

     protected void setDynamicFormBuffer(String dynamicFormBuffer) {
        this.dynamicFormBuffer = new StringBuffer(dynamicFormBuffer);
     }

     protected void setBeginBuffer(String beginBuffer) {
        this.beginBuffer = new StringBuffer(beginBuffer);
     }

     protected void setInitRegionBuffer(String initRegionBuffer) {
        this.initRegionBuffer = new StringBuffer(initRegionBuffer);
     }

     protected void setBodyBuffer(String bodyBuffer) {
        this.bodyBuffer = new StringBuffer(bodyBuffer);
     }

     protected void setDynamicRegionBuffer(String dynamicRegionBuffer) {
        this.dynamicRegionBuffer = new StringBuffer(dynamicRegionBuffer);
     }

     protected void setEndBuffer(String endBuffer) {
        this.endBuffer = new StringBuffer(endBuffer);
     }

     protected void setFoundDWEditableInit(boolean foundDWEditableInit) {
        this.foundDWEditableInit = foundDWEditableInit;
     }

     protected void setFoundDWEditableDynamic(boolean foundDWEditableDynamicForm) {
        this.foundDWEditableDynamicForm = foundDWEditableDynamicForm;
     }

    /* ------------------------- Main Test method ----------------------------

    ------------------------------------------------------------------------ */
    public static void main(String[] argv) {
        if (argv.length == 0) {
            System.out.println("Main-Template name (full path) is required to run this test.");
            // Exits with status 0 even though no template was given.
            System.exit(0);
        }
        File templateFile = new File(argv[0]);
        try {
            DWBeanTemplate template = getCustomTemplate(templateFile);
            template.printParsedRegions();

            PrintWriter pout;

            // Each writer gets one generated line, so the printed page shows where every region's
            // code is inserted.
            pout = template.getPageDirectiveWriter();
            PrintWriter uout = template.getUseBeanWriter();
            PrintWriter nout = template.getPropertyInitWriter();
            PrintWriter mout = template.getMethodCallWriter();
            PrintWriter dout = template.getDynamicFormWriter();
            pout.println("This is generated code for Page Directive region");
            uout.println("This is generated code for Use Bean region");
            nout.println("This is generated code for Property Init region");
            mout.println("This is generated code for Method Call region");
            dout.println("This is generated code for Dynamic Form region");

            StringBuffer jspPageContents = template.getJSPPageContents();
            System.out.println("Main--------------------------------");
            System.out.println("Main-JSP Page contains:");
            System.out.println(jspPageContents.toString());
            System.out.println("Main--------------------------------");

        }
        catch (IOException e) {
                System.out.println(e);
        }
    }
}
