/*
 * Reads a UNO IDL source file and turns the operations of its first interface into method elements
 * with stub bodies, gathered into an IDLInterface. The FileObject constructor must run first: it
 * loads the file and strips comments and preprocessor lines into stringIDLContent, which
 * createIDLInterface then splits with StringTokenizer on braces, colons, semicolons and
 * parentheses. mapParameterTypes turns UNO type names into Java ones for return values and
 * parameters. The class is also a FilenameFilter that picks IDL files by name.
 */
package org.netbeans.modules.openoffice.wizard.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.netbeans.modules.openoffice.OOTools;
import org.netbeans.modules.openoffice.wizard.IDLInterface;
import org.netbeans.modules.openoffice.wizard.IDLMethod;
import org.openide.filesystems.FileObject;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.Type;

public class OOIDLParser implements FilenameFilter {

    private IDLInterface aIDLInterface = null;
    /**
     * Comment-free file text from the constructor; it stays null with the no-argument constructor.
     */
    private String stringIDLContent = null;
    /**
     * Trimmed pieces of the interface body, split on ';', from the latest createIDLInterface call.
     */
    private String[] aTokens = null;

    public OOIDLParser() {

    }

    public OOIDLParser(FileObject foIDLSource) {
        // An unreadable file gives an empty string, so createIDLInterface later returns null.
        stringIDLContent = getReducedIDLContent(foIDLSource);
    }

    // Accepts only files whose name contains the IDL extension
    public boolean accept(File dir, String name) {
        // Matches ".idl" anywhere in the name, so "a.idl.bak" is accepted as well as "a.idl".
        if (name.indexOf(".idl") != -1) {
            return true;
        } else {
            return false;
        }
    }

    // Take out the commented parts of the IDL-source
    private final String getReducedIDLContent(FileObject foIDLSource) {
        BufferedReader brBufferedIDLContent = null;
        try {
            brBufferedIDLContent = new BufferedReader(new InputStreamReader(foIDLSource.getInputStream()));
        } catch (Exception e) {
            System.out.println(e);
            // An empty result makes createIDLInterface find fewer than two blocks and return null.
            return "";
        }
        String oneLine = "";
        String sbContents = "";
        try {
            oneLine = brBufferedIDLContent.readLine();
            while (oneLine != null) {
                // Drop a trailing line comment
                if (oneLine.indexOf("//") != -1) {
                    oneLine = oneLine.substring(0, oneLine.indexOf("//"));
                }
                // Skip line comments and preprocessor directives
                if ((!oneLine.trim().startsWith("//")) && ((!oneLine.trim().startsWith("#")))) {
                    // Kept lines are joined directly, with no line break or space between them, so
                    // later splitting works on one long string.
                    sbContents += oneLine;
                }
                oneLine = brBufferedIDLContent.readLine();
            }
        } catch (IOException e) {
            System.out.println(e);
        } finally {
            try {
                brBufferedIDLContent.close();
            } catch (IOException e) {
                System.out.println(e);
            }
        }
        int iCommentStart = sbContents.indexOf("/*");
        while (iCommentStart != -1) {
            int iCommentEnd = sbContents.indexOf("*/", iCommentStart);
            sbContents = sbContents.substring(0, iCommentStart) + sbContents.substring(iCommentEnd + 2);
            iCommentStart = sbContents.indexOf("/*");
        }
        return sbContents;
    }

