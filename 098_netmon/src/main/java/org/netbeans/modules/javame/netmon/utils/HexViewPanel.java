/*
 * Shows a byte stream in three side-by-side monospaced text areas: the hexadecimal offset of each
 * row, the bytes as two-digit hex, and the same bytes as characters. Bytes passed to update are
 * copied and appended on the Swing event thread to bodyBytes, which holds the whole stream.
 * calcView derives the bytes per row from the panel width. When that count changes, showBytes
 * rebuilds all three areas from the buffer; otherwise updateBytes appends only the new bytes.
 * Resizing or showing the panel reruns the width check, and clearData empties everything and
 * resets the column count.
 */
package org.netbeans.modules.javame.netmon.utils;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.ByteArrayOutputStream;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;

import org.netbeans.modules.javame.common.storage.FileMapStorage;
import org.netbeans.modules.javame.common.storage.StorageDocument;
import org.openide.util.NbBundle;

/** Panel for convertion of bytes to hex/symblic view.
 */
public class HexViewPanel extends javax.swing.JPanel implements ComponentListener {

    private static final ResourceBundle bundle =
            NbBundle.getBundle(HexViewPanel.class);

    private static Logger logger = Logger.getLogger(HexViewPanel.class.getName());
    /**
     * Lookup tables indexed by unsigned byte value, filled once by the static block.
     */
    private static String symbolicChars[] = new String[256];
    private static String hexChars[] = new String[256];
    private JTextArea hexArea;
    private JTextArea textArea;
    private JTextArea countArea;
    /**
     * Holds every byte received since the last clear; the full redraw in showBytes reads it again.
     */
    private ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();
    /**
     * Bytes per row; 0 means no layout yet, and then showBytes and updateBytes draw nothing.
     */
    private int cols;

    static {
        for (int i = 0; i < symbolicChars.length; i++) {
            // Control characters (codes 0-31 and 127-159) are shown as a dot, so line breaks and
            // other control codes do not disturb the rows; every other code is shown as the
            // character with that code.
            if (!Character.isISOControl((char) i)) {
                symbolicChars[i] = String.valueOf((char) i);
            } else {
                symbolicChars[i] = ".";
            }
            // Padded to two digits: for example, 10 gives "a", which is upper-cased to "A" and
            // then becomes "0A".
            hexChars[i] = Integer.toHexString(i).toUpperCase();
            if (hexChars[i].length() == 1) {
                hexChars[i] = "0" + hexChars[i];
            }
            hexChars[i].toUpperCase();
        }
    }

