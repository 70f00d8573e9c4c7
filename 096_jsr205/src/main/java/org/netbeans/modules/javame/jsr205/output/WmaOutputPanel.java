/*
 * Lists the messages the WMA tool delivers and names the window after the tool's phone number. The
 * constructor builds a filter box and a clear button over a table backed by MessageModel. It then
 * registers the panel with the tool from the WmaToolProvider in the default lookup, as SMS, CBS
 * and MMS receiver and as tool user. Every callback from the tool hands its work to the event
 * thread with invokeLater before touching the model or the window title. A double click on a row
 * opens a dialog with the parts of an MMS; other message types open nothing.
 */
package org.netbeans.modules.javame.jsr205.output;

import com.sun.jme.toolkit.wmatool.api.CBS;
import com.sun.jme.toolkit.wmatool.api.CBSReceiver;
import com.sun.jme.toolkit.wmatool.api.MMS;
import com.sun.jme.toolkit.wmatool.api.MMSReceiver;
import com.sun.jme.toolkit.wmatool.api.Message;
import com.sun.jme.toolkit.wmatool.api.SMS;
import com.sun.jme.toolkit.wmatool.api.SMSReceiver;
import com.sun.jme.toolkit.wmatool.api.WMATool;
import com.sun.jme.toolkit.wmatool.api.WMAToolUser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

import org.netbeans.modules.javame.jsr205.wmaTool.WmaToolProvider;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

/**
 * The messages the WMA tool receives, in a table that a filter limits to SMS, CBS or MMS; a double click
 * on an MMS shows its parts. The window's title carries the tool's phone number.
 */
final class WmaOutputPanel extends JPanel implements SMSReceiver, CBSReceiver, MMSReceiver, WMAToolUser {

    private final WmaOutputTopComponent topComponent;
    private final MessageModel model = new MessageModel();
    private final JTable table = new JTable(model);

    WmaOutputPanel(WmaOutputTopComponent topComponent) {
        super(new BorderLayout());
        this.topComponent = topComponent;
        final JComboBox<MessageModel.States> filter = new JComboBox<MessageModel.States>(MessageModel.States.values());
        // Each selection passes the chosen MessageModel state to changeState.
        filter.addActionListener(e -> model.changeState((MessageModel.States) filter.getSelectedItem()));
        JButton clear = new JButton(NbBundle.getMessage(WmaOutputPanel.class, "WmaOutputPanel.clear")); // NOI18N
        clear.addActionListener(e -> model.clearVisible());
        JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bar.add(filter);
        bar.add(clear);
        add(bar, BorderLayout.NORTH);
        // Renderer for CellValue columns: the cell's value becomes the tooltip when isTooltip is
        // set, and isErrorMsg cells are drawn grey, while others take the table's foreground.
        table.setDefaultRenderer(CellValue.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int column) {
                // The default renderer sets text and selection colours first; the lines below only
                // adjust the tooltip and the foreground.
                super.getTableCellRendererComponent(t, value, selected, focus, row, column);
                CellValue cell = (CellValue) value;
                setToolTipText(cell != null && cell.isTooltip() ? cell.getValue() : null);
                setForeground(cell != null && cell.isErrorMsg() ? Color.GRAY : t.getForeground());
                return this;
            }
        });
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = table.rowAtPoint(e.getPoint());
                // rowAtPoint gives -1 outside any row, so double clicks below the last row are
                // ignored.
                if (e.getClickCount() == 2 && row >= 0) {
                    // Converts the view row to a model row so the right message is found if the
                    // view order differs from the model's.
                    showParts(model.getMessageAtRow(table.convertRowIndexToModel(row)));
                }
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);

        // Registration happens once, in the constructor; the panel receives messages from then on.
        WMATool tool = Lookup.getDefault().lookup(WmaToolProvider.class).getWmaTool();
        tool.registerSMSReceiver(this);
        tool.registerCBSReceiver(this);
        tool.registerMMSReceiver(this);
        tool.addUser(this);
        // Called once here so the title shows the current number before any change arrives.
        phoneNumberChanged(tool.getPhoneNumber());
    }

    private void showParts(Message message) {
        if (message instanceof MMS) {
            DialogDisplayer.getDefault().notify(new DialogDescriptor(new MMSContentPanel(((MMS) message).getParts()),
                    ((MMS) message).getSubject()));
        }
    }

    private void add(final Message message) {
        // invokeLater moves the model change onto the event thread, whatever thread the tool calls
        // from, as Swing table models require.
        SwingUtilities.invokeLater(() -> model.addMessage(message));
    }

    public void smsReceived(SMS message) {
        add(message);
    }

    public void cbsReceived(CBS message) {
        add(message);
    }

    public void mmsReceived(MMS message) {
        add(message);
    }

    public void phoneNumberChanged(final String newNumber) {
        SwingUtilities.invokeLater(() -> topComponent.setName(WmaOutputTopComponent.NAME_PREFIX + newNumber));
    }

    public void connectionLost() {
        // the messages received so far stay listed
    }
}
