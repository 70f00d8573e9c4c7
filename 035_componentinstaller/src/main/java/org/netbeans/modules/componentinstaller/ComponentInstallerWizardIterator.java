/*
 * Drives a NetBeans wizard through welcome, license, Glassfish and/or Netbeans location,
 * pre-summary, progress and post-summary pages. The constructor builds the seven page objects
 * once. resetPanels arranges a subset of them into the active sequence, and index tracks the
 * position in it. Stepping forward with nextPanel(String, WizardDescriptor) moves settings out of
 * the page being left into the descriptor, then into the page being entered, and hands the chosen
 * path to the location pages. The constructor also records silent mode in the shared properties of
 * ComponentInstallerUtils.
 */
package org.netbeans.modules.componentinstaller;

import java.awt.Component;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.ErrorManager;
import org.netbeans.modules.componentinstaller.utils.UiUtils;
import org.netbeans.modules.componentinstaller.utils.exceptions.InitializationException;
import org.netbeans.modules.componentinstaller.wizard.GlassfishLocationPageWizardStepPanel;
import org.netbeans.modules.componentinstaller.wizard.LicensePageWizardStepPanel;
import org.netbeans.modules.componentinstaller.wizard.NetbeansLocationPageWizardStepPanel;
import org.netbeans.modules.componentinstaller.wizard.PostSummaryPageWizardStepPanel;
import org.netbeans.modules.componentinstaller.wizard.PreSummaryPageWizardStepPanel;
import org.netbeans.modules.componentinstaller.wizard.ProgressPageWizardStepPanel;
import org.netbeans.modules.componentinstaller.wizard.WelcomePageWizardStepPanel;
import org.openide.WizardDescriptor;

public final class ComponentInstallerWizardIterator implements WizardDescriptor.Iterator {

  /**
   * Position in panels; resetPanels does not change it, so after a mode switch it points at the
   * same slot of the new sequence.
   */
  private int index;
  /**
   * Active page sequence; null until getPanels or resetPanels fills it.
   */
  private WizardDescriptor.Panel[] panels;
  /**
   * Guarded by its own monitor in the add, remove and fire methods.
   */
  private Set<ChangeListener> listeners = new HashSet<ChangeListener>(1);
  private String mComponentName = "";
  private boolean mShowStep = true;
  private WelcomePageWizardStepPanel mWelcomePagePanel = null;
  private LicensePageWizardStepPanel mLicensePagePanel = null;
  private GlassfishLocationPageWizardStepPanel mGlassfishPagePanel = null;
  private NetbeansLocationPageWizardStepPanel mNetbeansPagePanel = null;
  private PreSummaryPageWizardStepPanel mPreSummaryPagePanel = null;
  private ProgressPageWizardStepPanel mProgressPagePanel = null;
  private PostSummaryPageWizardStepPanel mPostSummaryPagePanel = null;

  /**
   * Builds every page first so resetPanels can use them. An InitializationException raised during
   * this setup is only reported as a warning, so the object is still created, with the steps after
   * the failing call skipped.
   */
  public ComponentInstallerWizardIterator(String componentName, boolean showStep, boolean isSilent) {
    try {
      mComponentName = componentName;
      mShowStep = showStep;
      initializePanels();
      if (!isSilent) {
        UiUtils.initializeLookAndFeel();
      }
      // Stored as the string "true" or "false" in the shared properties, which
      // ComponentInstallerUtils.isSilentMode reads back.
      if (isSilent) {
        ComponentInstallerUtils.getProperties().put("SILENT_MODE", "true");
      } else {
        ComponentInstallerUtils.getProperties().put("SILENT_MODE", "false");
      }
    } catch (InitializationException e) {
      ErrorManager.notifyWarning(e.getMessage(), e.getCause());
    }
  }

  private void initializePanels() {
    // Only the welcome page receives this iterator; the other pages are built without it.
    mWelcomePagePanel = new WelcomePageWizardStepPanel(this);
    mLicensePagePanel = new LicensePageWizardStepPanel();
    mGlassfishPagePanel = new GlassfishLocationPageWizardStepPanel();
    mNetbeansPagePanel = new NetbeansLocationPageWizardStepPanel();
    mPreSummaryPagePanel = new PreSummaryPageWizardStepPanel();
    mProgressPagePanel = new ProgressPageWizardStepPanel();
    mPostSummaryPagePanel = new PostSummaryPageWizardStepPanel();
  }

  /**
   * Falls back to mode 2, the sequence with both location pages, when no sequence has been chosen
   * yet.
   */
  private WizardDescriptor.Panel[] getPanels() {
    if (panels == null) {
      resetPanels(2);
    }
    return panels;
  }

  public WizardDescriptor.Panel current() {
    return getPanels()[index];
  }

  public String name() {
    return "";
  }

  /**
   * True while a later page exists; e.g. in mode 0 (six pages) it turns false once index reaches
   * 5.
   */
  public boolean hasNext() {
    return index < getPanels().length - 1;
  }

  public boolean hasPrevious() {
    return index > 0;
  }

