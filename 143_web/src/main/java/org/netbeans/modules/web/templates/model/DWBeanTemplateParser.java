package org.netbeans.modules.web.templates.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/**
 * Splits a template into region buffers line by line, then stores each buffer as a String in the
 * DWBeanTemplate passed to parseTemplate. One instance holds the buffers of its latest parse.
 */
public class DWBeanTemplateParser {

  /******************************************************
   * Represents the name of the package containing the properties vectors
   *  for this class.
   ******************************************************/
  private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";

  /******************************************************
   * Caches the resource bundle associated with this class.
   ******************************************************/
  private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

  /******************************************************
   * This flag indicates that the parser is initialized.
   ******************************************************/
  private static boolean parserInitialized = false;

  /******************************************************
   * This represents the DWBeanTemplate object to be filled with data
   *  about the Dreamweaver template being parsed.
   ******************************************************/
  private DWBeanTemplate dwTemplate;

  /******************************************************
   * Begin and end tags for the custom regions.
   ******************************************************/
  private static String PAGE_DIRECTIVE_BEGIN_TAG;
  private static String PAGE_DIRECTIVE_END_TAG;
  private static String USE_BEAN_BEGIN_TAG;
  private static String USE_BEAN_END_TAG;
  private static String PROPERTY_INIT_BEGIN_TAG;
  private static String PROPERTY_INIT_END_TAG;
  private static String METHOD_CALL_BEGIN_TAG;
  private static String METHOD_CALL_END_TAG;
  private static String DYNAMIC_FORM_BEGIN_TAG;
  private static String DYNAMIC_FORM_END_TAG;

  /******************************************************
   * This represents the first 'meaningful' html tag in the template.
   ******************************************************/
  private static String HTML_TAG;

  /******************************************************
   * This represents the beginning body tag for the template.
   ******************************************************/
  private static String BODY_TAG;

  /******************************************************
   * This represents the ending body tag for the template.
   ******************************************************/
  private static String END_BODY_TAG;

  /******************************************************
   * These represent beginning and ending tags for Dreamweaver editable regions.
   ******************************************************/
  private static String DW_EDITABLE_REGION_TAG;
  private static String DW_END_REGION_TAG;

  /******************************************************
   * This represents the length of the editable region tag.
   ******************************************************/
  private static int dwEditableRegionTagLength;

  /**** StringBuffers for processed template regions. ********************/
  private StringBuffer pageDirectiveBuffer;
  private StringBuffer useBeanBuffer;
  private StringBuffer propertyInitBuffer;
  private StringBuffer methodCallBuffer;
  private StringBuffer dynamicFormBuffer;
  private StringBuffer beginBuffer;
  private StringBuffer initRegionBuffer;
  private StringBuffer bodyBuffer;
  private StringBuffer dynamicRegionBuffer;
  private StringBuffer endBuffer;
 /**********************************************************************/

  private static final int BEGINNING = 0;
  private static final int INIT_REGION = 1;
  private static final int PAGE_DIRECTIVE = 2;
  private static final int USEBEAN = 3;
  private static final int PROPERTY_INIT = 4;
  private static final int METHOD_CALL = 5;
  private static final int DYNAMIC_FORM = 6;
  private static final int BODY = 7;
  private static final int DYNAMIC_FORM_REGION = 8;
  private static final int ENDING = 9;

