/*
 * Generates the Java code for one class component of a design, reading every property through the
 * component's holder (getThisDC). MidpCodeGenerator calls generateGetMethod for lazily initialized
 * components and passes the others on to initialize(); both paths end in generateInitializeCode.
 * That method writes a constructor call, then setter calls, then action assignments. Each value
 * becomes code through valueCode: a reference to another component, a code value, or a literal.
 * getDirectDependentCodeClassComponents and addCodeClassComponentDependencies collect the
 * components whose code a component refers to.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;
import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeIDCodeGenerationSupport;
import org.netbeans.modules.mvd.model.actions.DActionComponent;
import org.netbeans.modules.mvd.model.actions.DActionComponentInfo;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.model.presenters.IPresenterHolder;

/**
 * The code of a class component: its field, the getter that makes it (lazy initialization) or its lines of
 * initialize(). It is made with the constructor whose parameters are all set, then the setters of the
 * other set properties (a setter of a container property is called for each item); the commands of its
 * actions are added and the MIDlet becomes their listener.
 */
public class ClassComponentCodePresenter implements ICodeClassComponent, IPresenter {

    /**
     * These prefixes are joined with the component UID to name its three getter sections, for
     * example "MVDGetBegin" plus 42. MidpCodeGenerator matches GET_BEGIN and the other two
     * literals by the same text to find stale getters.
     */
    private static final String GET_BEGIN = "MVDGetBegin"; // NOI18N
    private static final String GET_INIT = "MVDGetInit"; // NOI18N
    private static final String GET_END = "MVDGetEnd"; // NOI18N

    private final DClassComponent component;

    public ClassComponentCodePresenter(DClassComponent component) {
        this.component = component;
    }

    /**
     * The holder is whatever getThisDC returns, not the component field itself, and every other
     * read goes through the same call.
     */
    public IPresenterHolder getHolder() {
        return component.getThisDC();
    }

    private DClassComponent dc() {
        return (DClassComponent) component.getThisDC();
    }

    private DClassComponentInfo dci() {
        return (DClassComponentInfo) dc().getDComponentInfo();
    }

    /** Components of abstract kinds, or outside a document, have no code. */
    public boolean isValid() {
        // The instanceof test comes before dci(), so the cast inside dci() is never reached for an
        // info of another type.
        return dc().isValid() && dc().getDComponentInfo() instanceof DClassComponentInfo && !dci().isAbstract();
    }

    public String getInstanceName() {
        return dc().getName();
    }

    public boolean isLazyInitialized() {
        return dc().isLazyInitialized();
    }

    public void setLazyInitialized(boolean isLazy) {
        dc().writeProperty(DClassComponent.LAZY_INITIALIZED_PROPERTY_NAME, Boolean.valueOf(isLazy));
    }

    public String getReferenceCode() {
        // A lazy component is referenced by calling its getter, so using it also creates it; an
        // eager one is referenced by its field name.
        return isLazyInitialized() ? dc().getLazyInitMethodName() + "()" : getInstanceName(); // NOI18N
    }

    private String getType() {
        return TypeIDCodeGenerationSupport.generateFQNFieldType(dci().getTypeID());
    }

