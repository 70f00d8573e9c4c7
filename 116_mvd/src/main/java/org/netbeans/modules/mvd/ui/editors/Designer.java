/*
 * Joins a design file's Java source editor and two visual designers, one for screens and one for
 * flow, in one multiview window, and keeps the design model, the generated code and the window
 * state in step. Open requests run on the event thread: they set elementToOpen, open the window
 * and select a perspective, and some also start loadDesignData on a worker thread. Loading parses
 * the designer XML into a DDocument and installs it with setDDocument, which makes this object a
 * listener on the model. Each model edit then calls markDesignModified, which raises
 * needsToGenerateSourceCode under the codeGenerator lock. saveDocument uses that flag to generate
 * code, write the design XML and then save the Java text. Changes to the class paths and to the
 * project's device screen size are passed on to listeners registered here.
 */
package org.netbeans.modules.mvd.ui.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.netbeans.api.java.classpath.ClassPath;
import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.JavaPlatformManager;
import org.netbeans.api.java.platform.Specification;
import org.netbeans.api.project.FileOwnerQuery;
import org.netbeans.api.project.Project;
import org.netbeans.core.api.multiview.MultiViewHandler;
import org.netbeans.core.api.multiview.MultiViews;
import org.netbeans.core.spi.multiview.CloseOperationHandler;
import org.netbeans.core.spi.multiview.CloseOperationState;
import org.netbeans.core.spi.multiview.MultiViewDescription;
import org.netbeans.core.spi.multiview.MultiViewElement;
import org.netbeans.core.spi.multiview.MultiViewElementCallback;
import org.netbeans.core.spi.multiview.MultiViewFactory;
import org.netbeans.modules.graph.vmd.VMDSerializer;
import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.kjava.editor.pub.J2MEEditorSupport;
import org.netbeans.modules.kjava.j2meplatform.J2MEPlatform;
import org.netbeans.modules.kjava.j2meproject.J2MEProject;
import org.netbeans.modules.mvd.codegenerator.ICodeDocument;
import org.netbeans.modules.mvd.codegenerator.MidpCodeGenerator;
import org.netbeans.modules.mvd.io.DesignDataObject;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.basiclook.BasicJazzLook;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DComponentChangeListener;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwareness;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentChangeListener;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.actions.DActionHandler;
import org.netbeans.modules.mvd.model.midp2.DMidp2Document;
import org.netbeans.modules.mvd.model.presenters.FDocument;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.ui.editors.flow.FlowDesigner;
import org.netbeans.modules.mvd.ui.editors.screen.ScreenDesigner;
import org.netbeans.modules.mvd.ui.editors.screen.ScreenDesignerXMLSerializationSupport;
import org.netbeans.modules.mvd.ui.editors.screen.ScreenSizeSupport;
import org.netbeans.modules.mvd.ui.inspector.DesignInspector;
import org.netbeans.modules.mvd.ui.palette.VMDPaletteSupport;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.netbeans.modules.mvd.util.J2MEProjectHelper;
import org.netbeans.modules.mvd.util.XMLHelper;
import org.netbeans.spi.java.classpath.ClassPathProvider;
import org.netbeans.spi.project.configurations.support.ProjectConfigurationsHelper;
import org.netbeans.spi.project.support.ant.AntProjectEvent;
import org.netbeans.spi.project.support.ant.AntProjectHelper;
import org.netbeans.spi.project.support.ant.AntProjectListener;
import org.netbeans.spi.project.support.ant.EditableProperties;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.awt.UndoRedo;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.loaders.FileEntry;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.text.CloneableEditorSupport;
import org.openide.text.DataEditorSupport;
import org.openide.text.NbDocument;
import org.openide.text.PositionRef;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.util.Utilities;
import org.openide.util.WeakListeners;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;
import org.openide.util.lookup.Lookups;
import org.openide.windows.CloneableTopComponent;
import org.openide.windows.Mode;
import org.openide.windows.TopComponent;
import org.openide.windows.TopComponentGroup;
import org.openide.windows.WindowManager;
import org.openide.xml.XMLUtil;
import org.w3c.dom.Document;

/**
 * Listens both to changes inside the model's components and to document-level changes of the
 * current DDocument; all content and property events lead to markDesignModified.
 */
