/*
 * Registers the default look for the jazz components. The constructor fills a flat key/value array
 * of colors, fonts, layout managers and renderer classes and hands it to the inherited
 * putDefaults. Renderer classes are found by name through loadClass and cached in static fields
 * shared by every instance, so only the first lookup of each name calls Class.forName. Layout
 * managers, fonts and colors are created fresh for each instance. A missing renderer class
 * surfaces as a NoClassDefFoundError thrown from the constructor.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Color;
import java.awt.Font;

import org.netbeans.modules.mvd.jazz.JazzLookDefaults;
import org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2AlertLayoutManager;
import org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2ChoiceElementLayoutManger;
import org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2DisplayableLayoutManager;
import org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2FormLayoutManager;
import org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2ListLayoutManager;
import org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2TextBoxLayoutManager;

/**
 * Defines no lookup methods itself; all of its content is the table passed to putDefaults when an
 * instance is built.
 */
public class
  BasicJazzLookDefaults
extends
  JazzLookDefaults
{
  public
    BasicJazzLookDefaults ()
  {
    // The table is filled during construction, so an instance holds all its defaults as soon as
    // the constructor returns. Any renderer class that cannot be found makes construction itself
    // fail, and no partial table is handed on.
    intializeSettings ();
  }

  /**
   * Builds every entry in one array literal, whose elements Java evaluates left to right. The
   * first entry naming a renderer therefore loads and caches it. Later entries in the same array
   * that test the same field reuse the cached Class without another lookup, such as the many that
   * share containerRendererClass or midp2DisplayableRendererClass.
   */
  private void
    intializeSettings ()
  {
    // Elements alternate key then value, so the array length must stay even and each value must
    // directly follow its key. Component keys are fully qualified class names, with nested classes
    // in the Outer$Inner form that Class.getName gives, and they map to a renderer Class. Dotted
    // keys such as JazzMidp2Form.layoutManager map to per-component settings. For example, the
    // title background of 0.9f on each channel converts to about 230 of 255, and the Font: keys
    // give point sizes 10, 12 and 16 for SMALL, MEDIUM and LARGE.
    Object[] defaults =
    {
      "JAZZ-DEFAULT-BACKGROUND"                 , Color      .WHITE                      ,
      "JAZZ-DEFAULT-FOREGROUND"                 , Color      .BLACK                      ,
      "JAZZ-DEFAULT-BASEFONT"                   , new Font   ("Dialog", Font.PLAIN, 12) ,
      "JAZZ-DEFAULT-LAYOUTMANAGER"              , new BasicJazzLayoutManager ()         ,

      "org.netbeans.modules.mvd.jazz.JazzLabel" ,
      labelRendererClass == null ?
        (labelRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzLabelRenderer")) :
        labelRendererClass                                      ,

      "org.netbeans.modules.mvd.jazz.JazzTicker" ,
      tickerRendererClass == null ?
        (tickerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzTickerRenderer")) :
        tickerRendererClass                                         ,
      "org.netbeans.modules.mvd.jazz.JazzTicker.tickerDelay"    , new Long (500)        ,

      "org.netbeans.modules.mvd.jazz.JazzMultilineLabel" ,
      multilineLabelRendererClass == null ?
        (multilineLabelRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzMultilineLabelRenderer")) :
        multilineLabelRendererClass                             ,

      "org.netbeans.modules.mvd.jazz.JazzTextArea"  ,
      textAreaRendererClass == null ?
        (textAreaRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzTextAreaRenderer")) :
        textAreaRendererClass                                   ,

      "org.netbeans.modules.mvd.jazz.JazzImage"     ,
      imageRendererClass == null ?
        (imageRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzImageRenderer")) :
        imageRendererClass                                      ,

      "org.netbeans.modules.mvd.jazz.JazzChoiceSelector"     ,
      choiceSelectorRendererClass == null ?
        (choiceSelectorRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzChoiceSelectorRenderer")) :
        choiceSelectorRendererClass                             ,

      "org.netbeans.modules.mvd.jazz.JazzGauge"     ,
      gaugeRendererClass == null ?
        (gaugeRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzGaugeRenderer")) :
        gaugeRendererClass                                      ,

      "org.netbeans.modules.mvd.jazz.JazzContainer" ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,


      /*
       * JazzMidp
       */
      "org.netbeans.modules.mvd.jazz.midp.JazzMidpEmptyDisplayComponent" ,
      midpEmptyDisplayRendererClass == null ?
        (midpEmptyDisplayRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp.basiclook.BasicMidpEmptyDisplayRenderer")) :
        midpEmptyDisplayRendererClass                           ,

      /*
       * JazzMidp2
       */
      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Displayable",
      midp2DisplayableRendererClass == null ?
        (midp2DisplayableRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2DisplayableRenderer")) :
        midp2DisplayableRendererClass                           ,

      "JazzMidp2Displayable.layoutManager"                      , new BasicMidp2DisplayableLayoutManager () ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Displayable$Title" ,
      labelRendererClass == null ?
        (labelRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzLabelRenderer")) :
        labelRendererClass                                      ,

      "JazzMidp2Displayable.title.font"                         , new Font  ("Dialog", Font.PLAIN, 12) ,
      "JazzMidp2Displayable.title.foreground"                   , Color     .BLACK                     ,
      "JazzMidp2Displayable.title.background"                   , new Color (0.9f, 0.9f, 0.9f)         ,
      "JazzMidp2Displayable.title.alignment"                    , new Integer (0)                      ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Ticker"   ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,

      "JazzMidp2Ticker.font"                                    , new Font  ("Dialog", Font.PLAIN, 12) ,
      "JazzMidp2Ticker.foreground"                              , Color.BLACK                          ,
      "JazzMidp2Ticker.background"                              , new Color (1.0f, 1.0f, 0.9f)         ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Image"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Alert"  ,
      midp2DisplayableRendererClass == null ?
        (midp2DisplayableRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2DisplayableRenderer")) :
        midp2DisplayableRendererClass                           ,
      "JazzMidp2Alert.layoutManager"                            , new BasicMidp2AlertLayoutManager () ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2AlertIndicator"   ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2TextBox"      ,
      midp2DisplayableRendererClass == null ?
        (midp2DisplayableRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2DisplayableRenderer")) :
        midp2DisplayableRendererClass                           ,
      "JazzMidp2TextBox.layoutManager"                          , new BasicMidp2TextBoxLayoutManager () ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2List"      ,
      midp2DisplayableRendererClass == null ?
        (midp2DisplayableRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2DisplayableRenderer")) :
        midp2DisplayableRendererClass                           ,
      "JazzMidp2List.layoutManager"                             , new BasicMidp2ListLayoutManager () ,
      "JazzMidp2List.innerLayoutManager"                        , new BasicJazzLayoutManager () ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2ChoiceElement"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,
      "JazzMidp2ChoiceElement.elementLayoutManager"             , new BasicMidp2ChoiceElementLayoutManger ()  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Form"  ,
      midp2DisplayableRendererClass == null ?
        (midp2DisplayableRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2DisplayableRenderer")) :
        midp2DisplayableRendererClass                           ,
      "JazzMidp2Form.layoutManager"                             , new BasicMidp2FormLayoutManager  ()  ,
      "JazzMidp2Form.itemsLayoutManager"                        , new BasicJazzLayoutManager ()        ,

      "JazzMidp2Item.labelFont"                                 , new Font  ("Dialog", Font.BOLD, 12)  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2StringItem"  ,
      midp2StringItemRendererClass == null ?
        (midp2StringItemRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2StringItemRenderer")) :
        midp2StringItemRendererClass                           ,
      "JazzMidp2StringItem.layoutManager"                       , new BasicJazzLayoutManager()  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2ImageItem"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,
      "JazzMidp2ImageItem.layoutManager"                        , new BasicJazzLayoutManager()  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2TextField"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,
      "JazzMidp2TextField.layoutManager"                        , new BasicJazzLayoutManager()   ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2ChoiceGroup"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,
      "JazzMidp2ChoiceGroup.layoutManager"                      , new BasicJazzLayoutManager()   ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Gauge"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,
      "JazzMidp2Gauge.layoutManager"                            , new BasicJazzLayoutManager()  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2DateField"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                  ,
      "JazzMidp2DateField.layoutManager"                        , new BasicJazzLayoutManager()  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Spacer"  ,
      midp2SpacerRendererClass == null ?
        (midp2SpacerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.midp2.basiclook.BasicMidp2SpacerRenderer")) :
        midp2SpacerRendererClass                                ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2CustomItem"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                ,
      "JazzMidp2CustomItem.layoutManager"                       , new BasicJazzLayoutManager()  ,

      "org.netbeans.modules.mvd.jazz.midp2.JazzMidp2ChoiceElementsContainer"  ,
      containerRendererClass == null ?
        (containerRendererClass =
        loadClass ("org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer")) :
        containerRendererClass                                ,
      "JazzMidp2ChoiceElementsContainer.layoutManager"          , new BasicJazzLayoutManager()  ,


      "Font:MONOSPACE_PLAIN_SMALL"   , new Font   ( "Monospaced", Font.PLAIN, 10) ,
      "Font:MONOSPACE_PLAIN_MEDIUM"  , new Font   ( "Monospaced", Font.PLAIN, 12) ,
      "Font:MONOSPACE_PLAIN_LARGE"   , new Font   ( "Monospaced", Font.PLAIN, 16) ,
                                 
      "Font:PROPORTIONAL_PLAIN_SMALL"  , new Font ( "Dialog"    , Font.PLAIN, 10) ,
      "Font:PROPORTIONAL_PLAIN_MEDIUM" , new Font ( "Dialog"    , Font.PLAIN, 12) ,
      "Font:PROPORTIONAL_PLAIN_LARGE"  , new Font ( "Dialog"    , Font.PLAIN, 16) ,
                                 
      "Font:SYSTEM_PLAIN_SMALL"      , new Font   ( "Dialog"    , Font.PLAIN, 10) ,
      "Font:SYSTEM_PLAIN_MEDIUM"     , new Font   ( "Dialog"    , Font.PLAIN, 12) ,
      "Font:SYSTEM_PLAIN_LARGE"      , new Font   ( "Dialog"    , Font.PLAIN, 16) ,

      "Font:Default"    , new Font   ( "Dialog"    , Font.PLAIN, 12) ,
      "Font:FONT_INPUT_TEXT"    , new Font   ( "Dialog"    , Font.PLAIN, 12) ,
      "Font:FONT_STATIC_TEXT"    , new Font   ( "Dialog"    , Font.PLAIN, 12) ,

    };
    // The whole table goes to the inherited putDefaults in a single call, which is reached only
    // after every class lookup in the initializer has succeeded.
    putDefaults (defaults);
  }
  
  /**
   * Resolves a renderer by name with the one-argument Class.forName, which uses the class loader
   * of this class. Every renderer named in the table must therefore be visible to that loader.
   */
  static private Class
    loadClass (String className)
  {
    // Starts null but is returned only after a successful forName, because the catch path always
    // throws.
    Class rendererClass = null;
    try {
      rendererClass = Class.forName (className);
    }
    catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError
      // carrying the original as its cause. This lets loadClass be called inside the array
      // initializer without a throws clause. initCause returns Throwable, hence the cast back
      // before throwing.
      throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause (e);
    }
    // Never null here: either forName produced a Class or the method has already thrown.
    return rendererClass;
  }

  /**
   * Cache of loaded renderer classes, one field per renderer. The fields are static, so they are
   * shared by all instances and stay null until the first instance resolves them. A field can
   * serve several keys; labelRendererClass, for instance, backs both JazzLabel and the nested
   * Title of JazzMidp2Displayable.
   */
  static Class labelRendererClass;
  /**
   * Backs only the JazzTicker key; the MIDP2 ticker uses the container renderer instead.
   */
  static Class tickerRendererClass;
  static Class multilineLabelRendererClass;
  static Class textAreaRendererClass;
  static Class imageRendererClass;
  static Class choiceSelectorRendererClass;
  static Class gaugeRendererClass;
  /**
   * Serves the most keys. JazzContainer and many MIDP2 entries, including Ticker, Image,
   * AlertIndicator, ChoiceElement, the form items, CustomItem and ChoiceElementsContainer, all map
   * to this one container renderer.
   */
  static Class containerRendererClass;

  /*
   * MIDP
   */
  static Class midpEmptyDisplayRendererClass;

  /*
   * MIDP2
   */
  static Class midp2DisplayableRendererClass;
  /**
   * Used by the single JazzMidp2StringItem key. The next field is likewise used only by
   * JazzMidp2Spacer; both are loaded from the midp2.basiclook package rather than the basiclook
   * package.
   */
  static Class midp2StringItemRendererClass;
  static Class midp2SpacerRendererClass;
}