  /**
   * Loads every tag text from the bundle. The flag is static, so later instances skip this step. A
   * missing key throws MissingResourceException out of parseTemplate.
   */
  private void initializeParser() {
    PAGE_DIRECTIVE_BEGIN_TAG = resBundle.getString("EI_PageDirectiveBeginTag");
    PAGE_DIRECTIVE_END_TAG = resBundle.getString("EI_PageDirectiveEndTag");
    USE_BEAN_BEGIN_TAG = resBundle.getString("EI_UseBeanBeginTag");
    USE_BEAN_END_TAG = resBundle.getString("EI_UseBeanEndTag");
    PROPERTY_INIT_BEGIN_TAG = resBundle.getString("EI_PropertyInitBeginTag");
    PROPERTY_INIT_END_TAG = resBundle.getString("EI_PropertyInitEndTag");
    METHOD_CALL_BEGIN_TAG = resBundle.getString("EI_MethodCallBeginTag");
    METHOD_CALL_END_TAG = resBundle.getString("EI_MethodCallEndTag");
    DYNAMIC_FORM_BEGIN_TAG = resBundle.getString("EI_DynamicFormBeginTag");
    DYNAMIC_FORM_END_TAG = resBundle.getString("EI_DynamicFormEndTag");
    DW_EDITABLE_REGION_TAG = resBundle.getString("EI_DWEditableRegionTag");
    DW_END_REGION_TAG = resBundle.getString("EI_DWEndTag");
    BODY_TAG = resBundle.getString("EI_BodyTag");
    END_BODY_TAG = resBundle.getString("EI_EndBodyTag");
    HTML_TAG = resBundle.getString("EI_HtmlTag");

    // Cached so the prefix test in containsDWEditableRegionTag need not measure the tag on every
    // line.
    dwEditableRegionTagLength = DW_EDITABLE_REGION_TAG.length();
    parserInitialized = true;
  }

  /**
   * Fresh buffers on every parse, so a second parseTemplate call on the same instance starts
   * empty.
   */
  private void createBuffers() {
    beginBuffer = new StringBuffer();
    initRegionBuffer = new StringBuffer();
    pageDirectiveBuffer = new StringBuffer();
    useBeanBuffer = new StringBuffer();
    propertyInitBuffer = new StringBuffer();
    methodCallBuffer = new StringBuffer();
    bodyBuffer = new StringBuffer();
    dynamicRegionBuffer = new StringBuffer();
    dynamicFormBuffer = new StringBuffer();
    endBuffer = new StringBuffer();
  }

  /************************************************************************
    * Method:  parseTemplate
    * Inputs:  BufferedReader, DWBeanTemplate -
    * Outputs: int - 0 on success, 1 on error
    *
    * Description: This model analyzes the passed Dreamweaver template and
    *  fills the DWBeanTemplate with the regions represented by the
    *  Dreamweaver template.
    ************************************************************************/
  protected int parseTemplate(BufferedReader templateContents, DWBeanTemplate dwTemplate) {
    // If there is no reader or template, get out now!
    if ((templateContents == null) || (dwTemplate == null))
      return DWBeanTemplate.ERROR_ACCESSING_TEMPLATE;

    if (parserInitialized == false)
      initializeParser();

    createBuffers();

    this.dwTemplate = dwTemplate;
    String nextLine;
    boolean inBeginning, inInitRegion, inBody, inDynamicSection, inDynamicRegion, inEnding;

    inBeginning = false;
    inInitRegion = inBody = inDynamicSection = inDynamicRegion = inEnding = false;

    try {
     // Go through the template and fill up all the buffers.
      while((nextLine = templateContents.readLine()) != null) {

        // If nextLine is empty, just keep goin'.
        if (nextLine.length() == 0)
          continue;

       // The flags are switched before the line is stored, so each marker line lands in the region
       // it opens. The html line goes to the beginning, the body line to the body, the editable
       // tag to the init or dynamic region, and the end body line to the ending. An editable tag
       // opens the init region only before the body tag and while no dynamic section has been
       // seen. The same tag after the body tag opens the dynamic region.
       if (containsHtmlTag(nextLine)) {
          inBeginning = true;
        }

        else if ((containsDWEditableRegionTag(nextLine)) && (inBody == false) && (inDynamicSection == false))
        {
          inBeginning = false;
          inInitRegion = true;
          dwTemplate.setFoundDWEditableInit(true);
        }

        else if (containsBodyTag(nextLine) ) {
          inBeginning = false;
          inInitRegion = false;
          inBody = true;
        }

        else if ((containsDWEditableRegionTag(nextLine)) && ((inBody == true) || (inDynamicSection == true))) {
          inBeginning = false;
          inInitRegion = false;
          inBody = false;
          // inDynamicSection is never cleared during a parse. Any later editable-region line, even
          // one after the end body tag, goes back to the dynamic region.
          inDynamicSection = true;
          inDynamicRegion = true;
          dwTemplate.setFoundDWEditableDynamic(true);
        }

        else if ((containsEndBodyTag(nextLine)) && (inDynamicRegion == true)) {
          inBeginning = false;
          inInitRegion = false;
          inBody = false;
          inDynamicRegion = false;
          inEnding = true;
        }

        // The first true flag wins, in this order. Lines read before the html tag set no flag and
        // are dropped.
        if (inBeginning == true)
          appendLineToRegion(BEGINNING, nextLine);

        else if (inInitRegion == true)
          appendLineToRegion(INIT_REGION, nextLine);

        else if (inBody == true)
          appendLineToRegion(BODY, nextLine);

        else if (inDynamicRegion == true)
          appendLineToRegion(DYNAMIC_FORM_REGION, nextLine);

       else if (inEnding == true)
          appendLineToRegion(ENDING, nextLine);
      }

      // The template is now parsed.
      templateContents.close();
    }

    // The following exception indicates that a problem occurred reading from
    //  the passed in reader (templateContents).
    catch (IOException ioException) {
      // On a read error no buffers are handed to dwTemplate, but any found-editable flags already
      // set on it stay set.
      try {
        templateContents.close();
      }
      catch (IOException closeException) {
      }
      return DWBeanTemplate.ERROR_ACCESSING_TEMPLATE;
    }

    // Runs after the read loop. The custom buffers depend only on the bundle tags, not on the
    // template content.
    populateCustomBuffers();

    // Assign the appropriate DWBeanTemplate fields to our new buffers.
    setDWTemplateBuffers();

    return DWBeanTemplate.TEMPLATE_PARSED;
  }

