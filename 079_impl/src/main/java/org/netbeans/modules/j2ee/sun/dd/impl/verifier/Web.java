/*
 * A schema2beans bean that holds four child beans, Failed, Passed, Warning and NotApplicable, each
 * stored through BaseBean's setValue/getValue under a property name. The constructor registers the
 * four properties and then calls initialize. After that, the typed setters and getters read and
 * write the children by those names. dump walks the four children in a fixed order and writes each
 * one's own dump, or a null marker. The static comparators list is passed to BaseBean's
 * constructor by every new instance.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Web extends BaseBean {
    /**
     * Static, so addComparator and removeComparator change the list that each instance built
     * afterwards passes to its BaseBean constructor.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * These constants equal the property names that createProperty registers and that the setters
     * and getters use.
     */
    public static final String FAILED = "Failed";
    public static final String PASSED = "Passed";
    public static final String WARNING = "Warning";
    public static final String NOT_APPLICABLE = "NotApplicable";
    // Lazily resolved property classes
    static Class class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Failed;
    static Class class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Passed;
    static Class class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Warning;
    static Class class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$NotApplicable;
    
    public Web() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public Web(int options) {
        super(comparators, runtimeVersion);
        // The table is sized for the four createProperty calls that follow.
        this.initPropertyTables(4);
        // Maps the element name "failed" to the property name "Failed" and its bean class. The
        // class is loaded through class$ only while its static field is still null, then cached
        // there for later instances.
        this.createProperty("failed", "Failed", 66064, class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Failed == null ? (class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Failed = class$("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Failed")) : class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Failed);
        this.createProperty("passed", "Passed", 66064, class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Passed == null ? (class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Passed = class$("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Passed")) : class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Passed);
        this.createProperty("warning", "Warning", 66064, class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Warning == null ? (class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Warning = class$("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Warning")) : class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$Warning);
        this.createProperty("not-applicable", "NotApplicable", 66064, class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$NotApplicable == null ? (class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$NotApplicable = class$("org.netbeans.modules.j2ee.sun.dd.impl.verifier.NotApplicable")) : class$org$netbeans$modules$j2ee$sun$dd$impl$verifier$NotApplicable);
        // Runs only after all four properties are registered. It is empty here, so the options
        // argument has no further effect in this class.
        this.initialize(options);
    }
    
    void initialize(int options) {
    }
    
    public void setFailed(final Failed value) {
        // The key must match the property name given to createProperty; a different string would
        // not reach the registered "Failed" property.
        this.setValue("Failed", value);
    }
    
    public Failed getFailed() {
        // Returns the stored child cast to Failed, or whatever BaseBean returns when nothing has
        // been set.
        return (Failed)this.getValue("Failed");
    }
    
    public void setPassed(final Passed value) {
        this.setValue("Passed", value);
    }
    
    public Passed getPassed() {
        return (Passed)this.getValue("Passed");
    }
    
    public void setWarning(final Warning value) {
        this.setValue("Warning", value);
    }
    
    public Warning getWarning() {
        return (Warning)this.getValue("Warning");
    }
    
    public void setNotApplicable(final NotApplicable value) {
        this.setValue("NotApplicable", value);
    }
    
    public NotApplicable getNotApplicable() {
        return (NotApplicable)this.getValue("NotApplicable");
    }
    
    public Failed newFailed() {
        // The new bean is not attached to this one; the caller must pass it to setFailed to store
        // it.
        return new Failed();
    }
    
    public Passed newPassed() {
        return new Passed();
    }
    
    public Warning newWarning() {
        return new Warning();
    }
    
    public NotApplicable newNotApplicable() {
        return new NotApplicable();
    }
    
    public static void addComparator(final BeanComparator c) {
        Web.comparators.add(c);
    }
    
    public static void removeComparator(final BeanComparator c) {
        Web.comparators.remove(c);
    }
    
    @Override
    public void validate() throws ValidateException {
    }
    
    @Override
    public void dump(final StringBuffer str, final String indent) {
        // The children are dumped in the order Failed, Passed, Warning, NotApplicable, each with
        // one extra tab of indent.
        String s = "Failed";
        str.append(indent);
        str.append(s);
        final BaseBean n = (BaseBean)this.getFailed();
        if (n != null) {
            n.dump(str, indent + "\t");
        }
        else {
            // A missing child is still written as an indented null line, so each of the four names
            // always appears in the output.
            str.append(indent + "\tnull");
        }
        this.dumpAttributes("Failed", 0, str, indent);
        s = "Passed";
        str.append(indent);
        str.append(s);
        final BaseBean n2 = (BaseBean)this.getPassed();
        if (n2 != null) {
            n2.dump(str, indent + "\t");
        }
        else {
            str.append(indent + "\tnull");
        }
        this.dumpAttributes("Passed", 0, str, indent);
        s = "Warning";
        str.append(indent);
        str.append(s);
        final BaseBean n3 = (BaseBean)this.getWarning();
        if (n3 != null) {
            n3.dump(str, indent + "\t");
        }
        else {
            str.append(indent + "\tnull");
        }
        this.dumpAttributes("Warning", 0, str, indent);
        s = "NotApplicable";
        str.append(indent);
        str.append(s);
        final BaseBean n4 = (BaseBean)this.getNotApplicable();
        if (n4 != null) {
            n4.dump(str, indent + "\t");
        }
        else {
            str.append(indent + "\tnull");
        }
        this.dumpAttributes("NotApplicable", 0, str, indent);
    }
    
    @Override
    public String dumpBeanNode() {
        final StringBuffer sb = new StringBuffer();
        sb.append("Web\n");
        // The indent begins with a newline, so each appended indent starts a new line. A child's
        // dump gets "\n  \t", for example.
        this.dump(sb, "\n  ");
        return sb.toString();
    }
    
    static Class class$(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // Rethrows a ClassNotFoundException as NoClassDefFoundError with the original
            // exception kept as its cause, so a missing child class fails the constructor.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
