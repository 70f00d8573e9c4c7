package org.netbeans.modules.openoffice.wizard;

/**
 * Display name and description of one argument, as shown in the GUI. Both start as empty strings.
 */
public class IDLParameter{
  
  private String stringDisplayArgumentName = ""; //The name to be showed in the GUI
  private String stringArgumentDescription = ""; //The Description for the argument
  
  public IDLParameter() {
  }
  
  /**
   * Getter for property stringDisplayArgumentName.
   * @return Value of property stringDisplayArgumentName.
   */
  public final String getDisplayArgumentName() {
    return this.stringDisplayArgumentName;
  }
  
  /**
   * Setter for property stringDisplayArgumentName.
   * @param stringDisplayArgumentName New value of property stringDisplayArgumentName.
   */
  public final void setDisplayArgumentName(final String stringDisplayArgumentName) {
    this.stringDisplayArgumentName = stringDisplayArgumentName;
  }
  
  /**
   * Getter for property stringArgumentDescription.
   * @return Value of property stringArgumentDescription.
   */
  public final String getArgumentDescription() {
    return this.stringArgumentDescription;
  }
  
  /**
   * Setter for property stringArgumentDescription.
   * @param stringArgumentDescription New value of property stringArgumentDescription.
   */
  public final void setArgumentDescription(final String stringArgumentDescription) {
    this.stringArgumentDescription = stringArgumentDescription;
  }
  
}
