/*
 * Builds the security tab: the certificate panel on top and, below a separator, the trusted sites
 * area with a label, a two-column table of host and date added, segmented add/remove buttons and a
 * help button. TrustedSitesController ties the table, its model and both actions to one shared
 * list field, a sorted snapshot of MacOSXTrustedSitesList. Every fireTableDataChanged on the model
 * reloads that snapshot through SORTER, so edits, additions, removals and header clicks all change
 * the site list first and then refresh.
 */
package com.sun.deploy.panel;

import com.sun.deploy.resources.ResourceManager;
import com.sun.deploy.security.MacOSXTrustedSitesList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.text.Caret;

public class AppleSecurityPanel extends JPanel {

    /**
     * Constructs the security panel with the certificates and trusted sites.
     */
    public AppleSecurityPanel(Frame parent) {
        super();
        this.setLayout(new BorderLayout());
        this.setBorder(BorderFactory.createEmptyBorder(8, 14, 5, 14));
        this.add(createCertificatesPanel(), BorderLayout.NORTH);
        this.add(createContentPane(parent), BorderLayout.CENTER);
    }

    /**
     * Creates certificates subpanel.
     */
    private static Component createCertificatesPanel() {
        SecurityPanel certificatesPanel = new SecurityPanel();
        certificatesPanel.setBorder(BorderFactory.createEmptyBorder());
        return certificatesPanel;
    }

    /**
     * Creates the content pane with a separator above the trusted sites list.
     */
    static Component createContentPane(Frame parent) {
        JPanel contentPane = new JPanel(new BorderLayout());
        JSeparator s = new JSeparator();
        s.setForeground(Color.gray);
        contentPane.add(s, BorderLayout.NORTH);
        contentPane.add(createTrustedSitesList(parent), BorderLayout.CENTER);
        return contentPane;
    }

    ////////
    //////// Trust Sites List
    ////////
    /**
     * Creates the trusted sites list with its label, table and buttons.
     */
    private static Component createTrustedSitesList(Frame parent) {
       JPanel sslPane = new JPanel(new BorderLayout());
       Component header = createTrustedSitesLabel();
       sslPane.add(header, BorderLayout.NORTH);

       // One controller is shared by the table and the buttons, so Add and Remove act on the same
       // table and model that are shown.
       TrustedSitesController trustedSites = new TrustedSitesController();
       Component siteList = createTrustedSitesTable(trustedSites);
       sslPane.add(siteList, BorderLayout.CENTER);
       Component buttons = createTrustedSitesButtons(trustedSites, parent);
       sslPane.add(buttons, BorderLayout.SOUTH);

       return sslPane;
    }

    /**
     * Holds the trusted sites table, its model and its actions.
     */
    static class TrustedSitesController {

