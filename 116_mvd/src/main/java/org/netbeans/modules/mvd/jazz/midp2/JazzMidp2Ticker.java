/*
 * Builds a designer preview of a ticker that is bound to a model component. The constructor
 * creates a JazzTicker, styles it from the look's defaults under the three keys, fills it from the
 * model's "string" property and adds it as the only child. setTickerValues runs once at
 * construction and again from componentChange whenever "string" changes, so the shown text and
 * whether it can be edited follow the model. Text that is a code expression gets no in-place
 * editor. Literal text gets the inner TickerEditor, which reads the current string from the model
 * and writes edits back.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import java.util.Hashtable;

import org.netbeans.modules.mvd.jazz.JazzComponentEditor;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzLookDefaults;
import org.netbeans.modules.mvd.jazz.JazzTicker;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.jazz.basiclook.BasicJazzLayoutManager;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;

public class JazzMidp2Ticker extends JazzedDComponent {

    private JazzTicker tickerComponent;
    public static final String TICKER_FONT_KEY = "JazzMidp2Ticker.font";
    public static final String TICKER_FOREGROUND_KEY = "JazzMidp2Ticker.foreground";
    public static final String TICKER_BACKGROUND_KEY = "JazzMidp2Ticker.background";

    private TickerEditor tickerEditor = new TickerEditor();

    public JazzMidp2Ticker(JazzLook currentLook, DComponent model) {
        super(currentLook, new BasicJazzLayoutManager(), model);
        JazzLookDefaults defaults = currentLook.getDefaults();
        tickerComponent = new JazzTicker(currentLook);
        tickerComponent.setBackgroundColor(defaults.getColor(TICKER_BACKGROUND_KEY));
        tickerComponent.setForegroundColor(defaults.getColor(TICKER_FOREGROUND_KEY));        
        tickerComponent.setBaseFont(defaults.getFont(TICKER_FONT_KEY));
                
        // If the model has no "string" value yet (null), setTickerValues does nothing, so the
        // ticker keeps its default text and no editor.
        setTickerValues(getDStringCodeValueModelProperty("string"));        
        
        add(tickerComponent);
    }

    private void setTickerValues(DStringCodeValue stringCodeValue) {
        if (stringCodeValue != null) {
            tickerComponent.setText(getUserStringFromDStringCodeValue(stringCodeValue));
            // Code expressions are shown but cannot be edited in place, so the editor is cleared.
            // Literal strings get the single shared tickerEditor instance.
            if (stringCodeValue.isCodeExpression())
                tickerComponent.setEditor(null);
            else {
                tickerComponent.setEditor(this.tickerEditor);
            }


        }        
    }

    public void componentChange( DComponentChangeEvent evt){
        String propertyName = evt.getPropertyName();
        // Only "string" changes update the ticker, but every event, this one included, is still
        // passed to the superclass afterward.
        if ("string".equals(propertyName)){
            setTickerValues((DStringCodeValue)evt.getNewValue());
        }        
        super.componentChange(evt);
    }

    private class TickerEditor implements JazzComponentEditor{

        public int getEditorType() {
            return 1;
        }

        public Object getValueForEditor() {
            return getDStringCodeValueModelProperty("string").getStringValue();
        }

        public void setValueFromEditor(Object value) {
            // Edited text is always stored with the second argument false, so a value typed here
            // never becomes a code expression.
            DStringCodeValue newStringCodeValue = new DStringCodeValue((String)value,false);
            getModel().writeProperty("string", newStringCodeValue);
        }

        public Hashtable getParametersForEditor() {
            return null;
        }
        
    }
    
}
