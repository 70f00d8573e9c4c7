package org.netbeans.modules.componentinstaller.wizard;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.parsers.DocumentBuilderFactory;

import org.netbeans.modules.componentinstaller.ComponentInstallerWizardIterator;
import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * First wizard step. Leaving it reads the component the installer carries: the runtime jar
 * component/component.jar on the class path is copied to a temporary file (RUNTIME_JAR_PATH), and
 * its META-INF/jbi.xml gives the component's name (COMPONENT_NAME_FROM_JBIXML, and the file name
 * runtime.jar.name it gets in the server) and the shared libraries it needs
 * (RELY_ON_SHARED_LIBRARIES, REQUIRED_SHARED_LIBRARIES).
 */
public class WelcomePageWizardStepPanel implements WizardDescriptor.Panel {

    public static final String RUNTIME_JAR_RESOURCE = "component/component.jar"; // NOI18N

    private WelcomePageVisualPanel component;

    /**
     * The iterator always walks its full sequence of steps, which the silent mode relies on, so
     * this step leaves it as it is.
     */
    public WelcomePageWizardStepPanel(ComponentInstallerWizardIterator iterator) {
    }

    public Component getComponent() {
        if (component == null) {
            component = new WelcomePageVisualPanel(this);
        }
        return component;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean isValid() {
        return true;
    }

    private final Set<ChangeListener> listeners = new HashSet<ChangeListener>(1);
    public final void addChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }
    public final void removeChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    public void readSettings(Object settings) {
        component.readSettings((WizardDescriptor) settings);
    }

    /**
     * Without the runtime jar on the class path nothing is stored, and the installation step
     * reports the missing jar.
     */
    public void storeSettings(Object settings) {
        WizardDescriptor wd = (WizardDescriptor) settings;
        InputStream in = getClass().getClassLoader().getResourceAsStream(RUNTIME_JAR_RESOURCE);
        if (in == null) {
            LogManager.log("Welcome Page, no " + RUNTIME_JAR_RESOURCE + " on the class path"); // NOI18N
            return;
        }
        try {
            File runtimeJar = ComponentInstallerUtils.createTempFile(null, ".jar"); // NOI18N
            FileOutputStream out = new FileOutputStream(runtimeJar);
            try {
                ComponentInstallerUtils.transferData(in, out);
            } finally {
                out.close();
                in.close();
            }
            wd.putProperty("RUNTIME_JAR_PATH", runtimeJar.getAbsolutePath()); // NOI18N

            JarFile jar = new JarFile(runtimeJar);
            try {
                ZipEntry jbiXml = jar.getEntry("META-INF/jbi.xml"); // NOI18N
                if (jbiXml != null) {
                    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(jar.getInputStream(jbiXml));
                    Element identification = (Element) doc.getElementsByTagName("identification").item(0); // NOI18N
                    String name = identification.getElementsByTagName("name").item(0).getTextContent().trim(); // NOI18N
                    Collection<String> libraries = new ArrayList<String>();
                    NodeList libs = doc.getElementsByTagName("shared-library"); // NOI18N
                    for (int i = 0; i < libs.getLength(); i++) {
                        libraries.add(libs.item(i).getTextContent().trim());
                    }
                    wd.putProperty("COMPONENT_NAME_FROM_JBIXML", name); // NOI18N
                    wd.putProperty("runtime.jar.name", name + ".jar"); // NOI18N
                    wd.putProperty("RELY_ON_SHARED_LIBRARIES", !libraries.isEmpty()); // NOI18N
                    wd.putProperty("REQUIRED_SHARED_LIBRARIES", libraries); // NOI18N
                }
            } finally {
                jar.close();
            }
        } catch (Exception ex) {
            LogManager.log("Welcome Page, cannot read " + RUNTIME_JAR_RESOURCE + ": " + ex.getMessage()); // NOI18N
        }
    }
}
