/*
 * Table model for received messages. allMessages holds every message, and messages holds the ones
 * that pass the current state's filter; messages backs the table rows. Each States constant lists
 * its columns and filters messages, and each Columns constant supplies a header, a value class and
 * how to get a cell value from a Message. addMessage fires a row insert only for a visible
 * message. changeState rebuilds the visible list and fires a structure change. The removal methods
 * drop messages from both lists and then fire a full data change.
 */
package org.netbeans.modules.javame.jsr205.output;

import com.sun.jme.toolkit.wmatool.api.CBS;
import com.sun.jme.toolkit.wmatool.api.MMS;
import com.sun.jme.toolkit.wmatool.api.Message;
import com.sun.jme.toolkit.wmatool.api.MessagePart;
import com.sun.jme.toolkit.wmatool.api.SMS;
import com.sun.jme.toolkit.wmatool.api.SinglePartMessage;
import com.sun.jme.toolkit.wmatool.impl.SimpleMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.table.AbstractTableModel;

import org.openide.util.NbBundle;

/**
 *
 * Manages list of incoming messages and adjusts columns depending
 * on the chosen type of messages.
 *
 */
class MessageModel extends AbstractTableModel {

    private static final Logger logger = Logger.getLogger(MessageModel.class.getCanonicalName());

    /**
     * Each constant has a bundled header name, the class reported to the table, and getValue,
     * which computes the cell from a message each time it is asked.
     */
    private enum Columns {

        TYPE(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("column.type"), String.class) {

            @Override
            Object getValue(Message message) {
                return message.getMessageType().name();
            }
        },
        SENDER(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("column.sender"), String.class) {

            @Override
            Object getValue(Message message) {
                String address = message.getSourceAddress();
                return address == null || address.length() == 0 ? "" : address.substring("abc://".length(), address.length());
            }
        },
        DESTINATION(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("column.destination"), String.class) {

            @Override
            Object getValue(Message message) {
                // SMS and CBS show their destination port, and MMS shows its application id, each
                // formatted through a bundle message; any other type gives null.
                switch (message.getMessageType()) {
                    case SMS:
                        return NbBundle.getMessage(MessageModel.class, "WmaOutputPanel.Destination.Port", ((SMS) message).getDestinationPort());
                    case CBS:
                        return NbBundle.getMessage(MessageModel.class, "WmaOutputPanel.Destination.Port", ((CBS) message).getDestinationPort());
                    case MMS:
                        return NbBundle.getMessage(MessageModel.class, "WmaOutputPanel.Destination.ApplicationID", ((MMS) message).getApplicationId());
                    default:
                        return null;
                }
            }
        },
        /**
         * The value class is CellValue so a renderer can read the tooltip and error flags.
         */
        MESSAGE(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("column.message"), CellValue.class) {

            @Override
            Object getValue(Message message) {
                switch (message.getMessageType()) {
                    case MMS:
                        MMS mms = (MMS) message;
                        StringBuilder sb = new StringBuilder();
                        // Concatenates the decoded content of every text/plain part in order;
                        // parts of other MIME types are skipped.
                        for (MessagePart part : mms.getParts()) {
                            if (part.getMimeType().equals("text/plain")) {
                                String encoding = part.getEncoding();
                                byte[] content = part.getContent();
                                // When no encoding is declared, or the JVM does not support the
                                // declared one, the bytes are decoded with the platform default
                                // charset.
                                if (encoding == null) {
                                    sb.append(new String(content));
                                } else {
                                    try {
                                        sb.append(new String(content, encoding));
                                    } catch (UnsupportedEncodingException ex) {
                                        sb.append(new String(content));
                                    }
                                }

                            }
                        }
                        // When no text was collected, the cell shows the bundled binary
                        // placeholder with the error flag on and tooltip off.
                        if (sb.length() == 0) {
                            return new CellValue(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("binary.msg"), false, true);
                        }
                        return new CellValue(sb.toString());
                    case SMS:
                    case CBS:
                        // SMS and CBS are read through SimpleMessage. Text data is shown as it is,
                        // and binary data gets the same placeholder as MMS.
                        SimpleMessage sm = (SimpleMessage) message;
                        if (sm.getDataType() == SinglePartMessage.DataType.TEXT) {
                            return new CellValue(sm.getTextData());
                        } else {
                            return new CellValue(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("binary.msg"), false, true);
                        }
                    default:
                        return null;
                }
            }
        },
        MMS_SUBJECT(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("column.mms.subject"), String.class) {

            @Override
            Object getValue(Message message) {
                // Only the MMS state lists this column, and that state shows only MMS messages, so
                // this check passes in normal use.
                if (message.getMessageType() != Message.MessageType.MMS) {
                    throw new IllegalArgumentException("Must be MMS");
                }
                return ((MMS) message).getSubject();
            }
        },
        MMS_PART_NUMBER(org.openide.util.NbBundle.getBundle(MessageModel.class).getString("column.mms.parts"), Integer.class) {

            @Override
            Object getValue(Message message) {
                if (message.getMessageType() != Message.MessageType.MMS) {
                    throw new IllegalArgumentException("Must be MMS");
                }
                return ((MMS) message).getParts().size();
            }
        };
        private final String name;
        private final Class clazz;

