package webapplication1;

/**
 * RequestBean1 holds data that lasts for one request; the pages keep none yet.
 */
public class RequestBean1 {

  public RequestBean1() {
  }
}
