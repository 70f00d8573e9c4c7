package org.netbeans.modules.mvd.ui.editors.screen;

import java.awt.BasicStroke;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;

/**
 * JLabel with extended capability to allow 
 * an arbitrary portion of the text in it to be underlined.
 */
class UJLabel extends JLabel implements MouseListener, MouseMotionListener { 

    // attributes
    private String underlinedText; // the text which is shown underlined, if clicked => fires the appropriate action for this text
    /**
     * Last text set; mouseClicked fires its action.
     */
    private UActionText uActionText; 
    private boolean underlined = false; // true if an extra underline is shown for the hyperlink
    private boolean showHandPointer = false; // true if in underlined region and hence hand pointer & actions need to be enabled
    /**
     * Dashed line: 4 units drawn, 2 skipped, with round caps and joins.
     */
    private static final Stroke HYPERLINK_STROKE = new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.0f, new float[] {4.0f, 2.0f}, 0.0f);
    /**
     * Guards against registering this label as its own listener twice.
     */
    private boolean mouseListenerActivated = false; // true if mouse-listener has been activated
    
    // cached rectangle of underline rendered region
    private Rectangle underlinedTextRectangle; 
    
    // constructor
    public UJLabel() {
        super();
        
        // set this opaque
        setOpaque(false);
    }
    
    /**
     * changes the underlined state
     */
    public void setUnderlined(boolean underlined) {
        if (this.underlined != underlined) {
            this.underlined = underlined;            
            repaint(); // repaint
        }
    }
    
    /**
     * @return true if the hyperlink underline is painted
     */
    public boolean isUnderlined() {
        return this.underlined;
    }
    
    /**
     * The label can be made active or inactive.
     * <b> by default, this component is deactivated, and becomes
     * active only when MouseListeners are added to it.
     *
     * This method adds or removes the control offered by adding or removing mouselisteners.
     */
    public synchronized void setActive(boolean active) {
        // Activating registers the mouse and motion listeners and shows the underline.
        // Deactivating also resets the cursor, so a hand pointer is not left behind.
        if (active) {
            if (!mouseListenerActivated) {
                this.addMouseListener(this);
                addMouseMotionListener(this);
                this.mouseListenerActivated = true;
                setUnderlined(true);
            }
        } else {
            if (this.mouseListenerActivated) {
                this.removeMouseListener(this);
                removeMouseMotionListener(this);
                this.mouseListenerActivated = false;
                setUnderlined(false);
                setShowHandPointer(false);
            }
        }
    }
    
    /**
     * @return true if this is active
     */
    public boolean isActive() {
        return this.mouseListenerActivated;
    }
    
    /**
     * @return true if a hand pointer is shown currently
     */
    private boolean isShowHandPointer() {
        return this.showHandPointer;
    }
    
    /**
     * Makes the hand pointer to be either shown or not shown.
     */
    private void setShowHandPointer(boolean showHandPointer) {
        this.showHandPointer = showHandPointer;

        if (showHandPointer) {
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        else {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    /**
     * sets the UActionText
     */
    public void setUActionText(UActionText uText) {
        if (uText != null) {
            // An equal text, compared by its strings only, leaves the label and the cached
            // underline as they are; its action is still stored.
            if (!uText.equals(this.uActionText)) {
                this.uActionText = uText;
                
                setText(uText.getBaseText());
                this.underlinedText = uText.getUnderlinedText();
                
                // Dropping the cached rectangle makes the next paint recompute it for the new
                // text.
                this.underlinedTextRectangle = null;
                repaint();
            }
            this.uActionText = uText;
        } else {
            if (this.uActionText != null) {
                this.uActionText = null;
                
                setText(null);
                this.underlinedText = null;
                
                this.underlinedTextRectangle = null;
                repaint();
            }
        }
    }
    
    /**
     * overridden method to paint the underline
     */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2D = (Graphics2D) g;
        
        // see if a line needs to be drawn
        if (this.underlined) {
            
            // Computed on each paint because it needs the Graphics' font metrics and the
            // current size.
            underlinedTextRectangle = getUnderlinedTextRectangle(g);
            
            if (underlinedTextRectangle != null) {
                // save old stroke
                Stroke oldStroke = g2D.getStroke();
                
                // draw the underline
                g2D.setStroke(HYPERLINK_STROKE);
                // The rectangle holds the line's length in width and its y again in height, so
                // the line ends at x plus width.
                g2D.drawLine(underlinedTextRectangle.x, underlinedTextRectangle.y, underlinedTextRectangle.x + underlinedTextRectangle.width, underlinedTextRectangle.y);
                
                // restore old stroke
                g2D.setStroke(oldStroke);
            }
        } // end of is underlined            
    }
    
    // get the rectangle describing the underline of the underlined text
    private Rectangle getUnderlinedTextRectangle(Graphics g) {        
        String baseText = getText();

        if ((baseText != null) && (underlinedText != null)) {
            Insets i = getInsets();
            
            FontMetrics fm = g.getFontMetrics();
            Rectangle r = getBounds();
            
            // x1 is the pixel width of the text before the first occurrence of underlinedText; for
            // "Click here" with "here" it is the width of "Click ".
            int x1 = fm.stringWidth(baseText.substring(0, baseText.indexOf(underlinedText)));
            // Two pixels below the component height minus the font descent.
            int y1 = (r.height - fm.getDescent()) + 2;
            // The line ends at the end of the underlined text, clamped to the label width minus the
            // right inset so it stays inside the component.
            int x2 = Math.min(fm.stringWidth(baseText.substring(0, baseText.indexOf(underlinedText) + underlinedText.length())), (getBounds().width - i.right));

            return new Rectangle(x1, y1, x2 - x1, y1); // only the line
        }

        return null;
    }
    
    /** 
     * Tells whether the point relative to this JLabel, 
     * lies in the region where the underline falls.
     */
    private boolean pointsToUnderlinedRegion(Point p) {
        if (this.underlinedTextRectangle != null) {
            // The mouse y is replaced by a fixed y just below the line, so in effect only the
            // mouse x is tested. Until the first underlined paint the rectangle is null and
            // nothing counts as a hit.
            Point np = new Point(p.x, (underlinedTextRectangle.y + 1)); // a point 1-pixel below the underline
            return underlinedTextRectangle.contains(np);
        }
                
        return false;
    }
    
    /** 
     * Invoked when the mouse exits a component.
     */
    public void mouseExited(MouseEvent e) {
        setShowHandPointer(false);
    }
    
    /** 
     * Invoked when the mouse enters a component.
     */
    public void mouseEntered(MouseEvent e) {
        
        // same as if the mouse has moved
        mouseMoved(e);
    }
    
    /**
     * checks if subregion in this is under the mouse
     */
    public void mouseMoved(MouseEvent e) {
        // this event is invoked only when mouse is over this region
            
        // if in subregion.
        if (pointsToUnderlinedRegion(e.getPoint())) {
            // Motion events arrive only while the label is active.
            setShowHandPointer(true);
        }
        else {
            setShowHandPointer(false);
        }
    }
    
    /**
     * If subregion is clicked, invoke the associated action 
     */
    public void mouseClicked(MouseEvent mouseEvent) {
        // Fires on a left click over the underline, or, when the text has no underlined part, on a
        // click with any button anywhere on the label. The action command is the underlined text,
        // which may be null.
        if ( (uActionText != null) && (uActionText.getTextAction() != null)
                && ( ( (mouseEvent.getButton() == MouseEvent.BUTTON1) && (pointsToUnderlinedRegion(mouseEvent.getPoint())) )
                        || (uActionText.getUnderlinedText() == null) ) ) {
            
                uActionText.getTextAction().actionPerformed(new ActionEvent(this, 0, uActionText.getUnderlinedText()));
        }
    }
    
    /** 
     * Invoked when a mouse button has been pressed on a component.
     */
    public void mousePressed(MouseEvent mouseEvent) {}
    
    /** 
     * Invoked when a mouse button has been released on a component.
     */
    public void mouseReleased(MouseEvent mouseEvent) {}
    
    public void mouseDragged(MouseEvent e) {}
    
}
