package org.netbeans.modules.kjava.content;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Support for saving and loading options of a descriptor to an xml file.
 */
public class OptionsManager  extends XMLSupport{
    /** Options element */
    public static final String ELEMENT_OPTIONS = "Options";
    /** Option element */
    public static final String ELEMENT_OPTION = "Option";
    /** Encoding element */
    public static final String ELEMENT_ENCODIG = "Encoding";
    /** Delimiter element */
    public static final String ELEMENT_DELIMITER = "Delimiter";
    /** Validator element */
    public static final String ELEMENT_VALIDATOR = "Validator";


    /** Attribute of version of this xml file */
    public static final String ATTR_VERSION = "version";
    /** Name of option */
    public static final String ATTR_NAME="name";
    /** Default value of option */
    public static final String ATTR_DEFAULT_VALUE = "defaultValue";
    /** Requirement of option */
    public static final String ATTR_REQUIRED = "required";
    /** Manifest flag of option */
    public static final String ATTR_MANIFEST = "manifest";
    /** Type of option */
    public static final String ATTR_TYPE = "type";
    /**  Format in which the option is written */
    public static final String ATTR_FORMAT = "format";
    /**  Delimiter for convertor */
    public static final String ATTR_CHAR = "char";
    /**  Class of option validator  */
    public static final String ATTR_CLASS = "class";


    /** Document from which the options are loaded or the document in which the options will be saved */
    private Document doc;

    /** FileObject were stored whole xml */
    private FileObject fo;

    /** DescriptorType */
    private DescriptorType type;

    /** Set of options */
    private Set options;

    /** Creates a new instance of OptionsManager */
    protected OptionsManager(FileObject fo,DescriptorType type) {
        this.fo=fo;
        this.type=type;

        // Loaded options are added to the type's existing set, so loading into a type that already
        // has options merges them. A missing set is created and attached so that later reads share
        // it.
        options = type.getOptions();
        if (options == null){
            options = new HashSet();
            type.setOptions(options);
            }
    }

    /** Loads options from the given FileObject and store it to DescriptorType
     * @param fileObject FileObject to load options from
     * @param type DescriptorType to which options will be stored
     * @throws IOException if an I/O error
     */
    public static void load(FileObject fileObject,DescriptorType type) throws IOException{
        new OptionsManager(fileObject,type).load();
    }


    /** Stores options and other configurations from DescriptorType to the given FileObject
     *
     * @param fileObject FileObject in which is stored xml of options
     * @param type DescriptorType which is used be editors
     * @throws IOException if an I/O error
     */
    public static void save(FileObject fileObject,DescriptorType type) throws IOException{
            new OptionsManager(fileObject,type).save();
    }


    /** Loads options from FileObject */
    protected void load() throws IOException{
       try {
            // first get node corresponding to the whole options
            Element optionsElement = getDocument(fo).getDocumentElement();
            // A root other than Options fails the whole load instead of yielding no options.
            if (!ELEMENT_OPTIONS.equals(optionsElement.getTagName())){
                throw new IOException(NbBundle.getMessage(OptionsManager.class,"FMT_OptionsError"));
            }
            readOptions(optionsElement);
        }catch (SAXException e)  {
            // A parse error is rethrown as an IOException annotated with its cause, so callers
            // handle only IOException.
            throw (IOException) TopManager.getDefault().getErrorManager().annotate(
            new IOException(),e);
        }
    }

