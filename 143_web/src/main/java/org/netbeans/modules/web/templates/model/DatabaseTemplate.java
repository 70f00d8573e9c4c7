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
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

/**
 * Wraps one template reader and records, for each getPrintWriter call, where generated code should
 * go. The template is parsed only when getJSPPageContents is called. Instances come only from the
 * static factory methods.
 */
public class DatabaseTemplate {
  
  /**
   * initStatus is never set to TEMPLATE_PARSED explicitly. It starts as the int default 0, and the
   * constructors write only ERROR_ACCESSING_TEMPLATE, on failure.
   */
  public static final int TEMPLATE_PARSED         	      = 0;
  public static final int ERROR_ACCESSING_TEMPLATE        = 1;
  
  /************************************************************************
    * These constants identify templates contained in the template jar.
    ************************************************************************/
  public static final int SINGLE_LEVEL_DBTOJSP            = 0;
  public static final int SINGLE_LEVEL_QUERY_RESULT       = 1;
  public static final int MASTER_DETAIL_DBTOJSP           = 2;
  public static final int MASTER_DETAIL_QUERY_RESULT      = 3;
  
 /******************************************************
   * Represents the name of the package containing the properties vectors
   *  for this class.
   ******************************************************/
  private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
  
 /******************************************************
   * Caches the resource bundle associated with this class.
   ******************************************************/
  private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);
  
 /************************************************************************
   * This variable represents the contents of the passed in file/stream that
   *  contains the Dreamweaver template.
   ************************************************************************/
  private BufferedReader templateContents;
  
 /************************************************************************
   * This variable represents the parser used for 'templateContents'.
   ************************************************************************/
  private DatabaseTemplateParser templateParser;
  
 /************************************************************************
   * This variable represents the name of the default Dreamweaver template
   *  for a client. It is obtained from the template jar.
   ************************************************************************/
  private String defaultTemplateName;
  
 /************************************************************************
   * This variable represents the URL of the jar file contaning Dreamweaver
   *  templates for this package.
   ************************************************************************/
  private URL  templateURL;
  
 /************************************************************************
   * This variable represents the region and generated code pairs for each
   *  editable region requested by a client. 
   ************************************************************************/
  private Vector regionInfoVector;
  
 /************************************************************************
   * This variable represents the status of this object following construction.
   *  Clients of this class will use it to assess the state of this object
   *  prior to using it for other operations. At minimum, this field should
   *  equal TEMPLATE_PARSED (i.e. success) before testing this object.
   ************************************************************************/
  private int initStatus;
  
 /************************************************************************
   * Method:  getDefaultTempalte
   * Inputs:  int -
   *             must be a value in 0 to 3 otherwise 0 will be assumed.
   * Outputs: DatabaseTemplate
   *
   * Description: This Factory method creates a DatabaseTemplate object by using
   *  the appropriate Dreamweaver template (contained in the template jar).
   *  The 'templateType' passed in determines the version of the template
   *  chosen for this object.                                               
   ************************************************************************/  
  public static DatabaseTemplate getDefaultTempalte(int templateType) throws IOException{
    // The private constructors never throw; this check turns a failed status into an IOException.
    // A returned object therefore always has a reader and a non-null regionInfoVector.
    DatabaseTemplate dbTemplate = new DatabaseTemplate(templateType);
   
    if(dbTemplate.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
      throw new IOException("Unable to initialize DatabaseTemplate object!");
      
    return dbTemplate;
  }
  
   /************************************************************************
   * Method:  getTemplate
   * Inputs:  FileObject
   * Outputs: DatabaseTemplate
   *
   * Description: This Factory method creates a DatabaseTemplate object by using
   *  the Dreamweaver template represented by 'fileObject'.                                               
   ************************************************************************/  
  public static DatabaseTemplate getTemplate(FileObject fileObject) throws IOException {
    DatabaseTemplate dbTemplate = new DatabaseTemplate(fileObject);
   
    if(dbTemplate.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
      throw new IOException("Unable to initialize DatabaseTemplate object!");
      
    return dbTemplate;
  }
  
  /************************************************************************
   * Method:  getTemplate
   * Inputs:  File
   * Outputs: DatabaseTemplate
   *
   * Description: This Factory method creates a DatabaseTemplate object by using
   *  the Dreamweaver template represented by 'file'.                                               
   ************************************************************************/  
  public static DatabaseTemplate getTemplate(File file) throws IOException {        
    DatabaseTemplate dbTemplate = new DatabaseTemplate(file);
     
    if(dbTemplate.getInitStatus() == ERROR_ACCESSING_TEMPLATE)
        throw new IOException("Unable to initialize DatabaseTemplate object!");
        
    return dbTemplate;
  }  
  
 /************************************************************************
   * Method:  getPrintWriter
   * Inputs:  String - region,
   *          String - position
   * Outputs: PrintWriter
   *
   * Description: DEFAULT USAGE!
   * Description: Clients of DatabaseTemplate can use this method to receive
   *  a PrintWriter associated with 'region' and 'position'. What is written
   *  to it is recorded in "regionInfoVector" for use when the JSP page
   *  contents are created.
   ************************************************************************/
  public PrintWriter getPrintWriter(String region, String position) {
  
    // Write to the returned PrintWriter before calling getJSPPageContents, since that call reads
    // the CharArrayWriter stored here. Entries keep the order of the calls. With autoflush, each
    // println flushes.
    CharArrayWriter tempWriter  = new CharArrayWriter();
    PrintWriter tempPrintWriter = new PrintWriter(tempWriter, true); // autoflush = true;
    
    // Save this information to be processed when 'getJSPPageContents()'
    //  is called.
    regionInfoVector.add(new RegionInfo(region, null, tempWriter, position));
    
    return tempPrintWriter;
  }
  
 /************************************************************************
   * Method:  getPrintWriter
   * Inputs:  String - region,
   *          String - alternativeRegion
   *          String - position
   * Outputs: PrintWriter
   *
   * Description: ALTERNATE USAGE!!
   * Description: Clients of DatabaseTemplate can use this method to receive
   *  a PrintWriter associated with 'region', 'alternativeRegion' and
   *  'position'. What is written to it is recorded in "regionInfoVector"
   *  for use when the JSP page contents are created.
   ************************************************************************/
  public PrintWriter getPrintWriter(String region, String alternativeRegion, String position) {
  
    // Same as the two-argument form, but also stores alternativeRegion. The two-argument form
    // stores null there.
    CharArrayWriter tempWriter  = new CharArrayWriter();
    PrintWriter tempPrintWriter = new PrintWriter(tempWriter, true); // autoflush = true
    
    // Save this information to be processed when 'getJSPPageContents()'
    //  is called.
    regionInfoVector.add(new RegionInfo(region, alternativeRegion, tempWriter, position));
    
    return tempPrintWriter;
  }
 
  
 /************************************************************************
   * Method:  getJSPPageContents
   * Inputs:  none
   * Outputs: StringBuffer
   *
   * Description: Clients of DatabaseTemplate can invoke this method to receive
   *  a StringBuffer containing the JSP page contents that have been 
   *  incorporated into 'templateContents'.
   ************************************************************************/
  public StringBuffer getJSPPageContents() throws IOException{
    // The parser's result replaces initStatus, so a failed parse makes every later call throw as
    // well.
    if((templateContents == null) || (initStatus == ERROR_ACCESSING_TEMPLATE)) 
      throw new IOException("Unable to create contents of JSP page."); 
    else{
      // Create the parser for this template.
      templateParser = new DatabaseTemplateParser(); 
      
      // Parse our template and create the JSP page.
      initStatus = templateParser.parseTemplate(regionInfoVector, templateContents);
     
      // Only the value 1 is taken as failure. Any other parser result returns the page buffer.
      if(initStatus != ERROR_ACCESSING_TEMPLATE)
        return templateParser.getJSPPageBuffer(); 
      else
        throw new IOException("Unable to create contents of JSP page."); 
    }   
  }
  
  
 /************************************************************************
   * Method:  DatabaseTemplate
   * Inputs:  int
   * Outputs: none
   *
   * Description: This constructor creates a DatabaseTemplate based on the
   *  default template specified by 'templateType'. If there is a problem
   *  reading from the resource contained in the template jar, 
   *  'initStatus' is set to ERROR_ACCESSING_TEMPLATE.
   ************************************************************************/
  private DatabaseTemplate(int templateType) {  
    // Set the default DWTemplate for 'templateContents'. 
    setDefaultTemplate(templateType);
    
    // Get the default DWTemplate from the template jar for 'templateContents'.  
    loadDefaultTemplate();
        
    // Create the Vector used to represent the model specified by 
    //  clients of this object. 
    regionInfoVector = new Vector();
  }
  
 /************************************************************************
   * Method:  DatabaseTemplate
   * Inputs:  FileObject
   * Outputs: none
   *
   * Description: This constructor creates a DatabaseTemplate based on the
   *  Dreamweaver file obtained from 'fileObject'. If there is a problem 
   *  reading from 'fileObject', 'initStatus' is set to
   *  ERROR_ACCESSING_TEMPLATE.
   ************************************************************************/
  private DatabaseTemplate(FileObject fileObject) {
    try{
      // InputStreamReader without a charset decodes with the platform default. On IOException,
      // both templateContents and regionInfoVector stay null.
      templateContents = new BufferedReader(new InputStreamReader(fileObject.getInputStream()));
    
      // Create the Vector used to leave track of the model specified by 
      //  clients of this object. 
      regionInfoVector = new Vector();
    }
    
    catch(IOException ioException) {
      initStatus = ERROR_ACCESSING_TEMPLATE;
    } 
  }
  
 /************************************************************************
   * Method:  DatabaseTemplate
   * Inputs:  File
   * Outputs: none
   *
   * Description: This constructor creates a DatabaseTemplate based on the
   *  Dreamweaver file obtained from 'file'. If there is a problem accessing 
   *  'file', 'initStatus' is set to ERROR_ACCESSING_TEMPLATE.
   ************************************************************************/
  private DatabaseTemplate(File file)  {
    // FileReader decodes with the platform default charset. A missing file sets the error status
    // without opening anything.
    if(file.exists()){
     try {
        // Get the mainTemplateFile contents.
        templateContents = new BufferedReader(new FileReader(file));
        
        // Create the Vector used to leave track of the model specified by 
        //  clients of this object. 
        regionInfoVector = new Vector(); 
      }
      
      catch(IOException ioException) {
         initStatus = ERROR_ACCESSING_TEMPLATE;
      }
    }
    else
      initStatus = ERROR_ACCESSING_TEMPLATE;
  }
  
 /************************************************************************
   * Method:  getInitStatus
   * Inputs:  none
   * Outputs: int -
   *              will be 1 or 0 if a problem occurred during initialization
   *              or not, respectively. 
   *
   * Description: This method is invoked prior to using this object
   *  to verify it was initialized properly.
   ************************************************************************/ 
  private int getInitStatus() {
    // 0 on success, 1 after any failure during construction.
    return initStatus;
  }
  
 /************************************************************************
   * Method:  setDefaultTemplate
   * Inputs:  int -
   *             must be a value in 0 to 3 otherwise 0 will be assumed.
   * Outputs: none
   *
   * Description: This method sets the name of the Dreamweaver file found in 
   *  the template jar and the URL of that jar file. 
   ************************************************************************/
  private void setDefaultTemplate(int templateType) {
    // Set this URL for opening the template jar.
    templateURL = getClass().getClassLoader().getResource(resBundle.getString("EI_DWTemplateJar"));
    
    // Any value outside 0 to 3 falls back to the single-level DB-to-JSP template.
    switch(templateType) {
      case SINGLE_LEVEL_DBTOJSP : 
        defaultTemplateName = resBundle.getString("EI_DWSingleLevelDBtoJSP");
        break;
      case SINGLE_LEVEL_QUERY_RESULT :
        defaultTemplateName = resBundle.getString("EI_DWSingleLevelQueryResult");
        break;
      case MASTER_DETAIL_DBTOJSP :
        defaultTemplateName = resBundle.getString("EI_DWMasterDetailDBtoJSP");
        break;
      case MASTER_DETAIL_QUERY_RESULT : 
        defaultTemplateName = resBundle.getString("EI_DWMasterDetailQueryResult");
        break;
      default:  
        defaultTemplateName = resBundle.getString("EI_DWSingleLevelDBtoJSP");
        break;
    }
  }
  
 /************************************************************************
   * Method:  loadDefaultTemplate
   * Inputs:  none
   * Outputs: none
   *
   * Description: This methods extracts the default template, specified by 
   *  'defaultTemplateName', from the jar represented by 'templateURL' 
   *  and sets it to our BufferedReader ('templateContents') 
   *  representing the Dreamweaver template.
   ************************************************************************/
  private void loadDefaultTemplate() {
    JarInputStream jarInputStream = null;
    ZipEntry zipEntry;
    Reader readingBuffer;
    BufferedWriter writingBuffer;
    
    int numCharsRead, fileIndex;
    char[] charArray;
    boolean foundFile;
    ByteArrayOutputStream  byteArrayOutputStream;
    ByteArrayInputStream   byteArrayInputStream;
    
    fileIndex  = 0;
    foundFile  = false;
    
    if(templateURL != null) {
      try {
        // Open the jar file at 'templateURL'.
        jarInputStream = new JarInputStream(templateURL.openStream());
        byteArrayOutputStream = new ByteArrayOutputStream();
        
        // "Read" through the contents of the jar file.
        while(((zipEntry = jarInputStream.getNextJarEntry()) != null) && (foundFile == false)) {    
          // See if the current entry's name matches 'defaultTemplateName'.
          if((zipEntry.getName()).equals(defaultTemplateName)) {
            // It does, so wrap 'jarInputStream' in 'readingBuffer' and
            //  'byteArrayOutputStream' in 'writingBuffer' and copy the
            //  contents of the entry.
            readingBuffer   = new BufferedReader(new InputStreamReader(jarInputStream));
            writingBuffer = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream));
            charArray = new char[1024];
            
            // Reader.read returns -1 at the end of the entry, which ends the copy.
            while((numCharsRead = readingBuffer.read(charArray)) > 0) 
              writingBuffer.write(charArray, 0, numCharsRead);
           
            // Flush the copied contents into 'byteArrayOutputStream'.
            writingBuffer.close();
            foundFile = true;
          }
          
          // Closing the entry positions the stream for the next getNextJarEntry call.
          jarInputStream.closeEntry();
        }
        
        // Wrap the copied bytes in a reader representing our overall template.
        byteArrayOutputStream.close();
        // Reached whether or not the entry was found. With no match the byte array is empty, so
        // templateContents reads as empty and initStatus stays TEMPLATE_PARSED.
        byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        templateContents = new BufferedReader(new InputStreamReader(byteArrayInputStream));
      }
      
      catch(IOException exception) {
        // On a read failure templateContents stays null, and getJSPPageContents refuses to run.
        initStatus = ERROR_ACCESSING_TEMPLATE;
      }
      
      finally {
        if(jarInputStream != null) {
          try {
            jarInputStream.close();
          }
          catch(IOException closeException) {
            // The template contents have already been copied or the error status is set.
          }
        }
      }
    }
    else
      initStatus = ERROR_ACCESSING_TEMPLATE;
  }
  
 /************************************************************************
   * Method:  printVectorElements
   * Inputs:  none
   * Outputs: none
   *
   * Description: For testing only!
   ************************************************************************/
  private void printVectorElements() {
    Enumeration enumeration = regionInfoVector.elements();
    RegionInfo regionInfo;
    
    System.out.println("regionInfoVector contains:");
    while (enumeration.hasMoreElements()) {
      regionInfo = (RegionInfo)enumeration.nextElement();
      System.out.println("RegionInfo.region " + regionInfo.getRegion());
      System.out.println("RegionInfo.alternativeRegion " + regionInfo.getAlternativeRegion());
      System.out.println("RegionInfo.position " + regionInfo.getPosition());
      System.out.println("RegionInfo.generatedCodeInserted " + regionInfo.getGeneratedCodeInserted());
      System.out.println("-----------------------");
    }
  }
  
 /************************************************************************
   * Class:   RegionInfo
   * Inputs:  none
   * Outputs: none
   *
   * Description: Represents the descriptor for a region and JSP content pair.
   ************************************************************************/
  protected class RegionInfo {
    private String region;
    private String alternativeRegion;
    private CharArrayWriter writer;
    private String position; 
    private boolean generatedCodeInserted;
    
    protected RegionInfo(String region, String alternativeRegion, CharArrayWriter writer, String position) {
      this.region = region;
      this.alternativeRegion = alternativeRegion;
      this.writer  = writer;
      this.position = position; 
      generatedCodeInserted = false;
    }
    
    protected String getRegion() {
      return region;  
    }
    
    protected String getAlternativeRegion() {
      return alternativeRegion;
    }
    
    protected CharArrayWriter getWriter() {
      return writer; 
    } 
    
    protected String getPosition() {
      return position; 
    }
    
    protected boolean getGeneratedCodeInserted() {
      return generatedCodeInserted;     
    }
    
    protected void setGeneratedCodeInserted(boolean generatedCodeInserted) {
      this.generatedCodeInserted = generatedCodeInserted; 
    }
  }
    
 /************************************************************************
   * Method:  main
   * Inputs:  String[] - the template file name (full path)
   * Outputs: none
   *
   * Description: For testing only!
   ************************************************************************/  
    public static void main(String[] args) {
      // Exits with status 0 when no path is given.
      if(args.length == 0) {
        System.out.println("Main-Template name (full path) is required to run this test."); 
        System.exit(0);
      }
      else {
        File file = new File(args[0]);
        try {
        
        // Use this main-template file create a DatabaseTemplate object.
        DatabaseTemplate dbTemplate = DatabaseTemplate.getTemplate(file);
        
        // Test the DatabaseTemplate using a template supplied from the command-line.
        PrintWriter queryMasterWriter = dbTemplate.getPrintWriter("Query Master", "AllOperations Master", "header");
        PrintWriter resultMasterWriter = dbTemplate.getPrintWriter("Result Master", "AllOperations Master", "header");
        // Two writers use the alternative-region form and two use the default form, so both kinds
        // of RegionInfo entry are produced.
        PrintWriter detailWriter      = dbTemplate.getPrintWriter("AllOperations Detail", "header");
        PrintWriter toolbarWriter      = dbTemplate.getPrintWriter("toolbar", "body");
        
        // Write some generated code to these EditableRegions.
        queryMasterWriter.println("This is generated code for query master.");
        resultMasterWriter.println("This is generated code for result master.");
        detailWriter.println("This is generated code for detail.");
        toolbarWriter.println("This is generated code for toolbar.");
       
        final StringBuffer resultStringBuffer = dbTemplate.getJSPPageContents();
        System.out.println("Main--------------------------------");
        System.out.println("Main-JSP Page contains:");
        System.out.println(resultStringBuffer.toString());
        System.out.println("Main--------------------------------");
        }
        
        catch(IOException exception){
          System.out.println(exception);  
        }
      }
    }
}