       /**
        * Instance field initializers (model, table, actions, sort flags) run before this body, so
        * table and removeAction already exist when the listeners are attached.
        */
       public TrustedSitesController() {
           table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
           // Remove is enabled only while the selection listener sees a selected row.
           removeAction.setEnabled(false); // turn off for nothing selected;
           table.getSelectionModel().addListSelectionListener(new
               ListSelectionListener() {
               public void valueChanged(ListSelectionEvent e) {
                   boolean selected = !table.getSelectionModel().isSelectionEmpty();
                   removeAction.setEnabled(selected);
               }
           });
           // Whenever a table property changes and no cell is being edited, the listener asks the
           // site list to remove the empty-host entry, the placeholder that addAction creates, and
           // then reloads the snapshot.
           table.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange (PropertyChangeEvent evt) {
                    if (table.isEditing()) {
                        // nothing to do if being edited
                    } else {
                        trustedSitesList.removeTrustedSite("");
                        model.fireTableDataChanged();
                    }
                }
           });
           // Clicking the site column first switches from date to host order, keeping the
           // direction, and a further click flips the direction; the date column works the same
           // way. From the default of date descending: site gives host descending, site again
           // gives host ascending, then date gives date ascending.
           table.getTableHeader().addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    TableColumnModel columnModel = table.getTableHeader().getColumnModel();
                    int viewColumn = columnModel.getColumnIndexAtX(e.getX());
                    int column = columnModel.getColumn(viewColumn).getModelIndex();
                    if (column == 0) {
                        if (sortByDate) {
                            sortByDate = false;
                        } else {
                            sortAcending = !sortAcending;
                        }
                    } else {
                        if (sortByDate) {
                            sortAcending = !sortAcending;
                        } else {
                            sortByDate = true;
                        }
                    }
                    refreshTableSort();
                }
          });
          // Applies the initial sort state to the header and loads the first snapshot; list stays
          // null until this first refresh.
          refreshTableSort();
       }

       /**
        * Publishes the sort column and direction as header client properties, which the look and
        * feel uses to draw the sort indicator, then reloads the rows in the new order.
        */
       void refreshTableSort() {
           JTableHeader header = table.getTableHeader();
           header.putClientProperty("JTableHeader.selectedColumn",
               sortByDate ? 1 : 0);
           String direction = sortAcending ? "ascending" : "descending";
           header.putClientProperty("JTableHeader.sortDirection", direction);
           model.fireTableDataChanged();
       }

       class TrustedSitesModel extends DefaultTableModel {

           @Override
           public boolean isCellEditable(int row, int column) {
               if (column == 0) {
                   return true;
               } else {
                   return false; // keep date/time constant
               }
           }

           final String SITE = getMessage("control.panel.security.trustedsites.site"); // NOI18N
           final String DATE = getMessage("control.panel.security.trustedsites.date_added"); // NOI18N

           @Override
           public String getColumnName(int column) {
               return column == 0 ? SITE : DATE;
           }

           @Override
           public int getColumnCount() {
               return 2;
           }

           @Override
           public int getRowCount() {
               if (list == null) {
                   return 0;
               } else {
                   return list.size();
               }
           }

           /**
            * The format uses the default locale's date-time style; DateFormat.format(Object)
            * accepts a number and treats it as milliseconds since the epoch.
            */
           final DateFormat format = DateFormat.getDateTimeInstance();

           @Override
           public Object getValueAt(int row, int column) {
               if (list == null) {
                   return ""; // table cleared before a sort
               }
               // Rows index the sorted snapshot directly, so row numbers follow the current sort,
               // not insertion order.
               MacOSXTrustedSitesList.TrustedSite trustedSite = list.get(row);
               if (column == 0) {
                   return trustedSite.host;
               } else {
                   return format.format(trustedSite.dateAdded);
               }
           }

           /**
            * A negative row, as returned by getSelectedRow when nothing is selected, is ignored.
            * Otherwise the site is removed by host and the rows are reloaded, so indices after it
            * shift.
            */
           public void removeRow(int row) {
               if (row < 0) {
                   return;
               }
               MacOSXTrustedSitesList.TrustedSite trustedSite = list.get(row);
               trustedSitesList.removeTrustedSite(trustedSite.host);
               fireTableDataChanged();
           }

           /**
            * An edit that leaves the host unchanged only restores the selection. Any other value
            * becomes a delete plus an insert, because sites are keyed by host and the new host may
            * sort to a different row.
            */
           @Override
           public void setValueAt(Object value, final int row, int column) {
              // need remove the old value and allow for adding new row
              // because of sorting the table
              if ("".equals(value) || !value.equals(table.getValueAt(row, 0))) { // NOI18N
                  removeRow(row);
                  final String host = ("" + value).trim(); // NOI18N
                  // A blank or whitespace-only value, such as an untouched new row, is dropped
                  // once the old entry is gone.
                  if ("".equals(host)) { // NOI18N
                      return;
                  }
                  trustedSitesList.addTrustedSite(host);
                  fireTableDataChanged();
                  // Deferred until after the editor stops and the refresh is processed; it then
                  // scans the new snapshot for the host and selects and reveals the first row that
                  // matches.
                  SwingUtilities.invokeLater(new Runnable() {
                      public void run() {
                          for (int match = 0; match < list.size(); match++) {
                            Object toCompare = table.getValueAt(match, 0);
                            if (host.equals(toCompare)) {
                                table.getSelectionModel().setSelectionInterval(match, match);
                                table.scrollRectToVisible(table.getCellRect(match, 0, true));
                                break;
                            }
                          }
                      }
                  });
              } else {
                  SwingUtilities.invokeLater(new Runnable() {
                      public void run() {
                          table.getSelectionModel().setSelectionInterval(row, row);
                      }
                  });
              }
          }

           /**
            * Each refresh replaces list with what getTrustedSites returns for SORTER before
            * notifying the table, so the table reads the snapshot from its latest refresh.
            */
           @Override
           public void fireTableDataChanged() {
               list = trustedSitesList.getTrustedSites(SORTER);
               super.fireTableDataChanged();
           }

       }

       /**
        * All additions and removals in this controller go through this site list and are read back
        * on refresh.
        */
       final MacOSXTrustedSitesList trustedSitesList = MacOSXTrustedSitesList.getInstance();
       List<MacOSXTrustedSitesList.TrustedSite> list;

       final TrustedSitesModel model = new TrustedSitesModel();
       final JTable table = new JTable(model);

       /**
        * Inserts an empty-host placeholder, reloads the rows, then selects it and starts editing,
        * so the user types the host in place. The typed host is committed through setValueAt.
        */
       final AbstractAction addAction =
           new AbstractAction() {
               public void actionPerformed(ActionEvent e) {
                   trustedSitesList.addTrustedSite(""); // NOI18N
                   model.fireTableDataChanged();
                   table.requestFocusInWindow();
                   // The blank entry lands at one end under every sort. By host it sorts first
                   // ascending and last descending. By date it is newest, so it comes first
                   // descending and last ascending.
                   int match = 0;
                   // the empty entry is either the first or the last row
                   if (!"".equals(model.getValueAt(0, 0))) {
                       match = list.size()-1;
                   }
                   table.getSelectionModel().setSelectionInterval(match, match);
                   table.editCellAt(match, 0, e);
                   table.scrollRectToVisible(table.getCellRect(match, 0, true));
               }
           };

       /**
        * Reselects the same index, which now holds the next site, or the previous row if the
        * removed one was last; for example, with three rows, removing row 2 leaves two rows, so
        * row 1 is selected.
        */
       final AbstractAction removeAction =
           new AbstractAction() {
               public void actionPerformed(ActionEvent e) {
                   int row = table.getSelectedRow();
                   model.removeRow(row);
                   if (model.getRowCount() <= row) {
                       row--;  // pick previous row
                   }
                   table.getSelectionModel().setSelectionInterval(row, row);
                   table.scrollRectToVisible(table.getCellRect(row, 0, true));
               }
           };

       /**
        * Read by SORTER and refreshTableSort and changed only by header clicks; the table starts
        * sorted by date, newest first.
        */
       boolean sortByDate = true; // currently used
       boolean sortAcending = false; // if not, use descending order

       /**
        * Compares by dateAdded or by host ignoring case, negating the result for descending order;
        * for dates 100 and 200 the result is -1, which becomes 1 when descending, so 200 comes
        * first.
        */
       final Comparator SORTER = new Comparator() {
           public int compare( Object o1, Object o2 ){
               MacOSXTrustedSitesList.TrustedSite c1 =
                   (MacOSXTrustedSitesList.TrustedSite) o1;
               MacOSXTrustedSitesList.TrustedSite c2 =
                   (MacOSXTrustedSitesList.TrustedSite) o2;

               int result = sortByDate ?
                   Long.valueOf(c1.dateAdded).compareTo(Long.valueOf(c2.dateAdded)) :
                   c1.host.compareToIgnoreCase(c2.host);
               return sortAcending ? result : -result;
           }
       };
    }

    /**
     * Creates the label for the trusted sites table.
     */
    private static Component createTrustedSitesLabel() {
        JPanel sslPane = new JPanel(new BorderLayout());
        sslPane.setBorder(BorderFactory.createEmptyBorder(5, 0, 7, 0));
        JSmartTextArea label = new JSmartTextArea(
            getMessage("control.panel.security.trustedsites.label")); // NOI18N
        sslPane.add(label, BorderLayout.WEST);
        return sslPane;
    }

   /**
     * Creates the trusted sites table.
     */
    private static Component createTrustedSitesTable(TrustedSitesController trustedSites) {
        // Writes the focus border into the global UIManager defaults, so tables whose UI reads it
        // afterwards get it too, not only this one.
        UIManager.put("Table.focusCellHighlightBorder", // NOI18N
            BorderFactory.createLineBorder(UIManager.getColor("Table.selectionBackground"),1)); // NOI18N
        final JTable table = trustedSites.table;
        table.setIntercellSpacing(new Dimension(0, 1));
        Font f = table.getFont();
        table.setFont(f.deriveFont(f.getSize2D() - 1));
        // A 1 by 1 viewport preference lets the surrounding BorderLayout size the scroll pane,
        // rather than the row count.
        table.setPreferredScrollableViewportSize(new Dimension(1,1)); // take all space
        table.setRowHeight(19);

        // The editor text field reuses the table's reduced font and has a selection-colored line
        // border, so it matches the row being edited.
        JTextField field = new JTextField();
        field.setFont(table.getFont());
        Caret caret = field.getCaret();
        field.setBorder(BorderFactory.createLineBorder(UIManager.getColor("Table.selectionBackground"))); // NOI18N
        field.setCaret(caret);
        // Registered for Object, the class DefaultTableModel reports for every column, so both
        // columns use this editor; the Class is loaded once through classForName and cached in the
        // static objectClass.
        table.setDefaultEditor( (objectClass == null)? (objectClass = classForName("java.lang.Object")) : objectClass, new DefaultCellEditor( field ) );  // NOI18N
        JScrollPane sp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The corner beside the header gets a panel that paints the header cell border one pixel
        // wider than itself, so the header line continues above the vertical scrollbar.
        sp.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new JPanel() {
                final Border border = UIManager.getBorder("TableHeader.cellBorder"); // NOI18N
                @Override
                protected void paintComponent(java.awt.Graphics g) {
                    border.paintBorder(this, g, 0, 0, getWidth()+1, getHeight());
                }
        });
        return sp;
    }
    static Class objectClass;

    /**
     * Creates the panel with the Add and Remove buttons for the bottom of the
     * trusted sites panel
     */
    private static Component createTrustedSitesButtons(
            final TrustedSitesController trustedSites, Frame parent) {
        JPanel pane = new JPanel(new BorderLayout());
        JPanel addRemove = new JPanel(new BorderLayout());
        addRemove.setBorder(BorderFactory.createEmptyBorder(9, 0, 0, 0));
        addRemove.add(createTrustedSitesButtonsAddRemove(trustedSites, parent), BorderLayout.NORTH);
        pane.add(addRemove, BorderLayout.WEST);
        pane.add(createTrustedSitesHelpButton(), BorderLayout.EAST);
        return pane;
    }

    /**
     * Creates the panel with the help button for the bottom of the
     * trusted sites panel. A panel is used to add an empty space outside the
     * button border.
     */
    private static Component createTrustedSitesHelpButton() {
        JPanel helpPanel = new JPanel(new BorderLayout()) {
                @Override
                public void paint(java.awt.Graphics g){
                    // paints nothing
                }
        };
        helpPanel.setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 0));
        JButton helpButton = new JButton(new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                }
        });
        helpButton.putClientProperty("JButton.buttonType", "help"); // NOI18N
        helpPanel.add(helpButton, BorderLayout.SOUTH);
        helpButton.setFocusable(false);
        return helpPanel;
    }

    /**
     * Creates the panel with the Add and Remove buttons for the bottom of the
     * trusted sites panel
     */
    private static Component createTrustedSitesButtonsAddRemove(
            final TrustedSitesController trustedSites, Frame parent) {
        JPanel addRemove = new JPanel(new BorderLayout()) {
            @Override
            protected void paintComponent(java.awt.Graphics g) {
                g.setColor(Color.gray);
                g.fillRect(0, 0, getWidth(), getHeight());
                super.paintComponent(g);
            }
        };
        addRemove.setBorder(BorderFactory.createEmptyBorder(1, 0, 1, 0));
        final Insets buttonMargin = new Insets(0,2,0,2);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // Both buttons wrap the controller's actions, so Remove is enabled and disabled with
        // removeAction as the table selection changes.
        JButton add = new JButton(trustedSites.addAction);
        add.setIcon(new ImageIcon(toolkit.getImage("NSImage://NSAddTemplate")));
        // The segmentedGradient type with first and last positions has Aqua draw the two buttons
        // as one segmented control.
        add.putClientProperty("JButton.buttonType", "segmentedGradient"// NOI18N
            );
        add.putClientProperty("JButton.segmentPosition", "first"); // NOI18N
        add.setMargin(buttonMargin);
        addRemove.add(add, BorderLayout.WEST);
        JButton remove = new JButton(trustedSites.removeAction);
        remove.setIcon(new ImageIcon(toolkit.getImage("NSImage://NSRemoveTemplate")));
        remove.putClientProperty("JButton.buttonType", "segmentedGradient"// NOI18N
            );
        remove.putClientProperty("JButton.segmentPosition", "last"); // NOI18N
        remove.setMargin(buttonMargin);
        addRemove.add(remove, BorderLayout.EAST);
        return addRemove;
    }

    /*
     * I18N support
     */
    private static String getMessage(String key) {
        return ResourceManager.getMessage(key);
    }

     /**
      * Wraps ClassNotFoundException in a NoClassDefFoundError with the original as its cause, so a
      * missing class fails as an unchecked error.
      */
     static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
