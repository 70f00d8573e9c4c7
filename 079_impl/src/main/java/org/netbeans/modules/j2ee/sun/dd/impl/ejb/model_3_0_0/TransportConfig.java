/*
 * Holds four string settings (integrity, confidentiality and the two establish-trust options) in
 * the inherited schema2beans property table, keyed by the constants below. Each getter and setter
 * reads or writes one key. The constructor registers all four properties under their XML element
 * names before calling initialize, which does nothing here. Comparators live in one static list
 * shared by every instance, and dump and dumpBeanNode render the current values as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class TransportConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig {

    /**
     * Static, so the same list is handed to the superclass constructor of every TransportConfig;
     * adding or removing a comparator affects all instances, and Vector keeps a comparator twice
     * if it is added twice.
     */
    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Delegates with the library's default-values option; initialize ignores options in this
     * class, so both constructors end in the same state.
     */
    public TransportConfig() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public TransportConfig(int options) {
        super(comparators, runtimeVersion);
        // Sized for the four createProperty calls that follow; keep this count in step when a
        // property is added or removed.
        initPropertyTables(4);
        // The first argument is the XML element name and the second is the key that getValue and
        // setValue use, so "integrity" in the document is stored and read back as "Integrity".
        this.createProperty("integrity", 
                INTEGRITY, 
                65824,
                String.class);
        this.createProperty("confidentiality", 
                CONFIDENTIALITY, 
                65824,
                String.class);
        this.createProperty("establish-trust-in-target", 
                ESTABLISH_TRUST_IN_TARGET, 
                65824,
                String.class);
        this.createProperty("establish-trust-in-client", 
                ESTABLISH_TRUST_IN_CLIENT, 
                65824,
                String.class);
	this.initialize(options);
    }

    void initialize(int options) {
    }

    public static final String INTEGRITY = "Integrity";	// NOI18N

    public void setIntegrity(String value) {
        this.setValue(INTEGRITY, value);
    }

    public String getIntegrity() {
        // The String cast holds because the property was registered with String.class; dump prints
        // a null result as the text null.
        return (String) this.getValue(INTEGRITY);
    }

    public static final String CONFIDENTIALITY = "Confidentiality";	// NOI18N

    public void setConfidentiality(String value) {
        this.setValue(CONFIDENTIALITY, value);
    }

    public String getConfidentiality() {
        return (String) this.getValue(CONFIDENTIALITY);
    }

    public static final String ESTABLISH_TRUST_IN_TARGET = "EstablishTrustInTarget";	// NOI18N

    public void setEstablishTrustInTarget(String value) {
        this.setValue(ESTABLISH_TRUST_IN_TARGET, value);
    }

    public String getEstablishTrustInTarget() {
        return (String) this.getValue(ESTABLISH_TRUST_IN_TARGET);
    }

    public static final String ESTABLISH_TRUST_IN_CLIENT = "EstablishTrustInClient";	// NOI18N

    public void setEstablishTrustInClient(String value) {
        this.setValue(ESTABLISH_TRUST_IN_CLIENT, value);
    }

    public String getEstablishTrustInClient() {
        return (String) this.getValue(ESTABLISH_TRUST_IN_CLIENT);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    /**
     * Each property writes indent, name, indent plus a tab, then its value in angle brackets with
     * whitespace trimmed, then any attributes recorded for it at index 0; with indent "\n  " and
     * an integrity of " x " the output starts "\n  Integrity\n  \t<x>\n".
     */
    public void dump(StringBuffer str, String indent){
        String s;
        str.append(indent);
        str.append("Integrity");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getIntegrity();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(INTEGRITY, 0, str, indent);
        str.append(indent);
        str.append("Confidentiality");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getConfidentiality();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(CONFIDENTIALITY, 0, str, indent);
        str.append(indent);
        str.append("EstablishTrustInTarget");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getEstablishTrustInTarget();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(ESTABLISH_TRUST_IN_TARGET, 0, str, indent);
        str.append(indent);
        str.append("EstablishTrustInClient");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getEstablishTrustInClient();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(ESTABLISH_TRUST_IN_CLIENT, 0, str, indent);

    }
    /**
     * Because the indent begins with a newline, each property name starts on its own line under
     * the TransportConfig header.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
        str.append("TransportConfig\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