  /************************************************************************
    * Method:  containsBodyTag
    * Inputs:  String -
    * Outputs: boolean -
    *
    * Description: This method returns true if 'nextLine' contains the
    *  string representation of this template's body tag
    *  (which we want to find), else false is returned.
    ************************************************************************/
  private boolean containsBodyTag(String nextLine) {
    if(nextLine.compareToIgnoreCase(BODY_TAG) == 0)
      return true;

    // Besides an exact case-insensitive match, a line also matches when its first five characters
    // equal the first five of BODY_TAG in any case, so the body tag may carry trailing text.
    // BODY_TAG must be at least five characters long, or substring throws. This test ignores the
    // current state, so a matching line anywhere switches to the body region, which then wins the
    // dispatch below.
    if (nextLine.length() >= 5 && nextLine.substring(0,5).compareToIgnoreCase(BODY_TAG.substring(0,5)) == 0)
      return true;

    return false;
  }

  /************************************************************************
    * Method:  containsDWEditableRegionTag
    * Inputs:  String -
    * Outputs: boolean -
    *
    * Description: This method returns true if 'nextLine' begins with the
    *  string representation of this template's editable
    *  region tag (which we want to find), else false is returned.
    ************************************************************************/
  private boolean containsDWEditableRegionTag(String nextLine) {
    // Case-sensitive prefix test, so text after the tag on the same line is allowed. The length
    // guard keeps substring in range.
    if(nextLine.length() >= dwEditableRegionTagLength) {
      try{
        if (nextLine.substring(0,dwEditableRegionTagLength).equals(DW_EDITABLE_REGION_TAG))
          return true;
      }
      catch (StringIndexOutOfBoundsException exception) {
        return false;
      }
    }

    return false;
  }

  /************************************************************************
    * Method:  containsHtmlTag
    * Inputs:  String -
    * Outputs: boolean -
    *
    * Description: This method returns true if 'nextLine' contains the
    *  string representation of this template's first html tag
    *  (which we want to find), else false is returned.
    ************************************************************************/
  private boolean containsHtmlTag(String nextLine) {
    // Whole-line match against the all-lower or all-upper form only. Mixed case or surrounding
    // spaces do not match.
    if ((nextLine.equals(HTML_TAG.toLowerCase())) || (nextLine.equals(HTML_TAG.toUpperCase())))
      return true;

    return false;
  }

