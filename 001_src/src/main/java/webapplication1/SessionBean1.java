package webapplication1;

import java.io.Serializable;

/**
 * SessionBean1 holds the data of one user's session: the id of the signed-in user, "0" while no
 * one is signed in.
 */
public class SessionBean1 implements Serializable {

  private String userId = "0";

  public SessionBean1() {
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