    /** Reads options from given element
     * @param node Node element
     * @throws IOException if an I/O error
     */
    protected void readOptions(Node node) throws IOException{
        // iterating through all sub elements

        NodeList list = node.getChildNodes();
        // Children are matched by tag name and unknown tags are skipped. If Encoding, Delimiter or
        // Validator is repeated, the last one wins.
        for (int i=0;i<list.getLength();i++) {

            Node n = list.item(i);
            // only element nodes are processed
           if (n.getNodeType()!=Node.ELEMENT_NODE)
                continue;

           // check if this sub node is option node
           if (ELEMENT_OPTION.equals(n.getNodeName())) {
                String name = getAttrValue(n,ATTR_NAME);
                String defValue=getAttrValue(n,ATTR_DEFAULT_VALUE);
                // A missing defaultValue becomes "", so a loaded option never has a null default.
                if (defValue==null) defValue="";
                // A missing attribute, or any text other than "true", reads as false.
                boolean req=getAttrBooleanValue(n,ATTR_REQUIRED);
                boolean manifest=getAttrBooleanValue(n,ATTR_MANIFEST);

                // A missing or non-numeric type reads as 0.
                int typ=getAttrIntValue(n,ATTR_TYPE);
                DescriptorOption option = new DescriptorOption(name,defValue,req,manifest,typ);
                // The format stays null when the attribute is absent.
                option.setFormatString(getAttrValue(n,ATTR_FORMAT));
                options.add(option);
            }
            if (ELEMENT_ENCODIG.equals(n.getNodeName())) {
                String enc= getAttrValue(n,ATTR_NAME);

                type.setEncoding(enc);
            }
            if (ELEMENT_DELIMITER.equals(n.getNodeName())) {
                // Only the first character is used, so char=";," gives ';'. An empty or missing
                // attribute leaves the type's delimiter unchanged.
                String enc= getAttrValue(n,ATTR_CHAR);
                 if(enc != null && enc.length()>0)
                    type.setDelimiter(enc.charAt(0));
            }
            if (ELEMENT_VALIDATOR.equals(n.getNodeName())) {
            String className = getAttrValue(n,ATTR_CLASS);
                    try{
                        if (className!=null){
                        // The class must be visible to this class's loader and have a public
                        // no-arg constructor. Any failure, including a class that is not a
                        // Validator, is logged and the previous validator is kept.
                        Class converterClass =getClass().getClassLoader().loadClass(className);
                        type.setOptionValidator((Validator) converterClass.newInstance());
                        }
                    }catch (Exception e){ // a validator that cannot be loaded is logged and skipped
                        TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING, e);
                    }
            }

         }
    }




    /** Adds all options to document */
    protected Node addOptions () {
        // The document is the fresh one from save(), so its root is already the Options element
        // and options are appended straight to it.
        Element optionsElement = doc.getDocumentElement();
        // The version is always written as "1.0"; load never reads it.
        optionsElement.setAttribute (ATTR_VERSION, "1.0");
        Iterator iter = options.iterator();
        while (iter.hasNext()){
            // iterate over all options and add them to options rootElement
            DescriptorOption option = (DescriptorOption)iter.next();
            addOption(optionsElement,option);
        }

        // The delimiter is always written, while encoding and validator are written only when set.
        // On load, absent elements leave the type's values as they were.
        if(type.getEncoding() !=null) addEncoding(optionsElement,type.getEncoding());
        addDelimiter(optionsElement,type.getDelimiter());
        if (type.getOptionValidator()!=null) addValidator(optionsElement,type.getOptionValidator());
        Element oldOptions = doc.getDocumentElement ();
        if (oldOptions == null) {
            doc.appendChild (optionsElement);
        } else {
            // replace options
            doc.replaceChild (optionsElement, oldOptions);
        }
        return doc.getDocumentElement ();

    }


    /**  Adds option to element */
    protected Node addOption (Node rootNode,DescriptorOption option){
        Element optionNode=doc.createElement(ELEMENT_OPTION);
        optionNode.setAttribute(ATTR_NAME,option.getName());
        // The required and manifest attributes are written only when true. Load reads an absent
        // attribute as false, so both flags survive a round trip.
        if (option.isRequired())
            optionNode.setAttribute(ATTR_REQUIRED,String.valueOf(option.isRequired()));
        if (option.isManifest())
            optionNode.setAttribute(ATTR_MANIFEST,String.valueOf(option.isManifest()));

        // The option's current value is saved as defaultValue and comes back as the default on
        // load.
        if (option.getValue()!=null)
                optionNode.setAttribute(ATTR_DEFAULT_VALUE,option.getValue());

        if (option.getFormatString()!=null)
            optionNode.setAttribute(ATTR_FORMAT,option.getFormatString());
        // The type is always written as a decimal int, matching getAttrIntValue on load.
        optionNode.setAttribute(ATTR_TYPE,String.valueOf(option.getType()));
        return rootNode.appendChild(optionNode);
    }

    /**  Adds Encoding to element */
    protected Node addEncoding (Node rootNode, String enc){
        Element encNode=doc.createElement(ELEMENT_ENCODIG);
        encNode.setAttribute(ATTR_NAME,enc);
        return rootNode.appendChild(encNode);
    }

    /**  Adds delimiter to element */
    protected Node addDelimiter (Node rootNode, char ch){
        Element delNode=doc.createElement(ELEMENT_DELIMITER);
        delNode.setAttribute(ATTR_CHAR,String.valueOf(ch));
        return rootNode.appendChild(delNode);
    }

    /**  Adds validator to element */
    protected Node addValidator (Node rootNode, Validator vld){
        Element validatorNode=doc.createElement(ELEMENT_VALIDATOR);
        // Only the class name is stored, not the validator's state. Load recreates the validator
        // through its no-arg constructor.
        validatorNode.setAttribute(ATTR_CLASS,vld.getClass().getName());
        return rootNode.appendChild(validatorNode);
    }




    /** Saves options to FileObject */
    protected void save() throws IOException {
        // Each save builds a new document, so the file is rewritten completely rather than merged.
        doc = createDocument (ELEMENT_OPTIONS);

        addOptions ();

        save(fo,doc);
     }


    /**
     * Round trip: writes three options to test.xml, loads them into a fresh type, and writes that
     * type to test2.xml so the two files can be compared. Nothing runs unless test.xml is found.
     */
    public static void main(String[] args) throws Exception{

    FileObject fo = TopManager.getDefault().getRepository().find("xml","test","xml");
         FileObject fo2 = TopManager.getDefault().getRepository().find("xml","test2","xml");

    if (fo!=null){
        Set options = new HashSet();

        DescriptorType type = new DescriptorType();
        type.setOptions(options);
        DescriptorOption opt =new DescriptorOption("test","valueTest",true,true,DescriptorOption.TYPE_JAR_SIZE);
        options.add(opt);
        opt =new DescriptorOption("test2","valueTest2",true,false,DescriptorOption.TYPE_NORMAL);
        options.add(opt);
        opt =new DescriptorOption("test3");
       options.add(opt);
        save(fo,type);

        options = new HashSet();
        type = new DescriptorType();
        type.setOptions(options);
        load(fo,type);

        save(fo2,type);
    }
}

    }
