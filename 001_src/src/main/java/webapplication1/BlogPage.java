package webapplication1;

import com.sun.rave.web.ui.appbase.AbstractPageBean;
import com.sun.rave.web.ui.component.Body;
import com.sun.rave.web.ui.component.Button;
import com.sun.rave.web.ui.component.Form;
import com.sun.rave.web.ui.component.Head;
import com.sun.rave.web.ui.component.Html;
import com.sun.rave.web.ui.component.Hyperlink;
import com.sun.rave.web.ui.component.ImageComponent;
import com.sun.rave.web.ui.component.ImageHyperlink;
import com.sun.rave.web.ui.component.Label;
import com.sun.rave.web.ui.component.Link;
import com.sun.rave.web.ui.component.Listbox;
import com.sun.rave.web.ui.component.Page;
import com.sun.rave.web.ui.component.StaticText;
import com.sun.rave.web.ui.component.TextField;
import com.sun.rave.web.ui.model.DefaultOptionsList;
import com.sun.rave.web.ui.model.Option;

import javax.faces.FacesException;
import javax.faces.event.ValueChangeEvent;

/**
 * <p>Page bean that corresponds to a similarly named JSP page.  This
 * class contains component definitions (and initialization code) for
 * all components that you have defined on this page, as well as
 * lifecycle methods and event handlers where you may add behavior
 * to respond to incoming events.</p>
 */
public class BlogPage extends AbstractPageBean {

  // <editor-fold defaultstate="collapsed" desc="Managed Component Definition">
  private int __placeholder;