    // Simple parser: the operations of the interface following the module
    // declarations are turned into method elements with stub bodies.
    public IDLInterface createIDLInterface() {

        String stringModule = "";
        int i = 0;
        IDLInterface iidlReturn = new IDLInterface();

        //  Determine module path
        StringTokenizer blockTokens = new StringTokenizer(stringIDLContent, "{");
        // For "module a { interface X : Y { ... }; };" the tokens are "module a ", " interface X :
        // Y ", and the rest.
        int blockCount = blockTokens.countTokens();
        // An empty (or unreadable) file has no interface block.
        if (blockCount < 2) {
            return null;
        }
        String stringInterfaceContent = blockTokens.nextToken();
        while (stringInterfaceContent.trim().startsWith("module") && blockTokens.hasMoreTokens()) {
            StringTokenizer module = new StringTokenizer(stringInterfaceContent, "{");
            String string = module.nextToken().trim();
            // After trim, dropping the seven characters of "module " leaves the module name;
            // "module com" then "module star" build "com.star.".
            string = string.substring(7) + ".";
            stringModule += string;
            stringInterfaceContent = blockTokens.nextToken();
        }

        // Only the first interface can be created
        // Only a file whose first non-module block is an interface is handled. Anything else
        // returns null.
        if (!stringInterfaceContent.trim().startsWith("interface")) {
            return null;
        }

        StringTokenizer headerTokens = new StringTokenizer(stringInterfaceContent, ":");
        // The text before the first ':' minus "interface " is the name, so "interface XFoo :
        // XInterface" under the example modules gives "com.star.XFoo".
        iidlReturn.setName(Identifier.create(stringModule + headerTokens.nextToken().trim().substring(10)));

        // The body runs up to the first '}' and is split on ';'. The piece after the final ';'
        // (blank, or none when '}' starts a line) is no operation and is skipped below.
        StringTokenizer bodyTokens = new StringTokenizer(blockTokens.nextToken(), "}");
        // Only text up to the first '}' counts, so only this interface's own body is read.
        StringTokenizer operationTokens = new StringTokenizer(bodyTokens.nextToken(), ";");
        int intInterface = operationTokens.countTokens();
        aTokens = new String[intInterface];

        for (i = 0; i < intInterface; i++) {
            aTokens[i] = operationTokens.nextToken().trim();
        }
        String stringKeyWord = "";
        String stringModifiers = "";
        for (i = 0; i < aTokens.length; i++) {
            // Only pieces ending in ')' are taken as operations; attributes and other declarations
            // are skipped.
            if (aTokens[i].endsWith(")")) {
                MethodElement gmeMethod = new MethodElement();
                String stringReturn = null;
                String stringMethodParts;
                if (aTokens[i].indexOf("raises") != -1) {
                    // Cutting two characters before "raises" drops the ") " that closes the
                    // parameter list, as in "void f([in] long a) raises (E)".
                    stringMethodParts = aTokens[i].substring(0, aTokens[i].indexOf("raises") - 2);
                    String stringExceptions = aTokens[i].substring(aTokens[i].indexOf("raises") + 6);
                    if (stringExceptions.length() != 0) {
                        // From " (com::sun::E, X)" the outer parentheses are removed and each
                        // comma-separated name gets "::" replaced by ".".
                        String stringFiltered1 = stringExceptions.trim().substring(1);
                        String stringFiltered2 = stringFiltered1.substring(0, stringFiltered1.length() - 1);
                        StringTokenizer stExceptions = new StringTokenizer(stringFiltered2, ",");
                        int iMax = stExceptions.countTokens();
                        Identifier[] exceptions = new Identifier[iMax];
                        for (int j = 0; j < iMax; j++) {
                            String sBuffered = stExceptions.nextToken().trim();
                            exceptions[j] = Identifier.create(OOTools.replaceSubStrings(sBuffered, "::", "."));
                        }
                        try {
                            gmeMethod.setExceptions(exceptions);
                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    }
                } else {
                    // Without raises the string ends in ')', which is dropped, leaving "void
                    // f([in] long a" or "void f(".
                    stringMethodParts = aTokens[i].substring(0, aTokens[i].length() - 1);
                }
                StringTokenizer signatureParts = new StringTokenizer(stringMethodParts, "(");
                stringKeyWord = signatureParts.nextToken().trim();
                StringTokenizer signatureWords = new StringTokenizer(stringKeyWord, " ");
                int tokensMethRet = signatureWords.countTokens();
                try {
                    // When there are more than three words, only the last three are used; any
                    // leading words are skipped.
                    if (tokensMethRet > 3) {
                        for (int k = 0; k < tokensMethRet - 3; k++) {
                            signatureWords.nextToken();
                        }
                    }
                    // With three words the first of them is the modifier: "public long getX" gives
                    // PUBLIC, return "long", name "getX"; an unknown word such as "oneway" also
                    // gives PUBLIC.
                    if (tokensMethRet >= 3) {
                        stringModifiers = signatureWords.nextToken();
                        if (stringModifiers.equals("public") || stringModifiers.equals("protected") || stringModifiers.equals("private")) {
                            if (stringModifiers.equals("public")) {
                                gmeMethod.setModifiers(Modifier.PUBLIC);
                            }
                            if (stringModifiers.equals("protected")) {
                                gmeMethod.setModifiers(Modifier.PROTECTED);
                            }
                            if (stringModifiers.equals("private")) {
                                gmeMethod.setModifiers(Modifier.PRIVATE);
                            }
                        } else {
                            gmeMethod.setModifiers(Modifier.PUBLIC);
                        }
                    }
                    if (tokensMethRet == 2) {
                        gmeMethod.setModifiers(Modifier.PUBLIC);
                    }
                    // With one word only, reading the name throws; the catch leaves stringReturn
                    // set and the name unset.
                    stringReturn = signatureWords.nextToken();
                    gmeMethod.setName(Identifier.create(signatureWords.nextToken()));
                    mapParameterTypes(stringReturn);
                    // The return type goes through mapParameterTypes, so IDL "long" becomes Java
                    // int.
                    gmeMethod.setReturn(Type.parse(mapParameterTypes(stringReturn)));
                } catch (Exception e) {
                    System.out.println(e);
                }
                // A second token exists only when text follows '(', so "void f(" yields no
                // parameters and none are set.
                if (signatureParts.countTokens() == 1) {
                    StringTokenizer parameterTokens = new StringTokenizer(signatureParts.nextToken(), ",");
                    int countTokensParam = parameterTokens.countTokens();
                    MethodParameter[] mepParameters = new MethodParameter[countTokensParam];
                    for (int j = 0; j < countTokensParam; j++) {
                        StringTokenizer parameterWords = new StringTokenizer(parameterTokens.nextToken().trim(), " ");
                        // Each parameter is read as direction, type words, name; all words but the
                        // first and last form the type, so "[in] unsigned long n" has type
                        // "unsigned long".
                        String stringParamDirection = parameterWords.nextToken();
                        String stringPassedType = "";
                        String stringParamType = parameterWords.nextToken();
                        while (parameterWords.countTokens() > 1) {
                            stringParamType += " " + parameterWords.nextToken();
                        }
                        // out and inout parameters are passed as arrays
                        if (stringParamDirection.indexOf("out") != -1) {
                            // "[out] long n" and "[inout] long n" become "sequence<long>", which
                            // maps to int[].
                            stringPassedType = "sequence<" + stringParamType + ">";
                        } else {
                            stringPassedType = stringParamType;
                        }
                        // Each parameter is read as direction, type, name, so the last word is
                        // the name.
                        String stringParamName = parameterWords.nextToken();
                        mepParameters[j] = new MethodParameter(stringParamName, Type.parse(mapParameterTypes(stringPassedType)), false);
                    }
                    try {
                        gmeMethod.setParameters(mepParameters);
                    } catch (Exception e) {
                        System.out.println(e);
                    }
                }

                try {
                    String reval = "";
                    // If signature parsing failed before stringReturn was set, this throws, the
                    // catch below runs, and the operation is not added to the result.
                    if (!stringReturn.equals("void")) {
                        String s = mapParameterTypes(stringReturn);
                        // Primitive returns get "return 0;" and boolean gets "return false;";
                        // mapped arrays such as int[] and object types get "return null;".
                        if (s.equals("short") || s.equals("int") || s.equals("long") || s.equals("float") || s.equals("double") || s.equals("char") || s.equals("byte")) {
                            reval = "\nreturn 0;\n";
                        } else if (s.equals("boolean")) {
                            reval = "\nreturn false;\n";
                        } else {
                            reval = "\nreturn null;\n";
                        }
                    }
                    gmeMethod.setBody("\n\n\n// ToDo: Please insert your implementation code here.\n\n" + reval);
                    IDLMethod aIDLMethod = new IDLMethod();
                    aIDLMethod.setMethod(gmeMethod);
                    iidlReturn.addIDLMethod(aIDLMethod);
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
        }
        return iidlReturn;
    }

    // Mapping UNOIDL Types with standard JAVA-Types
    public String mapParameterTypes(String stringParameterType) {
        // The table is built again on each call; keys are UNO names after "::" has been replaced
        // by ".".
        Hashtable unoJavaTypes = new Hashtable();

        unoJavaTypes.put("boolean", "boolean");
        unoJavaTypes.put("short", "short");
        unoJavaTypes.put("unsigned short", "short");
        unoJavaTypes.put("long", "int");
        unoJavaTypes.put("unsigned long", "int");
        unoJavaTypes.put("hyper", "long");
        unoJavaTypes.put("unsigned hyper", "long");
        unoJavaTypes.put("float", "float");
        unoJavaTypes.put("double", "double");
        unoJavaTypes.put("char", "char");
        unoJavaTypes.put("byte", "byte");
        unoJavaTypes.put("string", "java.lang.String");
        unoJavaTypes.put("any", "java.lang.Object");
        unoJavaTypes.put("type", "com.sun.star.uno.Type");
        unoJavaTypes.put("void", "void");
        unoJavaTypes.put("com.sun.star.uno.XInterface", "java.lang.Object");
        String stringIdentifier = OOTools.replaceSubStrings(stringParameterType, "::", ".");
        if (stringIdentifier.startsWith("sequence")) {
            // Removing the nine characters of "sequence<" and the closing '>' gives the element
            // type: "sequence<long>" becomes "int[]". Only one level is handled, so
            // "sequence<sequence<long>>" becomes "sequence<long>[]".
            String stringInnerClass = stringIdentifier.substring(9);
            stringInnerClass = stringInnerClass.substring(0, stringInnerClass.length() - 1);
            String stringMappedIdentifier = (String) unoJavaTypes.get(stringInnerClass);
            if (stringMappedIdentifier == null) {
                return stringInnerClass + "[]";
            } else {
                return stringMappedIdentifier + "[]";
            }
        } else {
            String stringMappedIdentifier = (String) unoJavaTypes.get(stringIdentifier);
            if (stringMappedIdentifier == null) {
                // Names not in the table, such as "com::sun::star::lang::XFoo", come back with
                // dots only: "com.sun.star.lang.XFoo".
                return stringIdentifier;
            } else {
                return stringMappedIdentifier;
            }
        }
    }
}
