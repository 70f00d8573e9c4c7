// Stand-in for the IDE platform's TemplateWizard: only the members this project calls.
package org.openide.loaders;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import org.openide.DialogDisplayer;
import org.openide.WizardDescriptor;
import org.openide.WizardValidationException;
import org.openide.util.HelpCtx;

/** The wizard that makes new objects from a template into a target folder, led by the template's iterator. */
public class TemplateWizard extends WizardDescriptor {

    /** The template's attribute holding its iterator (an instance, or a class name). */
    private static final String EA_ITERATOR = "templateWizardIterator";
    /** The template's attribute holding the URL of its description. */
    private static final String EA_DESCRIPTION = "templateWizardURL";

    private DataObject template;
    private DataFolder targetFolder;
    private String targetName;

    public TemplateWizard() {
    }

    public DataObject getTemplate() {
        return template;
    }

    public void setTemplate(DataObject template) {
        this.template = template;
    }

    public DataFolder getTargetFolder() throws IOException {
        if (targetFolder == null) {
            throw new IOException("No target folder");
        }
        return targetFolder;
    }

    public void setTargetFolder(DataFolder f) {
        targetFolder = f;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String name) {
        targetName = name;
    }

    /** The URL of the template's description, or null. */
    public static URL getDescription(DataObject obj) {
        Object o = obj.getPrimaryFile().getAttribute(EA_DESCRIPTION);
        if (o instanceof URL) {
            return (URL) o;
        }
        try {
            return o == null ? null : new URL(o.toString());
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }

    /** The template's iterator; a template without one gets the target chooser alone. */
    public Iterator getIterator(DataObject obj) {
        Object o = obj.getPrimaryFile().getAttribute(EA_ITERATOR);
        if (o instanceof Iterator) {
            return (Iterator) o;
        }
        if (o != null) {
            try {
                return (Iterator) Class.forName(o.toString(), true, Thread.currentThread().getContextClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the iterator " + o, e);
            }
        }
        return new DefaultIterator();
    }

    /** The panel on which the user names the new object and chooses its folder. */
    public Panel<WizardDescriptor> targetChooser() {
        return new TargetChooser();
    }

    /** Runs the wizard for the template into the folder; the objects made, or null if it was cancelled. */
    public Set<DataObject> instantiate(DataObject template, DataFolder target) throws IOException {
        setTemplate(template);
        setTargetFolder(target);
        return instantiate();
    }

    public Set<DataObject> instantiate(DataObject template) throws IOException {
        setTemplate(template);
        return instantiate();
    }

    /**
     * Runs the wizard of the template's iterator and lets it make the objects. With no display the
     * wizard goes Next to its end and Finish, as the default buttons would.
     */
    @SuppressWarnings("unchecked")
    public Set<DataObject> instantiate() throws IOException {
        Iterator it = getIterator(template);
        it.initialize(this);
        try {
            setPanelsAndSettings(it, this);
            boolean finished;
            if (GraphicsEnvironment.isHeadless()) {
                finished = walk();
            } else {
                DialogDisplayer.getDefault().createDialog(this).setVisible(true);
                finished = getValue() == FINISH_OPTION;
            }
            return finished ? (Set<DataObject>) it.instantiate(this) : null;
        } finally {
            it.uninitialize(this);
        }
    }

    private boolean walk() {
        System.err.println(getTitle() == null ? "New from template " + template.getName() : getTitle());
        try {
            showCurrent();
            while (canGoNext()) {
                doNextClick();
            }
            if (doFinishClick()) {
                return true;
            }
        } catch (WizardValidationException e) {
            putProperty(PROP_ERROR_MESSAGE, e.getLocalizedMessage());
        }
        Object error = getProperty(PROP_ERROR_MESSAGE);
        System.err.println("The wizard cannot finish" + (error == null || "".equals(error) ? "" : ": " + error));
        return false;
    }

    /** The iterator of a template's wizard. */
    public interface Iterator extends WizardDescriptor.Iterator<WizardDescriptor> {

        /** Makes the objects; the wizard's template, target folder and name say what and where. */
        Set instantiate(TemplateWizard wiz) throws IOException;

        void initialize(TemplateWizard wiz);

        void uninitialize(TemplateWizard wiz);
    }

    /** The wizard of a template without an iterator: the target chooser, then a copy of the template. */
    private static final class DefaultIterator implements Iterator {

        private Panel<WizardDescriptor> panel;

        @Override
        public Set instantiate(TemplateWizard wiz) throws IOException {
            return Collections.singleton(wiz.getTemplate().createFromTemplate(wiz.getTargetFolder(), wiz.getTargetName()));
        }

        @Override
        public void initialize(TemplateWizard wiz) {
            panel = wiz.targetChooser();
        }

        @Override
        public void uninitialize(TemplateWizard wiz) {
            panel = null;
        }

        @Override
        public Panel<WizardDescriptor> current() {
            return panel;
        }

        @Override
        public String name() {
            return "";
        }

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }

        @Override
        public void nextPanel() {
            throw new java.util.NoSuchElementException();
        }

        @Override
        public void previousPanel() {
            throw new java.util.NoSuchElementException();
        }

        @Override
        public void addChangeListener(ChangeListener l) {
        }

        @Override
        public void removeChangeListener(ChangeListener l) {
        }
    }

    /** The name of the new object and its folder (a folder path of the repository). */
    private static final class TargetChooser implements Panel<WizardDescriptor> {

        private final JTextField name = new JTextField(20);
        private final JTextField folder = new JTextField(30);
        private JPanel component;

        @Override
        public Component getComponent() {
            if (component == null) {
                component = new JPanel(new BorderLayout());
                JPanel fields = new JPanel(new java.awt.GridLayout(2, 2));
                fields.add(new JLabel("Name:"));
                fields.add(name);
                fields.add(new JLabel("Folder:"));
                fields.add(folder);
                component.add(fields, BorderLayout.NORTH);
            }
            return component;
        }

        @Override
        public HelpCtx getHelp() {
            return new HelpCtx(TemplateWizard.class);
        }

        @Override
        public void readSettings(WizardDescriptor settings) {
            TemplateWizard wiz = (TemplateWizard) settings;
            name.setText(wiz.getTargetName() != null ? wiz.getTargetName() : wiz.getTemplate().getName());
            folder.setText(wiz.targetFolder == null ? "" : org.openide.filesystems.FileUtil.getFileDisplayName(wiz.targetFolder.getPrimaryFile()));
        }

        @Override
        public void storeSettings(WizardDescriptor settings) {
            TemplateWizard wiz = (TemplateWizard) settings;
            wiz.setTargetName(name.getText());
            org.openide.filesystems.FileObject fo = org.openide.filesystems.FileUtil.toFileObject(new java.io.File(folder.getText()));
            if (fo != null && fo.isFolder()) {
                wiz.setTargetFolder(DataFolder.findFolder(fo));
            }
        }

        @Override
        public boolean isValid() {
            return !name.getText().trim().isEmpty();
        }

        @Override
        public void addChangeListener(ChangeListener l) {
        }

        @Override
        public void removeChangeListener(ChangeListener l) {
        }
    }
}