  /**
   * Advances without moving any settings between pages; nextPanel(String, WizardDescriptor) is the
   * variant that does.
   */
  public void nextPanel() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    index++;
  }

  /**
   * Picks the handoff by the type of the page about to be entered: the outgoing page stores into
   * wizDesc, and the incoming page reads from it. The result is whether the incoming page is
   * valid, but index advances either way. E.g. in mode 2 with index 1, the next page is the
   * Glassfish page: the license page stores, the Glassfish page reads and gets path, and index
   * becomes 2.
   */
  public boolean nextPanel(String path, WizardDescriptor wizDesc) {
    boolean valid = true;
    // hasNext goes through getPanels, so panels is non-null before the direct array reads below.
    if (!hasNext()) {
      throw new NoSuchElementException();
    }

    if (panels[index + 1] instanceof org.netbeans.modules.componentinstaller.wizard.LicensePageWizardStepPanel) {
      mWelcomePagePanel.storeSettings(wizDesc);
      mLicensePagePanel.readSettings(wizDesc);
    } else if (panels[index + 1] instanceof org.netbeans.modules.componentinstaller.wizard.GlassfishLocationPageWizardStepPanel) {
      mLicensePagePanel.storeSettings(wizDesc);
      mGlassfishPagePanel.readSettings(wizDesc);
      mGlassfishPagePanel.setGlassfishLocation(path);
      if (!mGlassfishPagePanel.isValid()) {
        valid = false;
      }
    } else if (panels[index + 1] instanceof org.netbeans.modules.componentinstaller.wizard.NetbeansLocationPageWizardStepPanel) {
      // The page before the Netbeans page depends on the mode (license page in mode 1, Glassfish
      // page in mode 2), so the current page is used generically.
      panels[index].storeSettings(wizDesc);
      mNetbeansPagePanel.readSettings(wizDesc);
      mNetbeansPagePanel.setNetbeansLocation(path);
      if (!mNetbeansPagePanel.isValid()) {
        valid = false;
      }
    } else if (panels[index + 1] instanceof org.netbeans.modules.componentinstaller.wizard.PreSummaryPageWizardStepPanel) {
      // Likewise, the page before the pre-summary page is whichever location page comes last in
      // the active sequence.
      panels[index].storeSettings(wizDesc);
      mPreSummaryPagePanel.readSettings(wizDesc);
      if (!mPreSummaryPagePanel.isValid()) {
        valid = false;
      }
    } else if (panels[index + 1] instanceof org.netbeans.modules.componentinstaller.wizard.ProgressPageWizardStepPanel) {
      // No validity check is made on entering the progress page, so the result stays true.
      mPreSummaryPagePanel.storeSettings(wizDesc);
      ((ProgressPageWizardStepPanel)panels[index + 1]).readSettings(wizDesc);
    }

    index++;
    return valid;
  }

  /**
   * From the final post-summary page this steps back two, passing over the progress page; e.g. in
   * mode 0, index 5 becomes 3, the pre-summary page.
   */
  public void previousPanel() {
    if (!hasPrevious())
      throw new NoSuchElementException();
    if ((panels[index] instanceof org.netbeans.modules.componentinstaller.wizard.PostSummaryPageWizardStepPanel))
      index -= 2;
    else
      index--;
  }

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

  /**
   * Copies the listeners under the lock and notifies them outside it, so a listener can add or
   * remove listeners during the call without disturbing the loop.
   */
  protected final void fireChangeEvent() {
    Iterator<ChangeListener> it;
    synchronized (listeners) {
      it = new HashSet<ChangeListener>(listeners).iterator();
    }
    ChangeEvent ev = new ChangeEvent(this);
    while (it.hasNext()) {
      it.next().stateChanged(ev);
    }

  }

  public int getIndex() {
    return index;
  }

  /**
   * Rebuilds the panel sequence: 0 = Glassfish only, 1 = Netbeans only, 2 = both.
   */
  public void resetPanels(int mode) {
    // Any other mode leaves the array as it was.
    if (mode == 0) {
      panels = new WizardDescriptor.Panel[]{mWelcomePagePanel, mLicensePagePanel, mGlassfishPagePanel, mPreSummaryPagePanel, mProgressPagePanel, mPostSummaryPagePanel};
    } else if (mode == 1) {
      panels = new WizardDescriptor.Panel[]{mWelcomePagePanel, mLicensePagePanel, mNetbeansPagePanel, mPreSummaryPagePanel, mProgressPagePanel, mPostSummaryPagePanel};
    } else if (mode == 2) {
      panels = new WizardDescriptor.Panel[]{mWelcomePagePanel, mLicensePagePanel, mGlassfishPagePanel, mNetbeansPagePanel, mPreSummaryPagePanel, mProgressPagePanel, mPostSummaryPagePanel};
    }

    // One step-name array, filled from each page component's name, is shared by every page so the
    // wizard can show the full step list.
    String[] steps = new String[panels.length];
    ImageIcon backgroundImage = new ImageIcon(getClass().getResource("/org/netbeans/modules/componentinstaller/resources/background.png"));
    for (int i = 0; i < panels.length; i++) {
      Component c = panels[i].getComponent();
      steps[i] = c.getName();
      if (c instanceof JComponent) {
        JComponent jc = (JComponent) c;
        // These client properties give the wizard UI the selected step, the step list and the
        // image. They also store this iterator under COMPONENT_INSTALLER_ITERATOR on each page
        // component.
        jc.putClientProperty("WizardPanel_contentSelectedIndex", new Integer(i));
        jc.putClientProperty("WizardPanel_contentData", steps);
        jc.putClientProperty("COMPONENT_INSTALLER_ITERATOR", this);
        jc.putClientProperty("WizardPanel_autoWizardStyle", Boolean.TRUE);
        jc.putClientProperty("WizardPanel_image", backgroundImage.getImage());
        // The step list is only displayed and numbered when showStep was true at construction.
        if (mShowStep) {
          jc.putClientProperty("WizardPanel_contentDisplayed", Boolean.TRUE);
          jc.putClientProperty("WizardPanel_contentNumbered", Boolean.TRUE);
        }
      }
    }
  }
}
