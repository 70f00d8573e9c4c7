package webapplication1;

import com.sun.rave.web.ui.appbase.AbstractPageBean;
import com.sun.rave.web.ui.component.Body;
import com.sun.rave.web.ui.component.Button;
import com.sun.rave.web.ui.component.DropDown;
import com.sun.rave.web.ui.component.Form;
import com.sun.rave.web.ui.component.Head;
import com.sun.rave.web.ui.component.Html;
import com.sun.rave.web.ui.component.Hyperlink;
import com.sun.rave.web.ui.component.ImageComponent;
import com.sun.rave.web.ui.component.ImageHyperlink;
import com.sun.rave.web.ui.component.Label;
import com.sun.rave.web.ui.component.Link;
import com.sun.rave.web.ui.component.Page;
import com.sun.rave.web.ui.component.StaticText;
import com.sun.rave.web.ui.model.Option;
import com.sun.rave.web.ui.model.SingleSelectOptionsList;

import javax.faces.FacesException;

/**
 * <p>Page bean that corresponds to a similarly named JSP page.  This
 * class contains component definitions (and initialization code) for
 * all components that you have defined on this page, as well as
 * lifecycle methods and event handlers where you may add behavior
 * to respond to incoming events.</p>
 */
public class ArticlePage extends AbstractPageBean {

  // <editor-fold defaultstate="collapsed" desc="Managed Component Definition">
  private int __placeholder;

  /**
   * <p>Automatically managed component initialization.  <strong>WARNING:</strong>
   * This method is automatically generated, so any user-specified code inserted
   * here is subject to being replaced.</p>
   */
  private void _init() throws Exception {
      // Values and labels are 10 down to 1. buttonRate3_action passes the chosen value to
      // setBlogRate, which parses it as an int, so every value must stay a decimal integer string.
      dropDown1DefaultOptions.setOptions(new Option[] 
      {
        new Option("10","10"),
        new Option("9","9"),
        new Option("8","8"),
        new Option("7","7"),
        new Option("6","6"),
        new Option("5","5"),
        new Option("4","4"),
        new Option("3","3"),
        new Option("2","2"),
        new Option("1","1"),
        
      }
      );
  }
  private Page page1 = new Page();

  public Page getPage1() {
    return page1;
  }

  public void setPage1(Page p) {
    this.page1 = p;
  }
  private Html html1 = new Html();

  public Html getHtml1() {
    return html1;
  }

  public void setHtml1(Html h) {
    this.html1 = h;
  }
  private Head head1 = new Head();

  public Head getHead1() {
    return head1;
  }

  public void setHead1(Head h) {
    this.head1 = h;
  }
  private Link link1 = new Link();

  public Link getLink1() {
    return link1;
  }

  public void setLink1(Link l) {
    this.link1 = l;
  }
  private Body body1 = new Body();

  public Body getBody1() {
    return body1;
  }

  public void setBody1(Body b) {
    this.body1 = b;
  }
  private Form form1 = new Form();

  public Form getForm1() {
    return form1;
  }

  public void setForm1(Form f) {
    this.form1 = f;
  }
  private ImageHyperlink imageHyperlinkContacts1 = new ImageHyperlink();

  public ImageHyperlink getImageHyperlinkContacts1() {
    return imageHyperlinkContacts1;
  }

  public void setImageHyperlinkContacts1(ImageHyperlink ih) {
    this.imageHyperlinkContacts1 = ih;
  }
  private Hyperlink hyperlinkSignOut1 = new Hyperlink();

  public Hyperlink getHyperlinkSignOut1() {
    return hyperlinkSignOut1;
  }

  public void setHyperlinkSignOut1(Hyperlink h) {
    this.hyperlinkSignOut1 = h;
  }
  private ImageHyperlink imageHyperlinkAbout1 = new ImageHyperlink();

  public ImageHyperlink getImageHyperlinkAbout1() {
    return imageHyperlinkAbout1;
  }

  public void setImageHyperlinkAbout1(ImageHyperlink ih) {
    this.imageHyperlinkAbout1 = ih;
  }
  private ImageHyperlink imageHyperlinkSearch1 = new ImageHyperlink();

  public ImageHyperlink getImageHyperlinkSearch1() {
    return imageHyperlinkSearch1;
  }