        abstract Object getValue(Message message);

        private Columns(String name, Class clazz) {
            this.name = name;
            this.clazz = clazz;
        }

        public String getName() {
            return name;
        }

        public Class<?> getValueClass() {
            return clazz;
        }
    };

    /**
     * Each state lists its columns in display order together with a filter. ALL adds the TYPE
     * column and shows every message, and each other state shows only its own message type.
     */
    public enum States {

        ALL(Columns.TYPE, Columns.SENDER, Columns.DESTINATION, Columns.MESSAGE) {
            @Override
            boolean showMessage(Message msg) {
                return true;
            }
        },
        SMS(Columns.SENDER, Columns.DESTINATION, Columns.MESSAGE) {
            @Override
            boolean showMessage(Message msg) {
                return msg.getMessageType() == Message.MessageType.SMS;
            }
        },
        CBS(Columns.SENDER, Columns.DESTINATION, Columns.MESSAGE) {
            @Override
            boolean showMessage(Message msg) {
                return msg.getMessageType() == Message.MessageType.CBS;
            }
        },
        MMS(Columns.SENDER, Columns.DESTINATION, Columns.MMS_SUBJECT, Columns.MESSAGE, Columns.MMS_PART_NUMBER) {
            @Override
            boolean showMessage(Message msg) {
                return msg.getMessageType() == Message.MessageType.MMS;
            }
        };
        private Columns[] columns;

        private States(Columns... columns) {
            this.columns = columns;
        }

        private Columns[] getColumns() {
            return columns;
        }

        abstract boolean showMessage(Message msg);
    };
    /**
     * allMessages keeps arrival order; row indexes always refer to messages, the filtered subset.
     */
    private List<Message> allMessages = new ArrayList<Message>();
    private List<Message> messages = new ArrayList<Message>();
    /**
     * The model starts in ALL, which shows every message with four columns.
     */
    private States state = States.ALL;

    public void addMessage(Message msg) {
        allMessages.add(msg);
        if (state.showMessage(msg)) {
            messages.add(msg);
            // Fires an insert for the new last row only. A hidden message stays in allMessages
            // until a state that shows it is chosen.
            fireTableRowsInserted(messages.size() - 1, messages.size() - 1);
        }
    }

    public void clear() {
        allMessages.clear();
        messages.clear();
        fireTableDataChanged();
    }

    public void clearVisible() {
        // Removes only the currently shown messages from the full list; messages hidden by the
        // filter are kept.
        allMessages.removeAll(messages);
        messages.clear();
        fireTableDataChanged();
    }

    public void changeState(States newState) {
        // Choosing the same state again returns early, so the table's columns are not rebuilt.
        if (state == newState) {
            return;
        }
        state = newState;
        messages.clear();
        // Rebuilds the visible list from allMessages, keeping arrival order.
        for (Message msg : allMessages) {
            if (state.showMessage(msg)) {
                messages.add(msg);
            }
        }
        // A structure change is needed because each state has a different column set; the data
        // change then refreshes the rows.
        fireTableStructureChanged();
        fireTableDataChanged();
    }

    public int getRowCount() {
        return messages.size();
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return state.getColumns()[column].getValueClass();
    }

    @Override
    public String getColumnName(int column) {
        return state.getColumns()[column].getName();
    }

    public int getColumnCount() {
        return state.getColumns().length;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Cell values are computed from the message on every call rather than stored.
        return state.getColumns()[columnIndex].getValue(messages.get(rowIndex));
    }

    public Message getMessageAtRow(int row) {
        return messages.get(row);
    }

    /**
     * Turns row indexes into messages before removing anything, so earlier removals cannot shift
     * later indexes. The messages are then dropped from both lists, and an empty array still fires
     * a data change.
     */
    void removeItemsByIndeces(int[] items) {
        List<Message> toBeRemoved = new ArrayList<Message>(items.length);
        for (int item : items) {
            toBeRemoved.add(getMessageAtRow(item));
        }
        allMessages.removeAll(toBeRemoved);
        messages.removeAll(toBeRemoved);
        fireTableDataChanged();
    }
}
