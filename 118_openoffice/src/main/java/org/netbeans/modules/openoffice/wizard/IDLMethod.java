package org.netbeans.modules.openoffice.wizard;

import org.openide.src.MethodElement;

/**
 * Describes one add-in method: its display name, description, category, per-argument descriptions
 * and source MethodElement.
 */
public class IDLMethod {

  /**
   * element_name.
   */
  private String stringProgrammaticFunctionName = "";

  /**
   * element_name.
   */
  private String stringDisplayFunctionName = "";

  /**
   * description.
   */
  private String stringFunctionDescription = "";

  /**
   * category.
   */
  private String stringCategory = "";

  /**
   * arguments.
   */
  private IDLParameter[] idlparameter = null;
  
  /**
   * setMethod/getMethod and setMethodElement/getMethodElement both read and write this one field.
   */
  protected MethodElement methodelement = null;
  /**
   * Text properties start as empty strings. The argument descriptions and the method element start
   * as null until set.
   */
  public IDLMethod(){
  }

  public void setMethod(MethodElement methodelement){
      this.methodelement = methodelement;      
    }
  public MethodElement getMethod(){
    return methodelement;
  }

  /**
   * Getter for property stringDisplayFunctionName.
   * @return Value of property stringDisplayFunctionName.
   */
  public final String getDisplayFunctionName() {
    return this.stringDisplayFunctionName;
  }

  /**
   * Setter for property stringDisplayFunctionName.
   * @param stringDisplayFunctionName New value of property stringDisplayFunctionName.
   */
  public final void setDisplayFunctionName(final String stringDisplayFunctionName) {
    this.stringDisplayFunctionName = stringDisplayFunctionName;
  }

  /**
   * Getter for property stringFunctionDescription.
   * @return Value of property stringFunctionDescription.
   */
  public final String getFunctionDescription() {
    return this.stringFunctionDescription;
  }

  /**
   * Setter for property stringFunctionDescription.
   * @param stringFunctionDescription New value of property stringFunctionDescription.
   */
  public final void setFunctionDescription(final String stringFunctionDescription) {
    this.stringFunctionDescription = stringFunctionDescription;
  }

  /**
   * Getter for property stringCategory.
   * @return Value of property stringCategory.
   */
  public final String getCategory() {
    return this.stringCategory;
  }

  /**
   * Setter for property stringCategory.
   * @param stringCategory New value of property stringCategory.
   */
  public final void setCategory(final String stringCategory) {
    this.stringCategory = stringCategory;
  }

  /**
   * Getter for property methodElement.
   * @return Value of property methodElement.
   */
  public final MethodElement getMethodElement() {
    return this.methodelement;
  }

  /**
   * Setter for property methodElement.
   * @param methodelement New value of property methodElement.
   */
  public final void setMethodElement(final MethodElement methodelement){
    this.methodelement = methodelement;
    
  }

  /**
   * Getter for property idlparameter.
   * @return Value of property idlparameter.
   */
  public final IDLParameter[] getArgumentDescription() {
    // Returns the stored array itself, which is null until set. Its length is not tied to the
    // method's parameter count here.
    return this.idlparameter;
  }

  /**
   * Setter for property idlparameter.
   * @param idlparameter New value of property idlparameter.
   */
  public final void setArgumentDescription(final IDLParameter[] idlparameter) {
    // Stores the caller's array, so later changes to its elements show through the getter.
    this.idlparameter = idlparameter;
  }

}