  public void setImageHyperlinkSearch1(ImageHyperlink ih) {
    this.imageHyperlinkSearch1 = ih;
  }
  private ImageHyperlink imageHyperlinkMainP1 = new ImageHyperlink();

  public ImageHyperlink getImageHyperlinkMainP1() {
    return imageHyperlinkMainP1;
  }

  public void setImageHyperlinkMainP1(ImageHyperlink ih) {
    this.imageHyperlinkMainP1 = ih;
  }
  private ImageComponent image1 = new ImageComponent();

  public ImageComponent getImage1() {
    return image1;
  }

  public void setImage1(ImageComponent ic) {
    this.image1 = ic;
  }
  private StaticText staticText1 = new StaticText();

  public StaticText getStaticText1() {
    return staticText1;
  }

  public void setStaticText1(StaticText st) {
    this.staticText1 = st;
  }
  private StaticText staticText2 = new StaticText();

  public StaticText getStaticText2() {
    return staticText2;
  }

  public void setStaticText2(StaticText st) {
    this.staticText2 = st;
  }
  private StaticText staticTextRateA1 = new StaticText();

  public StaticText getStaticTextRateA1() {
    return staticTextRateA1;
  }

  public void setStaticTextRateA1(StaticText st) {
    this.staticTextRateA1 = st;
  }
  private Label labelArticleRate1 = new Label();

  public Label getLabelArticleRate1() {
    return labelArticleRate1;
  }

  public void setLabelArticleRate1(Label l) {
    this.labelArticleRate1 = l;
  }
  private StaticText staticText3 = new StaticText();

  public StaticText getStaticText3() {
    return staticText3;
  }

  public void setStaticText3(StaticText st) {
    this.staticText3 = st;
  }
  private StaticText staticTextDelete1 = new StaticText();

  public StaticText getStaticTextDelete1() {
    return staticTextDelete1;
  }

  public void setStaticTextDelete1(StaticText st) {
    this.staticTextDelete1 = st;
  }
  private Button buttonDelete1 = new Button();

  public Button getButtonDelete1() {
    return buttonDelete1;
  }

  public void setButtonDelete1(Button b) {
    this.buttonDelete1 = b;
  }
  private StaticText staticTextEdit2 = new StaticText();

  public StaticText getStaticTextEdit2() {
    return staticTextEdit2;
  }

  public void setStaticTextEdit2(StaticText st) {
    this.staticTextEdit2 = st;
  }
  private Button buttonEdit2 = new Button();

  public Button getButtonEdit2() {
    return buttonEdit2;
  }

  public void setButtonEdit2(Button b) {
    this.buttonEdit2 = b;
  }
  private Button buttonRate3 = new Button();

  public Button getButtonRate3() {
    return buttonRate3;
  }

  public void setButtonRate3(Button b) {
    this.buttonRate3 = b;
  }
  /**
   * Its selected value is read as a String in buttonRate3_action; its options come from
   * dropDown1DefaultOptions.
   */
  private DropDown dropDown1 = new DropDown();

  public DropDown getDropDown1() {
    return dropDown1;
  }

  public void setDropDown1(DropDown dd) {
    this.dropDown1 = dd;
  }
  private SingleSelectOptionsList dropDown1DefaultOptions = new SingleSelectOptionsList();

  public SingleSelectOptionsList getDropDown1DefaultOptions() {
    return dropDown1DefaultOptions;
  }

  public void setDropDown1DefaultOptions(SingleSelectOptionsList ssol) {
    this.dropDown1DefaultOptions = ssol;
  }
  // </editor-fold>

  /**
   * <p>Construct a new Page bean instance.</p>
   */
  public ArticlePage() {
  }

  /**
   * <p>Callback method that is called whenever a page is initialized.</p>
   */
  @Override
  public void init() {
    super.init();
    try {
      _init();
    } catch (Exception e) {
      log("ArticlePage Initialization Failure", e);
      throw e instanceof FacesException ? (FacesException) e: new FacesException(e);
    }
  }

  /**
   * <p>Callback method that is called after the component tree has been
   * restored, but before any event processing takes place.</p>
   */
  @Override
  public void preprocess() {
  }