    /** The class components this one's making uses. */
    public HashSet getDirectDependentCodeClassComponents() {
        // The set holds code presenters, not components, and a presenter reached through several
        // properties is counted once.
        HashSet set = new HashSet();
        DPropertyDescriptor[] pds = dci().getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            if (pds[i].isVirtual()) {
                continue;
            }
            Object value = dc().readProperty(pds[i].getName());
            // A container contributes all of its items. Any other value is wrapped as a single
            // element, so a null value simply fails the checks below.
            Object[] values = value instanceof DContainerProperty ? ((DContainerProperty) value).getAllItems() : new Object[] {value};
            for (int j = 0; j < values.length; j++) {
                // For an action, the component it depends on is the action's source.
                Object v = values[j] instanceof DActionComponent ? ((DActionComponent) values[j]).getActionSource() : values[j];
                if (v instanceof DClassComponent) {
                    set.add(((DClassComponent) v).getPresenter(IPresenter.CODE));
                }
            }
        }
        return set;
    }

    public void addCodeClassComponentDependencies(HashSet classComponents) {
        for (Iterator it = getDirectDependentCodeClassComponents().iterator(); it.hasNext();) {
            ICodeClassComponent dependency = (ICodeClassComponent) it.next();
            // add returns false for a presenter already collected, which stops the recursion on
            // cycles and on repeats; the set ends up holding every component reachable from this
            // one.
            if (classComponents.add(dependency)) {
                dependency.addCodeClassComponentDependencies(classComponents);
            }
        }
    }

    public void generateDeclarationCode(DocumentWriter dw) throws IOException {
        // For example "private javax.microedition.lcdui.Form form1;", with the type written fully
        // qualified.
        dw.write("private " + getType() + " " + getInstanceName() + ";\n"); // NOI18N
    }

    // ------------------------------------------------------------------ initialization

    private DVersion version() {
        // A component without a parent document is generated as MIDP2.
        return dc().getParentDocument() != null ? dc().getParentDocument().getVersion() : DVersion.MIDP2;
    }

    /**
     * A null value is not set, and an empty container is not set. Any other value counts as set
     * unless it equals its descriptor's default; a property with no descriptor, or no default,
     * always counts as set.
     */
    private boolean isSet(String propertyName) {
        Object value = dc().readProperty(propertyName);
        if (value == null) {
            return false;
        }
        if (value instanceof DContainerProperty) {
            return ((DContainerProperty) value).size() > 0;
        }
        DPropertyDescriptor pd = dci().findPropertyDescriptor(propertyName);
        return pd == null || !pd.hasDefaultValue() || !value.equals(pd.getDefaultValue());
    }

    private static String valueCode(Object value) {
        if (value instanceof DClassComponent) {
            // Other components are referenced through their own code presenter, so a lazy
            // dependency appears as its getter call.
            return ((ICodeClassComponent) ((DClassComponent) value).getPresenter(IPresenter.CODE)).getReferenceCode();
        }
        if (value instanceof DCodeValue) {
            return ((DCodeValue) value).getJavaCode();
        }
        return TypeIDCodeGenerationSupport.generateLiteral(value);
    }

    private String parameterCode(DClassComponentSetterDescriptor.Parameter p) {
        Object value = dc().readProperty(p.getParameterPropertyName());
        // A container becomes an array creation expression, such as "new T[] {a, b}"; an empty
        // container gives "new T[] {}".
        if (value instanceof DContainerProperty) {
            Object[] items = ((DContainerProperty) value).getAllItems();
            StringBuffer sb = new StringBuffer("new ").append(TypeIDCodeGenerationSupport.generateFQNFieldType( // NOI18N
                ((DContainerProperty) value).getContainerTypeID())).append("[] {"); // NOI18N
            for (int i = 0; i < items.length; i++) {
                sb.append(i > 0 ? ", " : "").append(valueCode(items[i])); // NOI18N
            }
            return sb.append('}').toString();
        }
        return value != null ? valueCode(value) : "null"; // NOI18N
    }

    /** The constructor to use: of the version, with the most parameters, all of them set. */
    private DClassComponentSetterDescriptor chooseConstructor(DClassComponentSetterDescriptor[] setters) {
        DClassComponentSetterDescriptor best = null;
        for (int i = 0; i < setters.length; i++) {
            DClassComponentSetterDescriptor s = setters[i];
            // The loop skips non-constructors, constructors of an incompatible version, and any
            // constructor with no more parameters than the current best, so on a tie the earlier
            // one wins.
            if (!s.isConstructor() || !s.getVersion().isCompatibleWith(version())
                    || best != null && best.getParameters().length >= s.getParameters().length) {
                continue;
            }
            boolean allSet = true;
            // The loop stops at the first unset parameter.
            for (int j = 0; j < s.getParameters().length && allSet; j++) {
                allSet = isSet(s.getParameters()[j].getParameterPropertyName());
            }
            // Example: with constructors (), (title) and (title, items), where title is set and
            // items is empty, () is taken first, then (title) replaces it, and (title, items)
            // fails because items is unset.
            if (allSet || s.getParameters().length == 0) {
                best = s;
            }
        }
        // If no candidate qualifies, the first compatible constructor is used even though some of
        // its parameters are unset; those parameters are still written through parameterCode.
        if (best == null) {
            for (int i = 0; i < setters.length && best == null; i++) {
                if (setters[i].isConstructor() && setters[i].getVersion().isCompatibleWith(version())) {
                    best = setters[i];
                }
            }
        }
        return best;
    }

    public void generateInitializeCode(DocumentWriter dw) throws IOException {
        String name = getInstanceName();
        DClassComponentSetterDescriptor[] setters = dci().getSetterDescriptors();
        DClassComponentSetterDescriptor constructor = chooseConstructor(setters);
        HashSet done = new HashSet();
        // Without any constructor the call is written with no arguments.
        StringBuffer sb = new StringBuffer(name).append(" = new ").append(getType()).append('('); // NOI18N
        if (constructor != null) {
            DClassComponentSetterDescriptor.Parameter[] ps = constructor.getParameters();
            for (int i = 0; i < ps.length; i++) {
                sb.append(i > 0 ? ", " : "").append(parameterCode(ps[i])); // NOI18N
                // Properties passed to the constructor are recorded so that no setter writes them
                // a second time.
                done.add(ps[i].getParameterPropertyName());
            }
        }
        dw.write(sb.append(");\n").toString()); // NOI18N
        for (int i = 0; i < setters.length; i++) {
            DClassComponentSetterDescriptor s = setters[i];
            DClassComponentSetterDescriptor.Parameter[] ps = s.getParameters();
            // Constructors, setters of another version and setters without parameters are never
            // written here.
            if (s.isConstructor() || !s.getVersion().isCompatibleWith(version()) || ps.length == 0) {
                continue;
            }
            boolean needed = false;
            for (int j = 0; j < ps.length; j++) {
                // A setter is written when at least one of its properties is set and has not
                // already been written by the constructor or an earlier setter.
                needed |= !done.contains(ps[j].getParameterPropertyName()) && isSet(ps[j].getParameterPropertyName());
            }
            if (!needed) {
                continue;
            }
            Object first = dc().readProperty(ps[0].getParameterPropertyName());
            // A single container parameter that is not passed as an array gives one call per item,
            // for example form1.append(a); form1.append(b);. An empty container writes nothing.
            if (ps.length == 1 && first instanceof DContainerProperty && !ps[0].isParameterSetAsArray()) {
                Object[] items = ((DContainerProperty) first).getAllItems();
                for (int j = 0; j < items.length; j++) {
                    dw.write(name + "." + s.getName() + "(" + valueCode(items[j]) + ");\n"); // NOI18N
                }
            } else {
                // Otherwise a single call passes every parameter, and containers are passed as
                // arrays.
                StringBuffer call = new StringBuffer(name).append('.').append(s.getName()).append('(');
                for (int j = 0; j < ps.length; j++) {
                    call.append(j > 0 ? ", " : "").append(parameterCode(ps[j])); // NOI18N
                }
                dw.write(call.append(");\n").toString()); // NOI18N
            }
            // Marking all of this setter's properties as done keeps later setters from writing the
            // same properties again.
            for (int j = 0; j < ps.length; j++) {
                done.add(ps[j].getParameterPropertyName());
            }
        }
        // Action assignments come after every setter, so the actions are wired once the component
        // is fully set up.
        generateActionAssignments(dw, name);
    }

    /** For the actions in the component's containers: their sources are assigned, the MIDlet handles them. */
    private void generateActionAssignments(DocumentWriter dw, String name) throws IOException {
        // Unlike the dependency scan, this loop also reads virtual properties.
        DPropertyDescriptor[] pds = dci().getPropertyDescriptors();
        List handlerMethods = new ArrayList();
        for (int i = 0; i < pds.length; i++) {
            Object value = dc().readProperty(pds[i].getName());
            if (!(value instanceof DContainerProperty)) {
                continue;
            }
            Object[] items = ((DContainerProperty) value).getAllItems();
            for (int j = 0; j < items.length; j++) {
                // Only actions that have a source are wired.
                if (!(items[j] instanceof DActionComponent) || ((DActionComponent) items[j]).getActionSource() == null) {
                    continue;
                }
                DActionComponent action = (DActionComponent) items[j];
                DActionComponentInfo info = (DActionComponentInfo) action.getDComponentInfo();
                if (info.getActionSourceAssignmentMethodName() == null) {
                    continue;
                }
                dw.write(name + "." + info.getActionSourceAssignmentMethodName() + "(" + valueCode(action.getActionSource()) + ");\n"); // NOI18N
                // The list drops duplicates but keeps the order in which methods were first found,
                // so each handler method is called once, after all the assignments.
                if (info.getActionHandlerAssignmentMethodName() != null && !handlerMethods.contains(info.getActionHandlerAssignmentMethodName())) {
                    handlerMethods.add(info.getActionHandlerAssignmentMethodName());
                }
            }
        }
        for (int i = 0; i < handlerMethods.size(); i++) {
            // The generated class instance is passed as the handler.
            dw.write(name + "." + handlerMethods.get(i) + "(this);\n"); // NOI18N
        }
    }

    // ------------------------------------------------------------------ getter

    /**
     * Writes the getter into three sections after the MVDMethods section (or updates them): the header, the
     * initialization code and the end. The user's code before and after the initialization stays between
     * them. Returns the offset after the getter.
     */
    public int generateGetMethod(StyledDocument doc, JavaEditor javaEditor) throws BadLocationException, IOException {
        // Sections are looked up by UID, so a component keeps its getter when it is renamed.
        int uid = dc().getUID();
        String name = getInstanceName();
        JavaEditor.SimpleSection begin = javaEditor.findSimpleSection(GET_BEGIN + uid);
        JavaEditor.SimpleSection init = javaEditor.findSimpleSection(GET_INIT + uid);
        JavaEditor.SimpleSection end = javaEditor.findSimpleSection(GET_END + uid);
        // If any one of the three sections is missing, three new ones are created in a row after
        // MVDMethods. The pre- and post-init user code, or a placeholder, is written between them
        // only at this point; on later runs whatever text the user left there is kept.
        if (begin == null || init == null || end == null) {
            JavaEditor.SimpleSection after = javaEditor.findSimpleSection("MVDMethods"); // NOI18N
            begin = javaEditor.createSimpleSectionAfter(after, GET_BEGIN + uid);
            init = javaEditor.createSimpleSectionAfter(begin, GET_INIT + uid);
            end = javaEditor.createSimpleSectionAfter(init, GET_END + uid);
            String pre = dc().getPreUserCode();
            String post = dc().getPostUserCode();
            new DocumentWriter(doc, begin, init).write(pre != null ? pre : "// Insert pre-init code here\n").commit(); // NOI18N
            new DocumentWriter(doc, init, end).write(post != null ? post : "// Insert post-init code here\n").commit(); // NOI18N
        }
        // The begin section is rewritten on every run, so a new name or type shows up in the
        // signature. It opens the method and an if that the end section closes.
        new DocumentWriter(doc, begin).write("/** Returns an initialized instance of " + name + " component.\n" // NOI18N
            + " * @return the initialized component instance\n */\n" // NOI18N
            + "public " + getType() + " " + dc().getLazyInitMethodName() + "() {\n" // NOI18N
            + "if (" + name + " == null) {\n").commit(); // NOI18N
        DocumentWriter dw = new DocumentWriter(doc, init);
        // The init section gets the same code that initialize() would hold for an eager component,
        // so it runs only while the field is null.
        generateInitializeCode(dw);
        dw.commit();
        new DocumentWriter(doc, end).write("}\nreturn " + name + ";\n}\n").commit(); // NOI18N
        // This is the offset just after the end section, that is, after the whole getter.
        return end.getPositionAfter().getOffset();
    }
}
