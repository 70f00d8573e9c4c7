/*
 * Draws the shared header of MIDP2 screens: a title label styled from the look's defaults and,
 * when the model's "ticker" property holds a component, a ticker drawing. componentChange keeps
 * both in step with the model, refreshing only the part whose property changed before passing the
 * event on. The title is added first and the ticker second, so content that subclasses add comes
 * after the header.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzLabel;
import org.netbeans.modules.mvd.jazz.JazzLayoutManager;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzLookDefaults;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;

/**
 * A MIDP2 displayable: the title line and, if the model has one, its ticker, above what subclasses add.
 */
public class JazzMidp2Displayable extends JazzedDComponent {

    public static final String TITLE_FONT_KEY = "JazzMidp2Displayable.title.font"; // NOI18N
    public static final String TITLE_FOREGROUND_KEY = "JazzMidp2Displayable.title.foreground"; // NOI18N
    public static final String TITLE_BACKGROUND_KEY = "JazzMidp2Displayable.title.background"; // NOI18N
    public static final String TITLE_ALIGNMENT_KEY = "JazzMidp2Displayable.title.alignment"; // NOI18N

    private final Title title;
    /**
     * Null while the model has no ticker. It is replaced whenever the "ticker" value becomes a
     * different object.
     */
    private JazzMidp2Ticker ticker;

    public JazzMidp2Displayable(JazzLook look, JazzLayoutManager layoutManager, DComponent model) {
        super(look, layoutManager, model);
        JazzLookDefaults defaults = look.getDefaults();
        title = new Title(look);
        title.setBaseFont(defaults.getFont(TITLE_FONT_KEY));
        title.setForegroundColor(defaults.getColor(TITLE_FOREGROUND_KEY));
        title.setBackgroundColor(defaults.getColor(TITLE_BACKGROUND_KEY));
        Object alignment = defaults.get(TITLE_ALIGNMENT_KEY);
        // Any default that is not an Integer, including a missing one, gives alignment 0.
        title.setAlignment(alignment instanceof Integer ? ((Integer) alignment).intValue() : 0);
        title.setOpaqueBackground(true);
        add(title);
        updateTitle();
        updateTicker();
    }

    public JazzComponent getTitleComponent() {
        return title;
    }

    public JazzComponent getTickerComponent() {
        return ticker;
    }

    private void updateTitle() {
        String text = getUserStringFromDStringCodeValue((DStringCodeValue) getModelPropertyValue("title")); // NOI18N
        // A title with no user text falls back to the component name, so a model named "form1"
        // without a title shows "form1".
        title.setText(text != null ? text : getModel().getName());
    }

    private void updateTicker() {
        Object tickerModel = getModelPropertyValue("ticker"); // NOI18N
        // The old drawing is released and removed when the ticker is cleared or swapped for
        // another component object; an unchanged ticker is kept as it is.
        if (ticker != null && (tickerModel == null || ticker.getModel() != tickerModel)) {
            ticker.release();
            remove(ticker);
            ticker = null;
        }
        if (ticker == null && tickerModel instanceof DComponent) {
            ticker = new JazzMidp2Ticker(getLook(), (DComponent) tickerModel);
            add(ticker);
        }
    }

    public void componentChange(DComponentChangeEvent evt) {
        // Name changes refresh the title too, because the title shows the name when no text is
        // set.
        if ("title".equals(evt.getPropertyName()) || DComponentChangeEvent.NAME_PROPERTY.equals(evt.getPropertyName())) { // NOI18N
            updateTitle();
        } else if ("ticker".equals(evt.getPropertyName())) { // NOI18N
            updateTicker();
        }
        super.componentChange(evt);
    }

    /** The title line of a displayable. */
    public static class Title extends JazzLabel {

        public Title(JazzLook look) {
            super(look);
        }
    }
}