    /** Default constructor. */
    public HexViewPanel() {
        super(new GridBagLayout());

        hexArea = new JExtendedTextArea(new StorageDocument(new FileMapStorage()));
        textArea = new JExtendedTextArea(new StorageDocument(new FileMapStorage()));
        countArea = new JExtendedTextArea();

        // Keeps each caret where it is when text is appended, so new data does not move the view.
        disableCaretUpdates(hexArea, textArea, countArea);

        hexArea.setName(bundle.getString("CTL_HEX_AREA")); // NOI18N
        hexArea.setToolTipText(bundle.getString("HINT_HEX_AREA")); // NOI18N
        textArea.setName(bundle.getString("CTL_TEXT_AREA")); // NOI18N
        textArea.setToolTipText(bundle.getString("HINT_TEXT_AREA")); // NOI18N

        hexArea.setEditable(false);
        textArea.setEditable(false);
        countArea.setEditable(false);

        setFixedFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 12)); // NOI18N

        add(countArea, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.VERTICAL,
                new Insets(0, 0, 0, 0), 0, 0));
        add(hexArea, new GridBagConstraints(1, 0, 1, 1, 2.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 20, 0, 0), 0, 0));
        add(textArea, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 10, 0, 0), 0, 0));

        // Listens to its own resize and show events to recompute the row width.
        addComponentListener(this);
        setBackground(hexArea.getBackground());
    }

    private void disableCaretUpdates(JTextArea... textAreas) {
        if (textAreas == null) {
            return;
        }

        for (JTextArea textArea : textAreas) {
            Caret caret = textArea.getCaret();

            if (caret instanceof DefaultCaret) {
                ((DefaultCaret) caret).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
            }
        }
    }

    /**
     * Only hexArea and textArea are cleared through JExtendedTextArea.clearData, because only the
     * document constructor sets its doc field; countArea is cleared with setText.
     */
    public void clearData() {
        try {
            ((JExtendedTextArea) hexArea).clearData();
            hexArea.updateUI();
            ((JExtendedTextArea) textArea).clearData();
            textArea.updateUI();
            countArea.setText("");              // NOI18N
            countArea.updateUI();
            // Resetting cols makes the next calcView report a change, so the next data gets a full
            // redraw.
            cols = 0;

            // To be able to clear big data, reset bodyBytes stream.
            bodyBytes = new ByteArrayOutputStream();
        } catch (BadLocationException ex) {
            logger.log(Level.SEVERE, ex.getMessage());
        }
    }

    /** Recalculate view. */
    private synchronized void recalculateView() {
        if (calcView()) {
            showBytes();
        }
    }

    private void setFixedFont(java.awt.Font font) {
        super.setFont(font);
        hexArea.setFont(font);
        textArea.setFont(font);
        countArea.setFont(font);
    }

    @Override
    public Dimension getMinimumSize() {
        // Lets layouts shrink the panel to nothing; the resulting resize recomputes the row width.
        return new Dimension(0, 0);
    }

    /** Add bytes to view. */
    public void update(byte[] bytes, int length) {
        update(bytes, 0, length);
    }

    /** Add bytes to view. */
    public synchronized void update(byte[] bytes, final int offset, final int length) {
        // Copied because the append runs later on the event thread, after the caller may have
        // reused its array; an offset and length that run past the array end throw here.
        final byte[] bytesToAppend = new byte[length];
        System.arraycopy(bytes, offset, bytesToAppend, 0, length);

        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                bodyBytes.write(bytesToAppend, 0, length);
                // A changed column count needs a full redraw of the buffer, which already holds
                // the new bytes; otherwise only the new bytes are appended, and the new buffer
                // size locates them in the stream.
                if (calcView()) {
                    showBytes();
                } else {
                    updateBytes(bytesToAppend, bodyBytes.size());
                }
            }
        });
    }

    /** Add bytes to view. */
    public synchronized void update(byte[] bytes) {
        update(bytes, bytes.length);
    }

    private void updateBytes(byte[] bytes, int newSize) {
        // Nothing can be laid out without columns; a later resize shows the data.
        if (cols == 0) {
            return;
        }

        StringBuilder hexStb = new StringBuilder();
        StringBuilder txtStb = new StringBuilder();
        StringBuilder countStb = new StringBuilder();

        for (int i = 0; i < bytes.length; i++) {
            // i + newSize - bytes.length is the byte's position in the whole stream. For example,
            // with cols 8, an old size of 10 and 6 new bytes, the first byte is at 10, which is
            // column 2, so it gets a leading space and no address; the last byte is at 15, which
            // ends the row.
            if ((i + newSize - bytes.length) % cols == 0) {
                countStb.append(Integer.toHexString(newSize - bytes.length + i) + ":\n");   // NOI18N
            } else {
                hexStb.append(" ");                                         // NOI18N
            }

            hexStb.append(getHexValue(bytes[i]));
            txtStb.append(getSymbolicChar(bytes[i]));

            if (((i + newSize - bytes.length + 1) % cols == 0) && (newSize - bytes.length) > 0) {
                hexStb.append("\n");    // NOI18N
                txtStb.append("\n");    // NOI18N
            }
        }

        hexArea.append(hexStb.toString());
        textArea.append(txtStb.toString());
        countArea.append(countStb.toString());
    }

    private void showBytes() {

        // Nothing can be drawn before a width is known or after a clear.
        if (cols == 0 || bodyBytes.size() == 0) {
            return;
        }

        StringBuilder hexStb = new StringBuilder();
        StringBuilder txtStb = new StringBuilder();
        StringBuilder countStb = new StringBuilder();

        byte[] buf = bodyBytes.toByteArray();

        for (int i = 0; i < buf.length; i++) {
            // Each row starts with its offset in hex: for example, with cols 16 the rows are
            // labelled 0, 10 and 20.
            if (i % cols == 0) {
                countStb.append(Integer.toHexString(i) + ":\n"); // NOI18N
            }

            if (i % cols != 0) {
                hexStb.append(" ");                                    // NOI18N
            }

            hexStb.append(getHexValue(buf[i]));
            txtStb.append(getSymbolicChar(buf[i]));

            if (((i + 1) % cols) == 0) {
                hexStb.append("\n");    // NOI18N
                txtStb.append("\n");    // NOI18N
            }
        }

        // setText replaces all earlier content, so a redraw never duplicates rows.
        hexArea.setText(hexStb.toString());
        textArea.setText(txtStb.toString());
        countArea.setText(countStb.toString());
    }

    @Override
    public void componentHidden(ComponentEvent e) {
    }

    @Override
    public void componentMoved(ComponentEvent e) {
    }

    @Override
    public void componentResized(ComponentEvent e) {
        // A width change may alter the bytes per row; recalculateView redraws only when it does.
        recalculateView();
    }

    @Override
    public void componentShown(ComponentEvent e) {
        recalculateView();
    }

    private String getSymbolicChar(byte b) {
        // Maps a signed byte to 0-255: for example, -1 becomes 255 and 127 stays 127.
        return symbolicChars[b >= 0 ? (int) b : 256 + b];
    }

    private String getHexValue(byte b) {
        return hexChars[b >= 0 ? (int) b : 256 + b];
    }

    private synchronized boolean calcView() {
        if (bodyBytes.size() == 0) {
            return false;
        }

        // Works in character widths of the monospaced font, with 'm' giving the width of one
        // column.
        FontMetrics metrics = getFontMetrics(getFont());
        int columnWidth = metrics.charWidth('m');
        int totalCols = getWidth() / columnWidth;

        // Reserves room for the address column. For example, a width of 400 and a character width
        // of 7 give 57 columns; a 300-byte buffer has the address "12c", which takes 5 columns,
        // and 7 more are removed, leaving 45.
        totalCols -= Integer.toHexString(bodyBytes.size()).length() + 2;  // Address column
        totalCols -= 7;                 // Spaces and magic + 1 offset.

        // Each byte needs four columns, three in the hex area and one in the text area, so 45
        // columns give 11 bytes per row.
        int newCols = totalCols / 4;

        // An unchanged count means the current layout still fits, so no redraw is needed.
        if (cols == newCols) {
            return false;
        }

        // A width narrower than the reserved space gives a negative count, which is clamped to 0
        // and stops drawing until the panel widens.
        cols = Math.max(newCols, 0);
        hexArea.setColumns(cols * 3);
        textArea.setColumns(cols);

        return true;
    }

    class JExtendedTextArea extends JTextArea {

        Document doc;

        JExtendedTextArea() {
            super();
            init();
        }

        JExtendedTextArea(Document doc) {
            super(doc);

            this.doc = doc;

            init();
        }

        private void init() {
            setBorder(BorderFactory.createEmptyBorder());
        }

        public void clearData() throws BadLocationException {
            // doc is set only by the document constructor, so this works only on areas built with
            // it.
            doc.remove(0, doc.getLength());
        }
    }
}