public class Designer extends J2MEEditorSupport
  implements DComponentChangeListener, DDocumentChangeListener {
  
  /**
   * These three codes only need to be distinct: doAskUserForLoadingOnErrorAsnwer returns one of
   * them and loadDesignData switches on it.
   */
  private static final int LOADING_ON_ERROR_CONTINUE = 123;
  private static final int LOADING_ON_ERROR_NEWFILE = 456;
  private static final int LOADING_ON_ERROR_CANCEL = 789;
  
  /**
   * Identify the MVD Screen Designer TopComponent.
   */
  private static final String MV_SCREEN_DESIGNER_ID = "screen"; // NOI18N
  /**
   * Preferred IDs that the descriptors return; getSelectedElementType maps a selected perspective
   * back to an element index by comparing against these strings.
   */
  private static final String MV_FLOW_DESIGNER_ID = "flow"; // NOI18N
  private static final String MV_JAVA_ID = "java"; // NOI18N
  
  /**
   * Positions in the array from getMultiViewDescriptions, where the Java, screen and flow
   * descriptions always come first and any extension descriptions follow them. The open methods
   * also use them as indexes into the handler's perspectives.
   */
  private static final int JAVA_ELEMENT_INDEX = 0;
  private static final int SCREEN_DESIGNER_ELEMENT_INDEX = 1;
  private static final int FLOW_DESIGNER_ELEMENT_INDEX = 2;
  /**
   * Picks which description createPane or createCloneableTopComponent shows first when the window
   * is built; notifyClosed sets it back to Java.
   */
  private int elementToOpen;
  
  private static final String iconURL = "org/netbeans/modules/mvd/resources/design.gif"; // NOI18N
  /**
   * One icon shared by the Java element and by all three descriptions.
   */
  public static final Image IMAGE = Utilities.loadImage ( iconURL );
  
  /**
   * True from the end of a successful loadDesignData until closeDocuments. While false,
   * markDesignModified and saveDesignData do nothing and loadDesignData will parse the file.
   */
  private boolean designLoaded = false;
  
  private DDocument dDocument;
  /**
   * The model being built while loading is in progress, exposed through getLoadingDDocument before
   * dDocument is replaced; createEmptyDocument also stores its placeholder here.
   */
  private DDocument loadingDDocument;
  private FDocument flowDocument;
  private FlowDesigner flowDesigner;
  private ScreenDesigner screenDesigner;
  /**
   * Set by markDesignModified and cleared by generateCode, both under the codeGenerator monitor;
   * loading and closing also reset it.
   */
  private boolean needsToGenerateSourceCode = false;
  /**
   * Also used as the monitor that serializes code generation and updates to
   * needsToGenerateSourceCode.
   */
  private MidpCodeGenerator codeGenerator = new MidpCodeGenerator();
  private JazzLook currentJazzLook;
  
  /**
   * The multiview window of this editor, or null while it is closed; set by
   * createCloneableTopComponent or setTopComponent and cleared in notifyClosed.
   */
  private CloneableTopComponent multiviewTC;
  
  /**
   * Created on the first registration; registerFloatingWindow keeps at most one entry per window.
   */
  private ArrayList floatingWindows;
  
  private ArrayList documentAwarenesses = new ArrayList();
  
  /**
   * Makes loadDesignData run on one thread at a time, so concurrent open requests parse the file
   * once; the later callers see designLoaded and return.
   */
  private final Object documentLoadingLock = new Object();
  
  ////////////////////////////
  // ClassPath:
  private PropertyChangeSupport classPathChangeSupport = new PropertyChangeSupport(this);
  private ClassPath bootCP;
  private ClassPath compileCP;
  private ClassPath sourceCP;
  // related listeners:
  private PropertyChangeListener realCPpropertyChangeListener =
    new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        classPathChangeSupport.firePropertyChange(evt);
      }
    };
  /**
   * Weak wrappers around realCPpropertyChangeListener: a class path holds only a weak reference to
   * the forwarder, which this object holds strongly, so forwarding lasts as long as this Designer.
   */
  private PropertyChangeListener bootCPlistener;
  private PropertyChangeListener compileCPlistener;
  private PropertyChangeListener sourceCPlistener;
  
  /** Our undo/redo manager. */
  private UndoRedo.Manager undoRedoManager;
  
  
  /**
   * Event name for screen size changes; it is fired with a null old value, so
   * PropertyChangeSupport delivers it even when the size is unchanged.
   */
  public static final String PROP_DEVICE_SCREEN_SIZE = "deviceScreenSize"; // NOI18N
  private PropertyChangeSupport projectPropertyChangeSupport = new PropertyChangeSupport(this);
  
  private Node justDataObjectNode = new JustDataObjectNode();
  
  /**
   * Sentinel for "no forced MIDP version". setForceMIDPVersion replaces it, and loadDesignData
   * reads the forced value and then resets it.
   */
  private static final int UNFORCED_MIDP_VERSION = Integer.MIN_VALUE;
  private int forcedMidpVersion = UNFORCED_MIDP_VERSION;
  
  /**
   * Follows project screen size events through projectPropertyChangeSupport.
   */
  private ScreenSizeSupport.DeviceChangeListener deviceChangeListener;
  
  /**
   * Held in a field because the project helper gets only a weak wrapper; without this reference
   * the listener could be collected and stop receiving events.
   */
  private AntProjectListener antProjectListener;
  
  /**
   * True only while loadDesignData saves right after loading; saveDesignData then writes the flow
   * layout from the serializer loaded from the file, not from the flow designer, and does not
   * replace it.
   */
  private boolean useOldSerializerFormSavingDesignDataHook = false;
  
  /**
   * Set when the user cancels the load error dialog, so that later loadDesignData calls return at
   * once; startLoadingDesign and generateCode clear it.
   */
  private boolean blockLoadingOfClosedDesigner = false;
  
  /**
   * Both setup methods return early when the primary file has no owning project (class paths) or
   * the owner is not a J2ME project (screen size events).
   */
  public Designer(DesignDataObject designDataObject, ProjectConfigurationsHelper pch) {
    super(designDataObject, pch);
    setProjectPropertyChangeListeners();
    setClassPathListeners();
    deviceChangeListener = new ScreenSizeSupport.DeviceChangeListener(this);
    addProjectPropertyChangeListener(deviceChangeListener);
  }
  
  /**
   * Listeners in this list get the new model each time setDDocument installs one.
   */
  public void addDDocumentAwareness(DDocumentAwareness listener) {
    synchronized (documentAwarenesses) {
      documentAwarenesses.add(listener);
    }
  }
  
  public void removeDDocumentAwareness(DDocumentAwareness listener) {
    synchronized (documentAwarenesses) {
      documentAwarenesses.remove(listener);
    }
  }
  
  
  //
  // ClassPath:
  //
  private void setClassPathListeners() {
    // Setup runs under the same monitor as listener registration, so adding a class path listener
    // waits until the class paths and their forwarders are in place.
    synchronized (classPathChangeSupport) {
      FileObject primaryFile = getDataObject().getPrimaryFile();
      Project project = FileOwnerQuery.getOwner(primaryFile);
      if (project == null) {
        return;
      }
      
      // The class literal is resolved lazily through classForName and cached in the static field
      // on first use; the same pattern recurs throughout the class.
      ClassPathProvider cpp = (ClassPathProvider) project.getLookup().
        lookup(classPathProviderClass == null ? (classPathProviderClass = classForName("org.netbeans.spi.java.classpath.ClassPathProvider")) : classPathProviderClass); // NOI18N
      
      // Keep a hard reference to ClassPath objects to prevent their GC.
      bootCP = cpp.findClassPath(primaryFile, "classpath/boot"); // NOI18N
      bootCPlistener = WeakListeners.create( // NOI18N
        propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, realCPpropertyChangeListener, bootCP);
      bootCP.addPropertyChangeListener(bootCPlistener);
      
      compileCP = cpp.findClassPath(primaryFile, "classpath/compile"); // NOI18N
      compileCPlistener = WeakListeners.create( // NOI18N
        propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, realCPpropertyChangeListener, compileCP);
      compileCP.addPropertyChangeListener(compileCPlistener);
      
      sourceCP = cpp.findClassPath(primaryFile, "classpath/source"); // NOI18N
      sourceCPlistener = WeakListeners.create( // NOI18N
        propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, realCPpropertyChangeListener, sourceCP);
      sourceCP.addPropertyChangeListener(sourceCPlistener);
    }
  }
  
  public void addClassPathChangeListener(PropertyChangeListener listener) {
    synchronized (classPathChangeSupport) {
      classPathChangeSupport.addPropertyChangeListener(listener);
    }
  }
  
  public void removeClassPathChangeListener(PropertyChangeListener listener) {
    synchronized (classPathChangeSupport) {
      classPathChangeSupport.removePropertyChangeListener(listener);
    }
  }
  
  /**
   * Always three entries, in order boot, compile and source; they stay null when
   * setClassPathListeners found no owning project.
   */
  public List getClassPathList() {
    List list = new ArrayList();
    list.add(bootCP);
    list.add(compileCP);
    list.add(sourceCP);
    return list;
  }
  
  /**
   * Created once; when the project has a usable device screen size the look's device is set from
   * it, otherwise the look keeps its default device.
   */
  public JazzLook getCurrentJazzLook() {
    if (currentJazzLook == null) {
      currentJazzLook = new BasicJazzLook();
      Dimension currentScreenSize = getCurrentDeviceScreenSize();
      if (currentScreenSize != null) {
        currentJazzLook.setCurrentDevice(
          BasicJazzLook.getDeviceInfoForScreenSize(currentScreenSize));
      }
    }
    return currentJazzLook;
  }
  
  private Dimension getCurrentDeviceScreenSize() {
    FileObject primaryFile = getDataObject().getPrimaryFile();
    Project p = FileOwnerQuery.getOwner(primaryFile);
    // The owner must be a J2MEProject; the assert checks this only when assertions are enabled,
    // otherwise the cast does.
    assert p instanceof J2MEProject;
    return getDeviceScreenSizeFromProject((J2MEProject) p);
  }
  
  /**
   * Reads platform.active and platform.device for the active configuration, finds the J2ME
   * platform with that name and on it the device with that name, and returns the device screen as
   * width by height. Returns null if a property is missing, no platform or device matches, or the
   * screen has no width or height.
   */
  private static Dimension getDeviceScreenSizeFromProject(J2MEProject project) {
    AntProjectHelper helper = (AntProjectHelper) project.getLookup().
      lookup(antProjectHelperClass == null ? (antProjectHelperClass = classForName("org.netbeans.spi.project.support.ant.AntProjectHelper")) : antProjectHelperClass); // NOI18N
    
    EditableProperties ep = helper.getProperties("nbproject/project.properties"); // NOI18N
    // Property values are read from the properties corresponding to the active configuration.
    ProjectConfigurationsHelper confs = project.getConfigurationHelper();
    // The reference comparison yields null for the default configuration, so only plain properties
    // are read. For an active configuration named cfgA, evaluateProperty first tries
    // configs.cfgA.platform.active.
    String activeConfiguration = confs.getActiveConfiguration() != confs.getDefaultConfiguration() ?
      confs.getActiveConfiguration().getName() : null;
    String platformActive = evaluateProperty(ep, "platform.active", activeConfiguration ); // NOI18N
    String deviceActive = evaluateProperty(ep, "platform.device", activeConfiguration ); // NOI18N
    
    if (platformActive == null || deviceActive == null) {
      return null;
    }
    // A specification of type "j2me" with a null version selects every installed platform of that
    // type.
    JavaPlatform[] platforms = JavaPlatformManager.getDefault().
      getPlatforms(null, new Specification("j2me", null)); // NOI18N
    J2MEPlatform platform = null;
    if (platforms != null) {
      for (int i = 0; i < platforms.length; i++) {
        JavaPlatform javaPlatform = platforms[i];
        if (javaPlatform instanceof J2MEPlatform &&
          platformActive.equals(((J2MEPlatform) javaPlatform).getName())) {
          platform = (J2MEPlatform) javaPlatform;
          break;
        }
      }
    }
    if (platform == null) {
      return null;
    }
    J2MEPlatform.Device[] devices = platform.getDevices();
    if (devices != null) {
      for (int i = 0; i < devices.length; i++) {
        J2MEPlatform.Device device = devices[i];
        if (deviceActive.equals(device.getName())) {
          J2MEPlatform.Screen screen = device.getScreen();
          if (screen != null) {
            Integer height = screen.getHeight();
            Integer width = screen.getWidth();
            if (height != null && width != null) {
              return new Dimension(width.intValue(), height.intValue());
            }
          }
        }
      }
    }
    return null;
  }
  /**
   * Prefers the configuration-prefixed property and falls back to the plain one. For example,
   * configuration cfgA and platform.device read configs.cfgA.platform.device, and if that is
   * absent the recursion with a null configuration returns platform.device; it recurses at most
   * once.
   */
  private static String evaluateProperty(EditableProperties ep, String propertyName, String configuration) {
    if (configuration == null) {
      return ep.getProperty(propertyName);
    }
    String value = ep.getProperty("configs." + configuration + "." + propertyName );
    return value != null ? value: evaluateProperty(ep, propertyName, null);
  }
  
  
  ////////////////
  // Project properties (such as Device Screen Size):
  private void setProjectPropertyChangeListeners() {
    synchronized (projectPropertyChangeSupport) {
      FileObject primaryFile = getDataObject().getPrimaryFile();
      Project p = FileOwnerQuery.getOwner(primaryFile);
      // Only J2ME projects get a listener; for other owners no screen size events are ever fired.
      if (!(p instanceof J2MEProject)) {
        return;
      }
      final J2MEProject project = (J2MEProject) p;
      // add listener to ant project to receive changes of properties
      AntProjectHelper helper = (AntProjectHelper) project.getLookup().
        lookup(antProjectHelperClass == null ? (antProjectHelperClass = classForName("org.netbeans.spi.project.support.ant.AntProjectHelper")) : antProjectHelperClass); // NOI18N
      // Configuration XML changes are ignored. Any properties change, whatever the property,
      // recomputes the screen size from the project and fires it, possibly as null when it cannot
      // be resolved.
      antProjectListener = new AntProjectListener() {
        public void configurationXmlChanged(AntProjectEvent ev ) {
        }
        
        public void propertiesChanged(AntProjectEvent ev ) {
          Dimension screenSize = getDeviceScreenSizeFromProject(project );
          projectPropertyChangeSupport.firePropertyChange(PROP_DEVICE_SCREEN_SIZE, null, screenSize);
        }
      };
      // The helper holds only a weak wrapper; the strong reference is antProjectListener.
      helper.addAntProjectListener(WeakListeners.create(
        AntProjectListener.class, antProjectListener, helper));
    }
  }
  
  /**
   * Not wrapped in a lock like the class path variant; PropertyChangeSupport synchronizes its own
   * listener list.
   */
  public void addProjectPropertyChangeListener(PropertyChangeListener listener) {
    projectPropertyChangeSupport.addPropertyChangeListener(listener);
  }
  
  public void removeProjectPropertyChangeListener(PropertyChangeListener listener) {
    projectPropertyChangeSupport.removePropertyChangeListener(listener);
  }
  
  
  ///////////////////////////////////////////////////////////
  //
  // Undo/redo manager
  //
  //
  
  public synchronized UndoRedo.Manager getUndoRedoManager() {
    // Both this method and createUndoRedoManager lock this object, so one manager is created and
    // then reused.
    if (undoRedoManager == null) {
      undoRedoManager = createUndoRedoManager();
    }
    return undoRedoManager;
  }

    @Override
    protected synchronized UndoRedo.Manager createUndoRedoManager() {
        // If the superclass creates its manager through this method, the field caches that
        // instance too, so the manager that generateCode clears is the one in use.
        return undoRedoManager = super.createUndoRedoManager();
    }
  
  /**
   * Demand task to open the designer view.
   */
  public void openScreenDesigner() {
    // Works on the event thread; from any other thread the work is queued with invokeLater and
    // this call returns before the window opens.
    if (EventQueue.isDispatchThread()) {
      openScreenDesignerInAWT();
    } else {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          openScreenDesignerInAWT();
        }
      } );
    }
  }
  
  /**
   * Order matters: loading starts in the background first, elementToOpen is set before the window
   * may be created so the screen perspective is shown first, and the perspective is then selected
   * explicitly because an already-open window ignores elementToOpen. An IOException while opening
   * the Java document is printed and the window still opens.
   */
  private void openScreenDesignerInAWT() {
    startLoadingDesign();
    elementToOpen = SCREEN_DESIGNER_ELEMENT_INDEX;
    try {
      openDocument();
    } catch (IOException e) {
      e.printStackTrace();
    }
    openCloneableTopComponent();
    multiviewTC.requestActive();
    MultiViewHandler handler = MultiViews.findMultiViewHandler(multiviewTC);
    handler.requestActive(handler.getPerspectives()[SCREEN_DESIGNER_ELEMENT_INDEX]);
  }
  
  public void openFlowDesigner() {
    if (EventQueue.isDispatchThread()) {
      openFlowDesignerInAWT();
    } else {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          openFlowDesignerInAWT();
        }
      } );
    }
  }
  
  /**
   * Same steps as the screen designer variant, with the flow perspective shown and selected.
   */
  private void openFlowDesignerInAWT() {
    startLoadingDesign();
    elementToOpen = FLOW_DESIGNER_ELEMENT_INDEX;
    try {
      openDocument();
    } catch (IOException e) {
      e.printStackTrace();
    }
    openCloneableTopComponent();
    multiviewTC.requestActive();
    MultiViewHandler handler = MultiViews.findMultiViewHandler(multiviewTC);
    handler.requestActive(handler.getPerspectives()[FLOW_DESIGNER_ELEMENT_INDEX]);
  }
  
    @Override
    public void open() {
        if (java.awt.EventQueue.isDispatchThread()) {
            openInAWT();
        } else {
            java.awt.EventQueue.invokeLater(new java.lang.Runnable() {

                public void run() {
                    openInAWT();
                }
            });
        }
    }

    /**
     * super.open creates or reuses the multiview through createCloneableTopComponent, which sets
     * multiviewTC that the next lines use to select the Java perspective.
     */
    private void openInAWT() {
        elementToOpen = JAVA_ELEMENT_INDEX;
        super.open();
        MultiViewHandler handler = MultiViews.findMultiViewHandler(multiviewTC);
        handler.requestActive(handler.getPerspectives()[JAVA_ELEMENT_INDEX]);
    }
  
  public void openView(final MultiViewDescription description) {
    if (EventQueue.isDispatchThread()) {
      openViewInAWT(description);
    } else {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          openViewInAWT(description);
        }
      } );
    }
  }
  
  /**
   * Finds the given description by reference among the current descriptions and uses its index
   * both as elementToOpen and as the perspective to select. Nothing happens when no description
   * matches.
   */
  private void openViewInAWT(MultiViewDescription description) {
    MultiViewDescription[] multiViewDescriptions = getMultiViewDescriptions();
    for (int i = 0; i < multiViewDescriptions.length; i++) {
      MultiViewDescription multiViewDescription = multiViewDescriptions[i];
      if (multiViewDescription != description) {
        continue;
      }
      // the first description corresponds to Java,
      // the second to ScreenDesigner, etc.
      elementToOpen = i;
      super.open();
      MultiViewHandler handler = MultiViews.findMultiViewHandler(multiviewTC);
      handler.requestActive(handler.getPerspectives()[i]);
      break;
    }
  }
  
  public void openAtSection(final String[] sections) {
    if (EventQueue.isDispatchThread()) {
      openAtSectionInAWT(sections);
    } else {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          openAtSectionInAWT(sections);
        }
      } );
    }
  }
  
  /**
   * open() runs synchronously here because this is already the event thread. Section names are
   * tried in order: the first one that exists puts the caret before that section, and when none
   * exists the editor only opens.
   */
  private void openAtSectionInAWT(final String[] sections) {
    open();
    // first match will be used
    for (int i = 0; i < sections.length; i++) {
      String section = sections[i];
      SimpleSection simpleSection = findSimpleSection(section);
      if (simpleSection != null) {
        openAtInAWT(simpleSection.getPositionBefore());
        break;
      }
    }
  }
  
  public void openAt(final PositionRef pos) {
    if (EventQueue.isDispatchThread()) {
      openAtInAWT(pos);
    } else {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          openAtInAWT(pos);
        }
      } );
    }
  }
  
  /**
   * Makes sure the window exists with the Java perspective selected before super.openAt moves the
   * caret.
   */
  private void openAtInAWT(PositionRef pos) {
    elementToOpen = JAVA_ELEMENT_INDEX;
    openCloneableTopComponent();
    MultiViewHandler handler = MultiViews.findMultiViewHandler(multiviewTC);
    handler.requestActive(handler.getPerspectives()[JAVA_ELEMENT_INDEX]);
    super.openAt(pos);
  }
  
  /**
   * Demand task to start loading graph.
   */
  public void startLoadingDesign() {
    // Clearing the block lets an explicit open retry after an earlier cancel. The load then runs
    // on the shared RequestProcessor and returns quickly if the design is already loaded.
    blockLoadingOfClosedDesigner = false;
    RequestProcessor.getDefault().post(new Runnable() {
      public void run() {
        loadDesignData();
      }
    });
  }
  
  /**
   * Indicates whether this Designer is opened, at least enough to make calls
   * to getDDocument meaningful (still not guaranteed that a DDocument is returned).
   */
  public boolean isOpened() {
    // Only says the load has finished; during closeDocuments or before loading it is false.
    return designLoaded;
  }
  
  /**
   * Called on implicit saves.
   * Generates code and saves the design before saving the document.
   */
  public void saveDocument() throws IOException {
    // Code is generated first so the Java text matches the design, then the design XML is written,
    // and only then is the Java document saved; an IOException from the design save stops before
    // the Java save.
    generateCode();
    saveDesignData();
    super.saveDocument();
  }
  
  /**
   * Designer will force code synchronization and other pending tasks here.
   */
  public void generateCode() {
    // This lock serializes calls to code generator.
    synchronized (codeGenerator) {
      // Nothing to do unless the design changed since the last generation or load. The flag is
      // cleared first; markDesignModified waits on this same lock, so an edit made during
      // generation sets it again afterwards.
      if (!needsToGenerateSourceCode) {
        return;
      }
      needsToGenerateSourceCode = false;
      blockLoadingOfClosedDesigner = false;
      // Makes sure a model exists; this returns immediately when the design is already loaded and
      // does nothing when loading is blocked.
      loadDesignData();
      DDocument dDocument = getDDocument();
      // No code is generated when there is no model or it has no CODE presenter, but the undo
      // history is still discarded below.
      ICodeDocument cd = dDocument != null ? (ICodeDocument) dDocument.getPresenter(IPresenter.CODE) : null;
      if (cd != null) {
        codeGenerator.generateCode((JavaDataObject) getDataObject(), this, cd);
      }
      
      // No changes can be undone after code generation.
      getUndoRedoManager().discardAllEdits();
    }
  }
  
  public final DDocument getDDocument() {
    return dDocument;
  }
  
  public FDocument getFlowDocument() {
    return flowDocument;
  }
  
  /**
   * Removing before adding keeps a single entry per window even when it registers again.
   */
  public void registerFloatingWindow(Window window) {
    if (floatingWindows == null) {
      floatingWindows = new ArrayList();
    } else {
      floatingWindows.remove(window);
    }
    floatingWindows.add(window);
  }
  
  public void unregisterFloatingWindow(Window window) {
    if (floatingWindows != null) {
      floatingWindows.remove(window);
    }
  }
  
  /**
   * Ignored until loading finishes, so events fired while a model is built or installed do not
   * count as edits.
   */
  public void markDesignModified() {
    if (designLoaded) {
      // notifyModified is called only on the transition to modified, which also updates the window
      // titles once.
      if (!getDataObject().isModified()) {
        notifyModified();
      }
      
      synchronized (codeGenerator) {
        needsToGenerateSourceCode = true;
      }
    }
  }
  
  /**
   * Each designer is created on first request and reused afterwards; the descriptors call these
   * methods when the multiview builds its elements.
   */
  public synchronized ScreenDesigner getScreenDesigner() {
    if (screenDesigner == null) {
      screenDesigner = new ScreenDesigner(this);
    }
    return screenDesigner;
  }
  
  public synchronized FlowDesigner getFlowDesigner() {
    if (flowDesigner == null) {
      flowDesigner = new FlowDesigner(this);
    }
    return flowDesigner;
  }
  
  public void setActivatedNodes(Node[] activatedNodes) {
    if (activatedNodes == null || activatedNodes.length <= 0) {
      // fall back to a node carrying just the data object
      activatedNodes = new Node[] { justDataObjectNode };
    }
    if (flowDesigner != null) {
      flowDesigner.setActivatedNodes(activatedNodes);
    }
    if (screenDesigner != null) {
      screenDesigner.setActivatedNodes(activatedNodes);
    }
  }
  
  /////////////////////////
  // DComponentChangeListener methods:
  public void componentChange(DComponentChangeEvent evt) {
    markDesignModified();
  }
  
  
  ///////////////////////////
  // DDocumentChangeListener methods:
  public void documentContentsChange(DDocumentChangeEvent evt) {
    markDesignModified();
  }
  
  public void documentSelectionChange(DDocumentSelectionChangeEvent evt) {
  }
  
  /**
   * Every model property change counts as an edit; a change of "version" also refreshes the flow
   * title and the palette filter, which depend on the MIDP version.
   */
  public void documentPropertyChange(PropertyChangeEvent evt) {
    markDesignModified();
    if ("version".equals(evt.getPropertyName())) { // NOI18N
      resolveFlowDocumentTitle();
      VMDPaletteSupport.resolvePaletteFilterFor(this);
    }
  }
  
  /**
   * The title is set later on the event thread, reading dDocument and flowDocument at that time,
   * so it reflects the model current when the task runs. It shows the version text, or the
   * no-version message when the model has no version.
   */
  private void resolveFlowDocumentTitle() {
    if (flowDocument == null) {
      return;
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        DVersion version = dDocument != null ? (DVersion) dDocument.readProperty("version") : null; // NOI18N
        FDocument fd = flowDocument;
        if (fd != null) {
          fd.setTitle(NbBundle.getMessage(
            designerClass == null ? (designerClass = classForName("org.netbeans.modules.mvd.ui.editors.Designer")) : designerClass, // NOI18N
            "TITLE_FlowDesigner"),  // NOI18N
            version != null ? version.toString() :
            NbBundle.getMessage(
              designerClass == null ? (designerClass = classForName("org.netbeans.modules.mvd.ui.editors.Designer")) : designerClass, // NOI18N
              "TITLE_FlowDesigner_NoVersion")); // NOI18N
        }
      }
    });
  }
  
  /////////////////////////
  // Model stuff:
  private synchronized void setDDocument(DDocument newDDocument,
    FDocument newGraphDocument) {
    // A null model is replaced by a fresh placeholder, so dDocument is not null after the first
    // call; closeDocuments relies on this.
    if (newDDocument == null) {
      newDDocument = createEmptyDocument();
    }
    // Installing the same model again does nothing, and no listeners are notified twice.
    if (dDocument == newDDocument) {
      return;
    }
    // Listeners are detached from the old model before attaching to the new one, so events from a
    // discarded model no longer reach this object.
    if (dDocument != null) {
      dDocument.removeContainedDComponentChangeListener(this);
      dDocument.removeDDocumentChangeListener(this);
    }
    flowDocument = newGraphDocument;
    dDocument = newDDocument;
    
    if (dDocument != null) {
      // The model is named after the designer file's base name, without extension.
      dDocument.setName(((DesignDataObject) getDataObject()).getDesignerFileEntry().getFile().getName());
      
      dDocument.addContainedDComponentsChangeListener(this);
      dDocument.addDDocumentChangeListener(this);
    }
    
    resolveFlowDocumentTitle();
    
    VMDPaletteSupport.resolvePaletteFilterFor(this);
    
    fireDocumentAwareness(dDocument);
  }
  
  /**
   * Placeholder model used while no design is installed: it accepts no components or drops, offers
   * no action handlers, does not repair itself and cannot convert versions.
   */
  private DDocument createEmptyDocument() {
    DDocument document = new DDocument(null) {
      public boolean canAddComponent(DComponentInfo dComponentInfo) {
        return false;
      }
      public DActionHandler[] getAvailableActionHandlers() {
        return new DActionHandler[0];
      }
      public void fixDocument() {
      }
      public boolean isAcceptable(DataFlavor[] dataFlavors) {
        return false;
      }
      public DComponent[] accept(Transferable tranferable) {
        return null;
      }
      protected boolean canConvertToVersion(DVersion newVersion) {
        return false;
      }
    };
    loadingDDocument = document;
    return document;
  }
  
  public DDocument getLoadingDDocument() {
    return loadingDDocument;
  }
  
  /**
   * Listeners are called while the list lock is held, so adding or removing one from another
   * thread waits until every listener has the new model.
   */
  private void fireDocumentAwareness(DDocument dDocument) {
    synchronized (documentAwarenesses) {
      Iterator iterator = documentAwarenesses.iterator();
      while (iterator.hasNext()) {
        DDocumentAwareness documentAwareness = (DDocumentAwareness) iterator.next();
        documentAwareness.setDDocument(dDocument);
      }
    }
  }
  
  /**
   * Call this in other thread.
   */
  public void loadDesignData() {
    // Parses the designer file into a new model, handles errors through a dialog, installs the
    // model and flow document, and may save at once. It returns right away when the design is
    // already loaded or loading was blocked by a cancel.
    synchronized (documentLoadingLock) {
      if (designLoaded || blockLoadingOfClosedDesigner) {
        return;
      }
      FileEntry designerFileEntry = ((DesignDataObject) getDataObject()).getDesignerFileEntry();
      org.w3c.dom.Node rootNode = XMLHelper.getRootNodeOfXMLFileObject(designerFileEntry.getFile());
      DDocument newDDocument = null;
      org.w3c.dom.Node flowNode = null;
      org.w3c.dom.Node screenDesignerNode = null;
      String version = XMLHelper.getAttributeValue(rootNode, "version"); // NOI18N
      ArrayList errorList = new ArrayList();
      boolean forceMarkDesignModified = false;
      boolean forceSaveAfterAll = false;
      // Only versions 1.0, 1.1 and 1.2 are accepted; any other value, including a missing
      // attribute, is reported as an error and no model is built from the file.
      boolean version10 = "1.0".equals(version); // NOI18N
      boolean version11 = "1.1".equals(version); // NOI18N
      boolean version12 = "1.2".equals(version); // NOI18N
      if (!version10 && !version11 && !version12) {
        errorList.add("Invalid version of document."); // NOI18N
      } else {
        if (!version12) {
          // Files older than 1.2 show the upgrade panel; they are marked modified further down so
          // the next save writes version 1.2.
          UpgradePanel.showFor(getDataObject().getPrimaryFile().getNameExt());
        }
        org.w3c.dom.Node ddNode = XMLHelper.getChildNode(rootNode, "DesignDocument"); // NOI18N
        if (ddNode != null) {
          String attributeValue = XMLHelper.getAttributeValue(
            ddNode, "designVersion"); // NOI18N
          DVersion designVersion = null;
          // Without a stored design version the MIDP level comes from the project: 1 gives MIDP1,
          // 2 gives MIDP2, and any other value leaves it null so that MIDP1 is used next. In each
          // case a save is forced.
          if (attributeValue == null) {
            // No version stored; derive it from the project.
            forceSaveAfterAll = true;
            DataObject dao = getDataObject();
            if (dao != null) {
              Project project = FileOwnerQuery.getOwner(
                getDataObject().getPrimaryFile());
              switch (J2MEProjectHelper.getMIDP((J2MEProject) project)) {
                case 1:
                  designVersion = DVersion.MIDP1;
                  break;
                case 2:
                  designVersion = DVersion.MIDP2;
                  break;
              }
            }
          } else {
            designVersion = DVersion.createFromString(attributeValue);
          }
          if (designVersion == null) {
            forceSaveAfterAll = true;
            designVersion = DVersion.MIDP1;
          }
          // A forced value of 2 selects MIDP2 and any other forced value MIDP1. For example, a
          // forced 1 on a file stored as MIDP2 loads as MIDP1 and triggers a save; a forced value
          // equal to the stored one changes nothing.
          if (forcedMidpVersion != UNFORCED_MIDP_VERSION) {
            DVersion newDesignVersion = forcedMidpVersion == 2 ? DVersion.MIDP2 : DVersion.MIDP1;
            if (!newDesignVersion.equals(designVersion)) {
              forceSaveAfterAll = true;
              designVersion = newDesignVersion;
            }
          }
          newDDocument = new DMidp2Document(designVersion);
          loadingDDocument = newDDocument;
          // The 1.0 flag lets the model read the older layout; load problems are added to
          // errorList and not thrown.
          newDDocument.load(ddNode, errorList, version10);
        } else {
          errorList.add("Missing required DesignDocument element."); // NOI18N
          // Even without a DesignDocument element an empty MIDP2 model exists, so the dialog still
          // offers Continue.
          newDDocument = new DMidp2Document(DVersion.MIDP2);
        }
        flowNode = XMLHelper.getChildNode(rootNode, "FlowDocument"); // NOI18N
        screenDesignerNode = XMLHelper.getChildNode(rootNode, "ScreenDesigner"); // NOI18N
        if (version10 || version11) {
          // Upgrade to 1.2.
          forceMarkDesignModified = true;
        }
      }
      if (errorList.size() > 0) {
        // Ask the user for resolving the error situation.
        int answer = doAskUserForLoadingOnErrorAsnwer(errorList, newDDocument != null);
        switch (answer) {
          case LOADING_ON_ERROR_CONTINUE:
            break; // OK
          // A new document uses MIDP2 when no version is forced or 2 is forced, otherwise MIDP1.
          case LOADING_ON_ERROR_NEWFILE:
            DVersion midpVersion;
            if (forcedMidpVersion == UNFORCED_MIDP_VERSION
              || forcedMidpVersion == 2) {
              midpVersion = DVersion.MIDP2;
            } else {
              midpVersion = DVersion.MIDP1;
            }
            newDDocument = new DMidp2Document(midpVersion);
            break;
          // On cancel nothing is installed: further loads are blocked, the editor closes, the
          // forced version is dropped, and designLoaded stays false.
          default: // LOADING_ON_ERROR_CANCEL
            // Do not open designer and clear the view.
            blockLoadingOfClosedDesigner = true;
            close();
            forcedMidpVersion = UNFORCED_MIDP_VERSION;
            return;
        }
      }
      // fixDocument runs on the chosen model before it is installed, letting the model repair
      // itself.
      loadingDDocument = newDDocument;
      if (newDDocument != null) {
        newDDocument.fixDocument();
      }
      FDocument newFlowDocument = loadFlowDocument(newDDocument, flowNode);
      setDDocument(newDDocument, newFlowDocument);
      // designLoaded becomes true only after setDDocument, so events fired while installing the
      // model do not mark it modified; loading itself leaves no pending code generation.
      designLoaded = true;
      needsToGenerateSourceCode = false;
      
      // load force jazz look custom screen size
      Dimension customScreenSize = ScreenDesignerXMLSerializationSupport.loadDataFromXML(screenDesignerNode);
      // The custom screen size comes from the ScreenDesigner element; a file without it has no
      // ScreenDesigner node.
      getCurrentJazzLook().setCustomScreenSize(customScreenSize);
      
      // Errors or an older format mark the design modified, so the next save writes repaired data
      // in version 1.2.
      if (errorList.size() > 0 || forceMarkDesignModified) {
        markDesignModified();
      }
      
      // Save the adjusted data right away.
      if (forceSaveAfterAll) {
        // markDesignModified sets needsToGenerateSourceCode, so saveDocument generates code. Its
        // nested loadDesignData call re-enters documentLoadingLock on this thread and returns at
        // once because designLoaded is already true.
        markDesignModified();
        try {
          useOldSerializerFormSavingDesignDataHook = true;
          saveDocument();
        } catch (IOException e) {
          e.printStackTrace();
          // Mark modified again so that it can be saved later.
          markDesignModified();
        } finally {
          useOldSerializerFormSavingDesignDataHook = false;
        }
      }
      // A forced version is used for one load only.
      forcedMidpVersion = UNFORCED_MIDP_VERSION;
    }
  }
  
  /**
   * Builds an HTML list of the errors and shows a modal error dialog. Continue is listed and made
   * default only when allowContinue holds, otherwise Create New Document is the default. Any
   * result other than the two buttons, such as cancel or closing the dialog, maps to
   * LOADING_ON_ERROR_CANCEL.
   */
  private int doAskUserForLoadingOnErrorAsnwer(ArrayList errorList, boolean allowContinue) {
    StringBuffer sb = new StringBuffer();
    sb.append("<html>Error while loading the document. Following errors occured:<br><ul>"); // NOI18N
    for (int i = 0; i < errorList.size(); i++) {
      String error = (String) errorList.get(i);
      sb.append("<li>" + error + "<br>"); // NOI18N
    }
    sb.append("</ul>Because of the listed error, the document could not be fully loaded.<br>"); // NOI18N
    if (allowContinue) {
      sb.append("Continue with modified file, create a new document (modifies sources), or cancel the operation?"); // NOI18N
    } else {
      sb.append("Create a new document (modifies sources) or cancel the operation?"); // NOI18N
    }
    JButton bContinue = new JButton("Continue"); // NOI18N
    JButton bNewFile = new JButton("Create New Document"); // NOI18N
    if (allowContinue) {
      bContinue.setDefaultCapable(true);
    } else {
      bNewFile.setDefaultCapable(true);
    }
    JLabel innerPane = new JLabel(sb.toString());
    innerPane.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    
    DialogDescriptor dd = new DialogDescriptor(innerPane, "Error while loading the document", true, null); // NOI18N
    dd.setMessageType(DialogDescriptor.ERROR_MESSAGE);
    if (allowContinue) {
      dd.setOptions(new Object[] { bContinue, bNewFile, DialogDescriptor.CANCEL_OPTION });
    } else {
      dd.setOptions(new Object[] { bNewFile, DialogDescriptor.CANCEL_OPTION });
    }
    DialogDisplayer.getDefault().createDialog(dd).setVisible(true);
    
    Object value = dd.getValue();
    if (value == bContinue) {
      return LOADING_ON_ERROR_CONTINUE;
    } else if (value == bNewFile) {
      return LOADING_ON_ERROR_NEWFILE;
    } else { // value == cancel
      return LOADING_ON_ERROR_CANCEL;
    }
  }
  
  /**
   * The flow document is the model's FLOW presenter; the serializer holding the layout read from
   * the file is attached so that later saves can write it back.
   */
  private FDocument loadFlowDocument(DDocument document, org.w3c.dom.Node flowNode) {
    if (document == null) {
      return null;
    }
    FDocument flowDocument = (FDocument) document.getPresenter(IPresenter.FLOW);
    VMDSerializer vmdSerializer = new VMDSerializer();
    vmdSerializer.loadStructure(flowNode);
    flowDocument.setSerializer(vmdSerializer);
    return flowDocument;
  }
  
  /**
   * Call this in other thread.
   */
  private synchronized void saveDesignData() throws IOException {
    // Saving does nothing until a design is loaded, so the design file is not overwritten with an
    // empty model.
    if (!designLoaded) {
      return;
    }
    // Builds a new MVDData document with the design element, the flow element when a flow document
    // exists, and the screen size element when a custom size is used.
    final Document document = XMLUtil.createDocument("MVDData", null, null, null); // NOI18N
    if (document == null) {
      throw new IOException("Cannot create MVDData document");
    }
    org.w3c.dom.Node rootNode = document.getFirstChild();
    
    // Always save now in version 1.2.
    XMLHelper.setAttribute(document, rootNode, "version", "1.2"); // NOI18N
    org.w3c.dom.Node documentNode = dDocument.save(document);
    if (documentNode == null) {
      throw new IOException("Empty design document while saving");
    }
    rootNode.appendChild(documentNode);
    
    // flow document
    if (flowDocument != null) {
      VMDSerializer serializer = null;
      // The flow designer's current layout is used when the designer exists and the loading hook
      // is off; otherwise the stored serializer is written. Only outside the hook does the
      // serializer used become the stored one.
      if (!useOldSerializerFormSavingDesignDataHook && flowDesigner != null) {
        serializer = flowDesigner.createStructureSerializer();
      }
      if (serializer == null) {
        serializer = flowDocument.getSerializer();
      }
      org.w3c.dom.Node flowNode = serializer.saveStructure(document, "FlowDocument"); // NOI18N
      if (!useOldSerializerFormSavingDesignDataHook) {
        flowDocument.setSerializer(serializer);
      }
      rootNode.appendChild(flowNode);
    }
    
    // screen size
    if (getCurrentJazzLook().isUsingCustomScreenSize()) {
      org.w3c.dom.Node screenNode = ScreenDesignerXMLSerializationSupport.saveDataToXML(
        getCurrentJazzLook().getCurrentScreenSize(), document);
      if (screenNode != null) {
        rootNode.appendChild(screenNode);
      }
    }
    
    final FileObject file = ((DesignDataObject) getDataObject()).getDesignerFileEntry().getFile();
    // The file is written inside an atomic action, so file system listeners see the rewrite as a
    // single change.
    file.getFileSystem().runAtomicAction(new FileSystem.AtomicAction() {
      public void run() throws IOException {
        XMLHelper.writeDocument(file, document);
      }
    });
  }
  
  protected void notifyClosed() {
    // The modified state is always cleared; the superclass close, dropping the window and
    // releasing the models happen only while a window exists.
    notifyUnmodified();
    if (multiviewTC != null) {
      super.notifyClosed();
      multiviewTC = null;
      closeDocuments();
    }
    // The next plain open starts on the Java element again.
    elementToOpen = JAVA_ELEMENT_INDEX;
  }
  
  protected boolean notifyModified() {
    boolean alreadyModified = isModified();
    boolean retVal = super.notifyModified();
    // Titles are refreshed only on the first transition to modified, not on every edit.
    if (!alreadyModified) {
      updateMVTCDisplayName();
    }
    return retVal;
  }
  
  protected void notifyUnmodified() {
    super.notifyUnmodified();
    updateMVTCDisplayName();
  }
  
  private static String getMVTCToolTipText(DataObject ddo) {
    return FileUtil.getFileDisplayName(ddo.getPrimaryFile());
  }
  
  /**
   * The number passed to the FMT_MVTCTitle pattern with the data object name encodes two facts:
   * modified and writable gives 1, modified and read-only 2, unmodified and read-only 0,
   * unmodified and writable 3.
   */
  private static String getMVTCDisplayName(DataObject ddo) {
    boolean readonly = !ddo.getPrimaryFile().canWrite();
    int version;
    if (ddo.isModified()) {
      version = readonly ? 2 : 1;
    } else {
      version = readonly ? 0 : 3;
    }
    return MessageFormat.format(
      NbBundle.getBundle(
        designerClass == null ? (designerClass = classForName("org.netbeans.modules.mvd.ui.editors.Designer")) : designerClass). // NOI18N
      getString("FMT_MVTCTitle"), // NOI18N
        new Object[] { new Integer(version), ddo.getName() }
      );
  }
  
  /**
   * Sets the same title on every clone of the multiview window. Off the event thread the update is
   * queued, and the null check happens when it runs because the window may have closed by then.
   */
  private void updateMVTCDisplayName() {
    if (EventQueue.isDispatchThread()) {
      if (multiviewTC == null) {
        return;
      }
      String title = getMVTCDisplayName(getDataObject());
      Enumeration en = multiviewTC.getReference().getComponents();
      while (en.hasMoreElements()) {
        TopComponent tc = (TopComponent) en.nextElement();
        tc.setDisplayName(title);
      }
    } else {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          if (multiviewTC == null) {
            return;
          }
          String title = getMVTCDisplayName(getDataObject());
          Enumeration en = multiviewTC.getReference().getComponents();
          while (en.hasMoreElements()) {
            TopComponent tc = (TopComponent) en.nextElement();
            tc.setDisplayName(title);
          }
        }
      } );
    }
  }
  
  public synchronized void closeDocuments() {
    // Release the references to the documents as the designer gets closed.
    setDDocument(null, null);
    
    designLoaded = false;
    needsToGenerateSourceCode = false;
  }
  
  void setDesignerActive() {
    // Points the shared design inspector at this designer.
    DesignInspector.getInstance().setDesigner(this);
  }
  
  private MultiViewDescription[] getMultiViewDescriptions() {
    // The three built-in descriptions come first so the element index constants stay valid;
    // extension descriptions are merged after them only when there are any. New descriptor objects
    // are created on each call.
    MultiViewDescription[] descs = new MultiViewDescription[] {
      new JavaDescriptor(getDataObject()),
      new ScreenDesignerDescriptor(getDataObject()),
      new FlowDesignerDescriptor(getDataObject())
    };
    MultiViewDescription[] multiViewDescriptions = ExtensionSupport.getMultiViewDescriptions(this);
    if (multiViewDescriptions.length > 0) {
      descs = (MultiViewDescription[]) ArrayHelper.mergeArrays(descs, multiViewDescriptions,
        multiViewDescriptionClass == null ? (multiViewDescriptionClass = classForName("org.netbeans.core.spi.multiview.MultiViewDescription")) : multiViewDescriptionClass);
    }
    return descs;
  }
  
  protected CloneableEditorSupport.Pane createPane() {
    // Builds a new multiview with descs[elementToOpen] shown first and CloseHandler in charge of
    // closing, then docks it into the "editor" mode when that mode exists.
    MultiViewDescription[] descs = getMultiViewDescriptions();
    CloneableTopComponent mvtc = MultiViewFactory.createCloneableMultiView(
      descs,
      descs[elementToOpen],
      new CloseHandler(getDataObject())
    );
    
    Mode editorMode = WindowManager.getDefault().findMode("editor"); // NOI18N
    if (editorMode != null) {
      editorMode.dockInto(mvtc);
    }
    
    return (CloneableEditorSupport.Pane) mvtc;
  }
  
  protected CloneableTopComponent createCloneableTopComponent() {
    // An existing window is reused, so elementToOpen affects only a newly created one; a new
    // window gets its title and the file's display name as tooltip.
    if (multiviewTC == null) {
      MultiViewDescription[] descs = getMultiViewDescriptions();
      multiviewTC = MultiViewFactory.createCloneableMultiView(
        descs,
        descs[elementToOpen],
        new CloseHandler(getDataObject())
      );
      multiviewTC.setDisplayName(getMVTCDisplayName(getDataObject()));
      multiviewTC.setToolTipText(getMVTCToolTipText(getDataObject()));
    }
    return multiviewTC;
  }
  
  /**
   * Called from the Java element when the multiview hands it its callback, so this Designer also
   * tracks windows it did not create itself.
   */
  void setTopComponent(TopComponent topComp) {
    multiviewTC = (CloneableTopComponent) topComp;
    multiviewTC.setDisplayName(getMVTCDisplayName(getDataObject()));
    multiviewTC.setToolTipText(getMVTCToolTipText(getDataObject()));
  }
  
  /**
   * Returns null when the window's lookup holds no DesignDataObject.
   */
  public static Designer getDesigner(TopComponent tc) {
    Object dobj = tc.getLookup().lookup(dataObjectClass == null ? (dataObjectClass = classForName("org.openide.loaders.DataObject")) : dataObjectClass); // NOI18N
    
    return dobj instanceof DesignDataObject ?
      ((DesignDataObject) dobj).getDesigner() : null;
  }
  
  /**
   * Last known visibility of the "mvd" window group; while null the next check always opens or
   * closes it.
   */
  private static Boolean groupVisible = null;
  
  /**
   * Scans the selected window of each mode; if any shows the screen or flow perspective the group
   * and inspector are opened, otherwise the group is closed. Work is done only on a change, so
   * with groupVisible TRUE and a designer still selected nothing happens.
   */
  public static void checkDesignerGroupVisibility() {
    WindowManager wm = WindowManager.getDefault();
    TopComponentGroup group = wm.findTopComponentGroup("mvd"); // NOI18N
    if (group == null) {
      return;
    }
    boolean designerSelected = false;
    Iterator it = wm.getModes().iterator();
    while (it.hasNext()) {
      Mode mode = (Mode) it.next();
      TopComponent selected = mode.getSelectedTopComponent();
      if (getSelectedElementType(selected) == SCREEN_DESIGNER_ELEMENT_INDEX ||
        getSelectedElementType(selected) == FLOW_DESIGNER_ELEMENT_INDEX) {
        designerSelected = true;
        break;
      }
    }
    if (designerSelected && !Boolean.TRUE.equals(groupVisible)) {
      group.open();
      DesignInspector inspector = DesignInspector.getInstance();
      inspector.open();
      // do not request visibility when in sliding mode
      if (!Boolean.TRUE.equals(inspector.getClientProperty("isSliding"))) { // NOI18N
        inspector.requestVisible();
      }
    } else if (!designerSelected && !Boolean.FALSE.equals(groupVisible)) {
      group.close();
    }
    groupVisible = designerSelected ? Boolean.TRUE : Boolean.FALSE;
  }
  
  /**
   * Returns -1 for a window with no multiview handler or when the selected perspective is none of
   * the three built-in ones, for example an extension view.
   */
  static int getSelectedElementType(TopComponent tc) {
    MultiViewHandler handler = MultiViews.findMultiViewHandler(tc);
    if (handler != null) {
      String prefId = handler.getSelectedPerspective().preferredID();
      if (MV_JAVA_ID.equals(prefId)) {
        return JAVA_ELEMENT_INDEX;
      } else if (MV_SCREEN_DESIGNER_ID.equals(prefId)) {
        return SCREEN_DESIGNER_ELEMENT_INDEX;
      } else if (MV_FLOW_DESIGNER_ID.equals(prefId)) {
        return FLOW_DESIGNER_ELEMENT_INDEX;
      }
    }
    return -1;
  }
  
  /**
   * True when the clone group has zero or one window; at most two elements are read to decide
   * this.
   */
  static boolean isLastView(TopComponent tc) {
    if (!(tc instanceof CloneableTopComponent)) {
      return false;
    }
    boolean oneOrLess = true;
    Enumeration en = ((CloneableTopComponent) tc).getReference().getComponents();
    if (en.hasMoreElements()) {
      en.nextElement();
      if (en.hasMoreElements()) {
        oneOrLess = false;
      }
    }
    return oneOrLess;
  }
  
  /**
   * Takes effect on the next loadDesignData: 2 selects MIDP2 and any other value MIDP1, and the
   * value is reset after that load.
   */
  public void setForceMIDPVersion(int forcedMidpVersion) {
    this.forcedMidpVersion = forcedMidpVersion;
  }
  
  public interface Editors {
    ScreenDesigner getScreenDesigner();
    FlowDesigner getFlowDesigner();
    void openScreenDesigner();
    void markDesignModified();
    UndoRedo getModelUndoManager();
  }
  
  /**
   * Acts as transitive handler for closing the multiview tc.
   */
  private static class CloseHandler implements CloseOperationHandler, Serializable {
    /** Generated serial version UID. */
    private static final long serialVersionUID = -3126744316624172425L;
    private DataObject dataObject;
    
    public CloseHandler(DataObject formDO) {
      dataObject = formDO;
    }
    
    private Designer getDesigner() {
      return dataObject != null && dataObject instanceof DesignDataObject ?
        ((DesignDataObject) dataObject).getDesigner() : null;
    }
    
    public boolean resolveCloseOperation(CloseOperationState[] elements) {
      Designer designer = getDesigner();
      if (designer != null) {
        boolean canClose = designer.canClose();
        if (canClose) {
          designer.notifyClosed();
        }
        return canClose;
      } else {
        return true;
      }
    }
  }
  
  /**
   * Java source element of the multiview, built on the Java editor component; it forwards
   * visibility, activation, naming and closing to the hosting multiview and the Designer.
   */
  private static class JavaEditorTopComponent extends JavaEditor.JavaEditorComponent
    implements MultiViewElement, CloneableEditorSupport.Pane {
    
    /** Generated serial version UID. */
    private static final long serialVersionUID = -3126744316624172425L;
    /** Toolbar of the editor. */
    private transient JComponent toolbar;
    /** callback for CloneableTopComponent and Observer for UndoRedo Manager */
    private transient MultiViewElementCallback multiViewObserver;
    
    /**
     * Externalized top components are restored through a public no-argument constructor.
     */
    public JavaEditorTopComponent() {
    }
    
    JavaEditorTopComponent(DataEditorSupport javaEditor) {
      super(javaEditor);
    }
    
        public java.awt.Image getIcon() {
            return IMAGE;
        }

    /** Returns the toolbar component of this TopComponent. */
    public JComponent getToolbarRepresentation() {
      // Built once: the document's own toolbar when it supplies one, otherwise an empty panel.
      if (toolbar == null) {
        JEditorPane pane = getEditorPane();
        if (pane != null) {
          javax.swing.text.Document doc = pane.getDocument();
          if (doc instanceof NbDocument.CustomToolbar) {
            toolbar = ((NbDocument.CustomToolbar) doc).createToolbar(pane);
          }
        }
        if (toolbar == null) {
          toolbar = new JPanel();
        }
      }
      return toolbar;
    }
    
    public JComponent getVisualRepresentation() {
      return this;
    }
    
    public void componentDeactivated() {
      super.componentDeactivated();
    }
    
    public void componentActivated() {
      // Switching to the Java view first flushes pending design changes into the source, so the
      // text shown is current.
      DataObject obj = ((DataEditorSupport) cloneableEditorSupport()).getDataObject();
      if (obj instanceof DesignDataObject) {
        Designer designer = ((DesignDataObject) obj).getDesigner();
        if (designer != null) designer.generateCode();
      }
      super.componentActivated();
    }
    
    /** @see MultiViewElement#setMultiViewCallback */
    public void setMultiViewCallback(MultiViewElementCallback callback) {
      // Keeping the callback lets requests and naming go to the hosting window, and registering
      // that window lets the Designer update its title.
      multiViewObserver = callback;
      CloneableEditorSupport cloneableEditorSupport = cloneableEditorSupport();
      if (cloneableEditorSupport instanceof Designer) {
        ((Designer) cloneableEditorSupport).setTopComponent(callback.getTopComponent());
      }
    }
    
    /**
     * With a callback the request goes to the multiview, so the whole window with this element is
     * shown; without one the plain component handles it.
     */
    public void requestVisible() {
      if (multiViewObserver != null) {
        multiViewObserver.requestVisible();
      } else {
        super.requestVisible();
      }
    }
    
    public void requestActive() {
      if (multiViewObserver != null) {
        multiViewObserver.requestActive();
      } else {
        super.requestActive();
      }
    }
    
    public void componentClosed() {
      super.componentClosed();
    }
    
    public void componentShowing() {
      super.componentShowing();
    }
    
    public void componentHidden() {
      super.componentHidden();
    }
    
    public void componentOpened() {
      super.componentOpened();
    }
    
    /**
     * After the default naming, the hosting window and this element get the Designer title format
     * and the file tooltip instead.
     */
    public void updateName() {
      super.updateName();
      if (multiViewObserver != null) {
        DesignDataObject designDataObject = (DesignDataObject) ((DataEditorSupport) cloneableEditorSupport()).getDataObject();
        multiViewObserver.getTopComponent().setDisplayName(getMVTCDisplayName(designDataObject));
        multiViewObserver.getTopComponent().setToolTipText(getMVTCToolTipText(designDataObject));
        setDisplayName(getMVTCDisplayName(designDataObject));
      }
    }
    
    /**
     * For a Designer the cleanup goes through notifyClosed and closing is always allowed; other
     * supports fall back to the default behaviour.
     */
    protected boolean closeLast() {
      CloneableEditorSupport cloneableEditorSupport = cloneableEditorSupport();
      if (cloneableEditorSupport instanceof Designer) {
        ((Designer) cloneableEditorSupport).notifyClosed();
        return true;
      } else {
        return super.closeLast();
      }
    }
    
    /**
     * Reporting an unsafe state with no-op actions makes the multiview defer the close decision to
     * CloseHandler.
     */
    public CloseOperationState canCloseElement() {
      return MultiViewFactory.createUnsafeCloseState(
        "ID_JAVA_CLOSING",  //NOI18N
        MultiViewFactory.NOOP_CLOSE_ACTION,
        MultiViewFactory.NOOP_CLOSE_ACTION);
    }
    
    public Action[] getActions() {
      return multiViewObserver != null ? multiViewObserver.createDefaultActions() : super.getActions();
    }
    
    /**
     * Counts as active when it is the activated window itself, or when the activated window is a
     * multiview whose selected perspective is the Java one.
     */
    protected boolean isActiveTC() {
      TopComponent selected = getRegistry().getActivated();
      if (selected == null) {
        return false;
      }
      if (selected == this) {
        return true;
      }
      MultiViewHandler handler = MultiViews.findMultiViewHandler(selected);
      if (handler != null &&
        MV_JAVA_ID.equals(handler.getSelectedPerspective().preferredID())) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * The Java element's description: createElement prepares the document and wraps the Designer's
   * editor, or returns a blank element when the data object has no Designer. It is persisted only
   * while opened.
   */
  private static class JavaDescriptor implements MultiViewDescription, Serializable {
    /** Generated serial version UID. */
    private static final long serialVersionUID = -3126744316624172425L;
    private DataObject dataObject;
    
    JavaDescriptor(DataObject formDO) {
      dataObject = formDO;
    }
    
    private JavaEditor getJavaEditor() {
      return dataObject != null && dataObject instanceof DesignDataObject ?
        ((DesignDataObject) dataObject).getDesigner() : null;
    }
    
    public MultiViewElement createElement() {
      JavaEditor javaEditor = getJavaEditor();
      if (javaEditor != null) {
        javaEditor.prepareDocument();
        return new JavaEditorTopComponent(javaEditor);
      } else {
        return MultiViewFactory.BLANK_ELEMENT;
      }
    }

    public String getDisplayName() {
      return NbBundle.getMessage(
        designerClass == null ? (designerClass = classForName("org.netbeans.modules.mvd.ui.editors.Designer")) : designerClass, // NOI18N
        "LBL_Designer_JavaTopComponent"); // NOI18N
    }

    public HelpCtx getHelpCtx() {

        return HelpCtx.DEFAULT_HELP;
    }
    public java.awt.Image getIcon() {
      return IMAGE;
    }

    public int getPersistenceType() {

        return TopComponent.PERSISTENCE_ONLY_OPENED;
    }

    public String preferredID() {

        return MV_JAVA_ID;
    }

  }
  
  /**
   * Flow designer description, never persisted; its element is the Designer's flow designer, or a
   * blank element when there is none.
   */
  private static class FlowDesignerDescriptor implements MultiViewDescription, Serializable {
    /** Generated serial version UID. */
    private static final long serialVersionUID = -3126744316624156416L;
    private DataObject dataObject;
    
    public FlowDesignerDescriptor(DataObject formDO) {
      dataObject = formDO;
    }
    
    private Designer getDesigner() {
      return dataObject != null && dataObject instanceof DesignDataObject ?
        ((DesignDataObject) dataObject).getDesigner() : null;
    }
    
    public MultiViewElement createElement() {
      FlowDesigner flowDesigner = null;
      Designer designer = getDesigner();
      if (designer != null) {
        flowDesigner = designer.getFlowDesigner();
      }
      return flowDesigner == null ? MultiViewFactory.BLANK_ELEMENT : flowDesigner;
    }

    public String getDisplayName() {
      return NbBundle.getMessage(
        designerClass == null ? (designerClass = classForName("org.netbeans.modules.mvd.ui.editors.Designer")) : designerClass, // NOI18N
        "LBL_Designer_FlowTopComponent"); // NOI18N
    }

    public HelpCtx getHelpCtx() {

        return FlowDesigner.HELP_CTX;
    }
    public java.awt.Image getIcon() {
      return IMAGE;
    }
    public int getPersistenceType() {

        return TopComponent.PERSISTENCE_NEVER;
    }

    public String preferredID() {

        return MV_FLOW_DESIGNER_ID;
    }

        /**
         * Writes only the data object; readExternal keeps the object read back only when it is a
         * DesignDataObject, and otherwise leaves dataObject unchanged.
         */
        public void writeExternal(ObjectOutput out) throws IOException {
            out.writeObject(dataObject);

        }

        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

            Object firstObject = in.readObject();
            if(firstObject instanceof DesignDataObject){
                dataObject = (DataObject) firstObject;
            }

        }
  }
  
  /**
   * The element of Designer MultiView showing the ScreenDesigner.
   */
  
  private static class ScreenDesignerDescriptor implements MultiViewDescription, Serializable {
    /** Generated serial version UID. */
    private static final long serialVersionUID = -3126744316624156415L;
    private DataObject dataObject;
    
    public ScreenDesignerDescriptor(DataObject formDO) {
      dataObject = formDO;
    }
    
    private Designer getDesigner() {
      return dataObject != null && dataObject instanceof DesignDataObject ?
        ((DesignDataObject) dataObject).getDesigner() : null;
    }
    
    public MultiViewElement createElement() {
      ScreenDesigner screenDesigner = null;
      Designer designer = getDesigner();
      if (designer != null) {
        screenDesigner = designer.getScreenDesigner();
      }
      return screenDesigner == null ? MultiViewFactory.BLANK_ELEMENT : screenDesigner;
    }

    public String getDisplayName() {
      return NbBundle.getMessage(
        designerClass == null ? (designerClass = classForName("org.netbeans.modules.mvd.ui.editors.Designer")) : designerClass, // NOI18N
        "LBL_Designer_ScreenTopComponent"); // NOI18N
    }

    public HelpCtx getHelpCtx() {

        return ScreenDesigner.HELP_CTX;
    }
    public java.awt.Image getIcon() {
      return IMAGE;
    }
    public int getPersistenceType() {

        return TopComponent.PERSISTENCE_NEVER;
    }

    public String preferredID() {

        return MV_SCREEN_DESIGNER_ID;
    }

  }
  
  /**
   * Leaf node whose lookup holds only this editor's data object; it refuses every node operation
   * and returns no icons, properties or customizer.
   */
  private class JustDataObjectNode extends Node {
    
    public JustDataObjectNode() {
      super(Children.LEAF, Lookups.fixed(new Object[] { getDataObject() } ));
    }
    
    public Node cloneNode() {
      return null;
    }
    
    public java.awt.Image getIcon(int type) {
      return null;
    }
    
    public java.awt.Image getOpenedIcon(int type) {
      return null;
    }
    
    public HelpCtx getHelpCtx() {
      return null;
    }
    
    public boolean canRename() {
      return false;
    }
    
    public boolean canDestroy() {
      return false;
    }
    
    public Node.PropertySet[] getPropertySets() {
      return new Node.PropertySet[0];
    }
    
    public Transferable clipboardCopy() throws IOException {
      return null;
    }
    
    public Transferable clipboardCut() throws IOException {
      return null;
    }
    
    public Transferable drag() throws IOException {
      return null;
    }
    
    public boolean canCopy() {
      return false;
    }
    
    public boolean canCut() {
      return false;
    }
    
    public PasteType[] getPasteTypes(Transferable t) {
      return new PasteType[0];
    }
    
    public PasteType getDropType(Transferable t, int action, int index) {
      return null;
    }
    
    public NewType[] getNewTypes() {
      return new NewType[0];
    }
    
    public boolean hasCustomizer() {
      return false;
    }
    
    public Component getCustomizer() {
      return null;
    }
    
    public Handle getHandle() {
      return null;
    }
    
  }

/**
 * Class objects resolved on first use by classForName and cached in these static fields; the
 * caching is not synchronized, so at worst the same class is looked up twice.
 */
static Class classPathProviderClass;
static Class propertyChangeListenerClass;
static Class designerClass;
static Class antProjectHelperClass;
static Class multiViewDescriptionClass;
static Class dataObjectClass;
/**
 * A missing class becomes a NoClassDefFoundError carrying the original exception as cause, which
 * is unchecked, so callers need no exception handling.
 */
static Class classForName(String name) {
try {
return Class.forName(name);
} catch (ClassNotFoundException x) {
throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
}
}
}