  /************************************************************************
    * Method:  containsEndBodyTag
    * Inputs:  String -
    * Outputs: boolean -
    *
    * Description: This method returns true if 'nextLine' contains the
    *  string representation of this template's end body
    *  tag (which we want to find), else false is returned.
    ************************************************************************/
  private boolean containsEndBodyTag(String nextLine) {
    // Same rule as containsHtmlTag: the exact whole line, all lower case or all upper case.
    if ((nextLine.equals(END_BODY_TAG.toLowerCase())) || (nextLine.equals(END_BODY_TAG.toUpperCase())))
      return true;

    return false;
  }

  /************************************************************************
    * Method:  populateCustomBuffers
    * Inputs:  none
    * Outputs: none
    *
    * Description: This method puts the appropriate tags in our custom
    * Description:  buffers in preparation for later replacements.
    ************************************************************************/
  private void populateCustomBuffers() {
    // The begin and end tag of each pair go into the same buffer, and the post-increment then
    // moves on to the next buffer. This relies on PAGE_DIRECTIVE through DYNAMIC_FORM being
    // consecutive values, 2 to 6. Each custom buffer ends up with exactly two lines, its begin tag
    // and its end tag. The last pair has no increment, so both of its tags land in DYNAMIC_FORM.
    int bufferType = PAGE_DIRECTIVE;

    appendLineToRegion(bufferType, PAGE_DIRECTIVE_BEGIN_TAG);
    appendLineToRegion(bufferType++, PAGE_DIRECTIVE_END_TAG);
    appendLineToRegion(bufferType, USE_BEAN_BEGIN_TAG);
    appendLineToRegion(bufferType++, USE_BEAN_END_TAG);
    appendLineToRegion(bufferType, PROPERTY_INIT_BEGIN_TAG);
    appendLineToRegion(bufferType++, PROPERTY_INIT_END_TAG);
    appendLineToRegion(bufferType, METHOD_CALL_BEGIN_TAG);
    appendLineToRegion(bufferType++, METHOD_CALL_END_TAG);
    appendLineToRegion(bufferType, DYNAMIC_FORM_BEGIN_TAG);
    appendLineToRegion(bufferType, DYNAMIC_FORM_END_TAG);
  }

  /************************************************************************
    * Method:  setDWTemplateBuffers
    * Inputs:  none
    * Outputs: none
    *
    * Description: This method sets the appropriate fields in our DWBeanTemplate
    * Description:  based on the buffers we've created during this parsing process.
    ************************************************************************/
  private void setDWTemplateBuffers() {
    // Each buffer is copied out as a String, so later appends do not reach dwTemplate.
    dwTemplate.setPageDirectiveBuffer(pageDirectiveBuffer.toString());
    dwTemplate.setUseBeanBuffer(useBeanBuffer.toString());
    dwTemplate.setPropertyInitBuffer(propertyInitBuffer.toString());
    dwTemplate.setMethodCallBuffer(methodCallBuffer.toString());
    dwTemplate.setDynamicFormBuffer(dynamicFormBuffer.toString());
    dwTemplate.setEndBuffer(endBuffer.toString());
    dwTemplate.setBeginBuffer(beginBuffer.toString());
    dwTemplate.setInitRegionBuffer(initRegionBuffer.toString());
    dwTemplate.setBodyBuffer(bodyBuffer.toString());
    dwTemplate.setDynamicRegionBuffer(dynamicRegionBuffer.toString());
  }