  /**
   * <p>Automatically managed component initialization.  <strong>WARNING:</strong>
   * This method is automatically generated, so any user-specified code inserted
   * here is subject to being replaced.</p>
   */
  private void _init() throws Exception {
      // All three options share one value and label, so whichever is chosen,
      // buttonGotoArticle_action reads the same string.
      listboxArticles5DefaultOptions.setOptions(new Option[] 
      {
        new Option("Article Name","Article Name"),            
        new Option("Article Name","Article Name"),            
        new Option("Article Name","Article Name"),            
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
  private TextField textSearch5 = new TextField();

  public TextField getTextSearch5() {
    return textSearch5;
  }

  public void setTextSearch5(TextField tf) {
    this.textSearch5 = tf;
  }
  private Button buttonSearch5 = new Button();

  public Button getButtonSearch5() {
    return buttonSearch5;
  }

  public void setButtonSearch5(Button b) {
    this.buttonSearch5 = b;
  }
    private Label labelBlogRate1 = new Label();

  public Label getLabelBlogRate1() {
    return labelBlogRate1;
  }

  public void setLabelBlogRate1(Label l) {
    this.labelBlogRate1 = l;
  }
  
  /**
   * Entries come from listboxArticles5DefaultOptions; the selected value is read in
   * buttonGotoArticle_action.
   */
  private Listbox listboxArticles5 = new Listbox();

  public Listbox getListboxArticles5() {
    return listboxArticles5;
  }

  public void setListboxArticles5(Listbox l) {
    this.listboxArticles5 = l;
  }
  private Button buttonGotoArticle = new Button();

  public Button getButtonGotoArticle() {
    return buttonGotoArticle;
  }

  public void setButtonGotoArticle(Button b) {
    this.buttonGotoArticle = b;
  }
  private StaticText staticTextArticleList5 = new StaticText();

  public StaticText getStaticTextArticleList5() {
    return staticTextArticleList5;
  }

  public void setStaticTextArticleList5(StaticText st) {
    this.staticTextArticleList5 = st;
  }
  private DefaultOptionsList listboxArticles5DefaultOptions = new DefaultOptionsList();

  public DefaultOptionsList getListboxArticles5DefaultOptions() {
    return listboxArticles5DefaultOptions;
  }

  public void setListboxArticles5DefaultOptions(DefaultOptionsList dol) {
    this.listboxArticles5DefaultOptions = dol;
  }
  private ImageHyperlink imageHyperlinkContacts1 = new ImageHyperlink();

  public ImageHyperlink getImageHyperlinkContacts1() {
    return imageHyperlinkContacts1;
  }

  public void setImageHyperlinkContacts1(ImageHyperlink ih) {
    this.imageHyperlinkContacts1 = ih;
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
  private ImageComponent image1 = new ImageComponent();

  public ImageComponent getImage1() {
    return image1;
  }

  public void setImage1(ImageComponent ic) {
    this.image1 = ic;
  }
  private ImageHyperlink imageHyperlinkMainP1 = new ImageHyperlink();

  public ImageHyperlink getImageHyperlinkMainP1() {
    return imageHyperlinkMainP1;
  }

  public void setImageHyperlinkMainP1(ImageHyperlink ih) {
    this.imageHyperlinkMainP1 = ih;
  }
  private StaticText staticTextRateB5 = new StaticText();

  public StaticText getStaticTextRateB5() {
    return staticTextRateB5;
  }

  public void setStaticTextRateB5(StaticText st) {
    this.staticTextRateB5 = st;
  }
  private Hyperlink hyperlinkSignOut1 = new Hyperlink();

  public Hyperlink getHyperlinkSignOut1() {
    return hyperlinkSignOut1;
  }

  public void setHyperlinkSignOut1(Hyperlink h) {
    this.hyperlinkSignOut1 = h;
  }
  private Button buttonWriteArticle = new Button();

  public Button getButtonWriteArticle() {
    return buttonWriteArticle;
  }

  public void setButtonWriteArticle(Button b) {
    this.buttonWriteArticle = b;
  }
  private StaticText staticTextWriteArticle = new StaticText();

  public StaticText getStaticTextWriteArticle() {
    return staticTextWriteArticle;
  }

  public void setStaticTextWriteArticle(StaticText st) {
    this.staticTextWriteArticle = st;
  }
  // </editor-fold>

  /**
   * <p>Construct a new Page bean instance.</p>
   */
  public BlogPage() {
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
      log("BlogPage Initialization Failure", e);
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
      // The session user id must be a decimal integer string; otherwise parseInt throws
      // NumberFormatException before any control is set.
      int userId = Integer.parseInt(getSessionBean1().getUserId());
      // "0" is what sign-out stores, so signed-out visitors get neither the sign-out link nor the
      // write-article button and its text.
      if(userId == 0){
        hyperlinkSignOut1.setVisible(false);
        staticTextWriteArticle.setVisible(false);
        buttonWriteArticle.setVisible(false);
      }
      else
      {
        // Both branches set all three controls, so visibility never carries over from an earlier
        // request.
        hyperlinkSignOut1.setVisible(true);
        staticTextWriteArticle.setVisible(true);
        buttonWriteArticle.setVisible(true);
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
  protected ApplicationBean1 getApplicationBean1() {
    // Bean names passed to getBean must match the managed bean names; a bean of another type fails
    // the cast.
    return (ApplicationBean1) getBean("ApplicationBean1");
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
  protected SessionBean1 getSessionBean1() {
    return (SessionBean1) getBean("SessionBean1");
  }

    public void textSearch5_processValueChange(ValueChangeEvent event) {
    }

    /**
     * Sets "0" instead of removing the id, since the prerender methods of these pages parse it as
     * an int.
     */
    public String hyperlinkSignOut1_action() {
        getSessionBean1().setUserId("0");
        return "mainP";    
    }

  /**
   * The keywords are only written to standard output; the "search" outcome is returned whatever
   * the text, even when empty.
   */
  public String buttonSearch5_action() {
    // getText returns Object; the cast expects the field to hold a String.
    String keyWords= (String) textSearch5.getText();    
    System.out.println("Keywords:"+keyWords);
      
    return "search";
}

  /**
   * Returns "gotoarticle" whether or not an entry is selected; the choice, possibly null, is only
   * printed.
   */
  public String buttonGotoArticle_action() {
  //get from Listbox selected value    
  String chosenArticle= (String) listboxArticles5.getValue();
      
  System.out.println("Article:"+chosenArticle);   
  
  return "gotoarticle";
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

  /**
   * prerender shows this button only for a non-zero user id.
   */
  public String buttonWriteArticle_action() {
    // TODO: Replace with your code
    return "writeArticle";
}
}
