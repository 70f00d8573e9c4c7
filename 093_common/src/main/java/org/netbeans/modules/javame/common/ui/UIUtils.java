package org.netbeans.modules.javame.common.ui;

import java.awt.Color;

import javax.swing.UIManager;

/** Colours of the result views (tables, trees) of the Java ME tools. */
public final class UIUtils {

    public static final Color TABLE_SELECTION_BACKGROUND_COLOR = new Color(193, 210, 238);
    public static final Color TABLE_SELECTION_FOREGROUND_COLOR = Color.BLACK;
    public static final Color TABLE_VERTICAL_GRID_COLOR = new Color(214, 223, 247);

    private UIUtils() {
    }

    public static Color getProfilerResultsBackground() {
        Color c = UIManager.getColor("Table.background"); // NOI18N
        return c != null ? c : Color.WHITE;
    }

    public static Color getProfilerResultsForeground() {
        Color c = UIManager.getColor("Table.foreground"); // NOI18N
        return c != null ? c : Color.BLACK;
    }

    /** The colour of the alternate rows: white gives 244 grey, others lose 4% of each channel. */
    public static Color getDarker(Color c) {
        if (c.equals(Color.WHITE)) {
            return new Color(244, 244, 244);
        }
        return new Color((int) (c.getRed() * 0.96f), (int) (c.getGreen() * 0.96f), (int) (c.getBlue() * 0.96f));
    }

    public static Color getUnfocusedSelectionBackground() {
        return new Color(212, 212, 212);
    }

    public static Color getUnfocusedSelectionForeground() {
        return getProfilerResultsForeground();
    }
}