  /************************************************************************
    * Method:  printRegions
    * Inputs:  none
    * Outputs: none
    *
    * Description: This method prints the lines contained in the regions(buffers).
    ************************************************************************/
  protected void printRegions ( ) {
    // Before the first parse the buffers are null and print as "null".
    System.out.println("beginBuffer contains:");
    System.out.println(beginBuffer);

    System.out.println("initRegionBuffer contains:");
    System.out.println(initRegionBuffer);

    System.out.println("PageDirectiveBuffer contains:");
    System.out.println(pageDirectiveBuffer);

    System.out.println("UseBeanBuffer contains:");
    System.out.println(useBeanBuffer);

    System.out.println("PropertyInitializationBuffer contains:");
    System.out.println(propertyInitBuffer);

    System.out.println("MethodCallBuffer contains:");
    System.out.println(methodCallBuffer);

    System.out.println("bodyBuffer contains:");
    System.out.println(bodyBuffer);

    System.out.println("DynamicFormBuffer contains:");
    System.out.println(dynamicFormBuffer);

    System.out.println("dynamicRegionBuffer contains:");
    System.out.println(dynamicRegionBuffer);

    System.out.println("endBuffer contains:");
    System.out.println(endBuffer);
  }

  /************************************************************************
    * Method:  appendLineToRegion
    * Inputs:  int,String -
    * Outputs: none
    *
    * Description: This method appends 'line' to the appropriate
    *  string buffer based on 'region'.
    ************************************************************************/
  private void appendLineToRegion(int region, String line){
    // Every stored line gets a "\n" terminator, whatever the source line ending was. Any region
    // value not listed here, ENDING included, goes to endBuffer.
    switch(region){
      case BEGINNING:
        beginBuffer.append(line);
        beginBuffer.append("\n");
        break;
      case INIT_REGION:
        // Custom tag lines are left out of the init and dynamic region buffers. The custom buffers
        // get their tags only from populateCustomBuffers.
        if(!isCustomTag(line)){
          initRegionBuffer.append(line);
          initRegionBuffer.append("\n");
        }
        break;
      case PAGE_DIRECTIVE:
        pageDirectiveBuffer.append(line);
        pageDirectiveBuffer.append("\n");
        break;
      case USEBEAN:
        useBeanBuffer.append(line);
        useBeanBuffer.append("\n");
        break;
      case PROPERTY_INIT:
        propertyInitBuffer.append(line);
        propertyInitBuffer.append("\n");
        break;
      case METHOD_CALL:
        methodCallBuffer.append(line);
        methodCallBuffer.append("\n");
        break;
      case DYNAMIC_FORM:
        dynamicFormBuffer.append(line);
        dynamicFormBuffer.append("\n");
        break;
      case BODY:
        bodyBuffer.append(line);
        bodyBuffer.append("\n");
        break;
      case DYNAMIC_FORM_REGION:
        if(!isCustomTag(line)){
          dynamicRegionBuffer.append(line);
          dynamicRegionBuffer.append("\n");
        }
        break;
      default:
        endBuffer.append(line);
        endBuffer.append("\n");
    }
  }

  /************************************************************************
    * Method:  isCustomTag
    * Inputs:  String -
    * Outputs: boolean -
    *
    * Description: This method returns true if 'line' is one of the
    *  custom begin or end tags. Otherwise false is returned.
    ************************************************************************/
  private boolean isCustomTag(String line){
    // Exact, case-sensitive whole-line comparison with each of the ten custom tags.
    if(    (line.equals(PAGE_DIRECTIVE_BEGIN_TAG)) || (line.equals(PAGE_DIRECTIVE_END_TAG))
        || (line.equals(USE_BEAN_BEGIN_TAG))|| (line.equals(USE_BEAN_END_TAG))
        || (line.equals(PROPERTY_INIT_BEGIN_TAG)) || (line.equals(PROPERTY_INIT_END_TAG))
        || (line.equals(METHOD_CALL_BEGIN_TAG)) || (line.equals(METHOD_CALL_END_TAG))
        || (line.equals(DYNAMIC_FORM_BEGIN_TAG)) || (line.equals(DYNAMIC_FORM_END_TAG)))
      return true;
    else
      return false;
  }

} // End of DWBeanTemplateParser class.
