package webapplication1;

import com.sun.rave.web.ui.appbase.AbstractApplicationBean;

import javax.faces.FacesException;

/**
 * ApplicationBean1 contains data that may be shared by all users of an
 * application.
 */
public class ApplicationBean1 extends AbstractApplicationBean {

  /**
   * Construct a new application bean instance.
   */
  public ApplicationBean1() {
}
  // <editor-fold defaultstate="collapsed" desc="Application Item Initialization">
  private int __placeholder;
  // </editor-fold>
  // initialization code

  private void _init() throws Exception {
  }
  private String articleRate;

    public String getArticleRate() {
        return articleRate;
    }

    /**
     * Replaces the value, unlike setBlogRate, which adds to it.
     */
    public void setArticleRate(String articleRate) {
        this.articleRate=articleRate;
    }
  private String blogRate;

    public String getBlogRate() {
        return blogRate;
    }

    /**
     * Adds the given rate to the accumulated blog rate.
     */
    public synchronized void setBlogRate(String blogRate) {
        // Both strings must be decimal integers; otherwise parseInt throws NumberFormatException
        // and blogRate stays unchanged.
        int bRInt=Integer.parseInt(blogRate);
        // this.blogRate is null until init runs, and parseInt rejects null, so init must come
        // first.
        int ownbRInt=Integer.parseInt(this.blogRate);
        int rateVal=ownbRInt+bRInt*1;
        // Stored back as text, so ratings accumulate: from "10", rates 7 then 3 give "17" then
        // "20".
        this.blogRate=Integer.toString(rateVal);
    }

  /**
   * <p>Initialize automatically managed components.</p>
   * <p>Note: this method MUST NOT be renamed as JSF looks for this method when
   * the application starts.</p>
   */
  @Override
  public void init() {
    super.init();
    try {
      _init();
    } catch (Exception e) {
      log("ApplicationBean1 Initialization Failure", e);
      throw e instanceof FacesException ? (FacesException) e: new FacesException(e);
    }
    // Set only after _init succeeds; if _init throws, both rates stay null.
    articleRate="10";
    blogRate="10";
  }

  /**
   * <p>Perform any resource cleanup before the application is terminated.</p>
   * <p>Note: this method MUST NOT be renamed as JSF looks for this method when
   * the application shuts down.</p>
   */
  public void destroy() {
    // TODO - Add your own cleanup code here
  }

  @Override
  public String getLocaleCharacterEncoding(){
        return super.getLocaleCharacterEncoding();
   }

}