  /**
   * <p>Callback method that is called just before rendering takes place.
   * This method will <strong>only</strong> be called for the page that
   * will actually be rendered (and not, for example, on a page that
   * handled a postback and then navigated to a different page).</p>
   */
  @Override
  public void prerender() {
      // The session user id must hold a decimal integer string; null or non-digit text makes
      // parseInt throw NumberFormatException and rendering fails.
      int userId = Integer.parseInt(getSessionBean1().getUserId());
      // "0" is what the sign-out action stores, so a signed-out visitor sees no sign-out link and
      // no delete or edit controls.
      if(userId == 0){
        hyperlinkSignOut1.setVisible(false);
        staticTextDelete1.setVisible(false);
        buttonDelete1.setVisible(false);
        staticTextEdit2.setVisible(false);
        buttonEdit2.setVisible(false);
      }
      else
      {
        // Every control is set in both branches, so the shown state never depends on a value left
        // from an earlier request.
        hyperlinkSignOut1.setVisible(true);
        staticTextDelete1.setVisible(true);
        buttonDelete1.setVisible(true);
        staticTextEdit2.setVisible(true);
        buttonEdit2.setVisible(true);
      }
    
  }

  /**
   * <p>Callback method that is called after rendering is completed for
   * this request, if <code>init()</code> was called (regardless of whether
   * or not this was the page that was actually rendered).  Customize this
   * method to release resources acquired in the <code>init()</code>,
   * <code>preprocess()</code>, or <code>prerender()</code> methods (or
   * acquired during execution of an event handler).</p>
   */
  @Override
  public void destroy() {
  }

  /**
   * <p>Return a reference to the scoped data bean.</p>
   */
  protected SessionBean1 getSessionBean1() {
    // The name must match the managed bean name; a bean of another type fails the cast with
    // ClassCastException.
    return (SessionBean1) getBean("SessionBean1");
  }

  /**
   * <p>Return a reference to the scoped data bean.</p>
   */
  protected RequestBean1 getRequestBean1() {
    return (RequestBean1) getBean("RequestBean1");
  }

  /**
   * <p>Return a reference to the scoped data bean.</p>
   */
  protected ApplicationBean1 getApplicationBean1() {
    // Application scope: the rates read through this bean are shared by every session, not kept
    // per user.
    return (ApplicationBean1) getBean("ApplicationBean1");
  }
    /**
     * <p>Action handler that is invoked when the sign-out hyperlink is clicked.</p>
     *
     * @return Next page.
     */
    public String hyperlinkSignOut1_action() {
        // Storing "0" rather than clearing the id keeps the prerender parseInt working on later
        // pages.
        getSessionBean1().setUserId("0");
        return "mainP";    
    }

  public String buttonRate3_action() {
    // The cast expects a String, and the options are the strings "1" to "10". With nothing
    // selected the value is null, and setBlogRate then throws NumberFormatException.
    String Rate= (String) dropDown1.getValue();
   
    System.out.println("Rate:"+Rate);
    
    // Order matters: articleRate is replaced before the blog total changes, so a failing parse in
    // setBlogRate still leaves the new articleRate. With blogRate "10" and choice "7", articleRate
    // becomes "7" and blogRate "17".
    getApplicationBean1().setArticleRate(Rate);
    getApplicationBean1().setBlogRate(Rate);
      
// A null outcome keeps JSF on this page and renders it again.
return null;
}

  /**
   * Each outcome string must match a navigation case for this page; an unmatched outcome leaves
   * JSF on the current page.
   */
  public String buttonDelete1_action() {
    // TODO: Replace with your code
    return "delArticle";
}

  public String buttonEdit2_action() {
    // TODO: Replace with your code
    return "editArticle";
}

  public String imageHyperlinkMainP1_action() {
    // TODO: Replace with your code
    return "mainP";
}

  /**
   * Gives the same outcome as imageHyperlinkMainP1_action.
   */
  public String imageHyperlinkSearch1_action() {
    // TODO: Replace with your code
    return "mainP";
}

  public String imageHyperlinkAbout1_action() {
    // TODO: Replace with your code
    return "about";
}

  public String imageHyperlinkContacts1_action() {
    // TODO: Replace with your code
    return "contacts";
}
}
