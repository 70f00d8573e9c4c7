package org.netbeans.modules.openoffice.wizard;

import java.util.Vector;

import org.openide.src.Identifier;
import org.openide.src.MethodElement;

/**
 * Holds an interface name and its methods, kept in the order they were added.
 */
public class IDLInterface{
  
  private Identifier identifierInterfaceName;
  private Vector vectorIDLMethods = new Vector();
  
  public IDLInterface() {
  }

    
  public void setName(org.openide.src.Identifier n){
    identifierInterfaceName = n;
  }
  
  public org.openide.src.Identifier getIDLName() {
    return identifierInterfaceName;
  }
  
  public void addIDLMethod(IDLMethod idlm){
    vectorIDLMethods.add(idlm);
    
  }

  public MethodElement[] getMethodes(){
    
    // The array is sized from the current method count, so an interface with no methods yields an
    // empty array. An entry is null where that IDLMethod never had its element set.
    MethodElement[] method = new MethodElement[vectorIDLMethods.size()];
    
    for(int i = 0; i < vectorIDLMethods.size(); i++){
      method[i] = ((IDLMethod)vectorIDLMethods.get(i)).getMethod();
    }
    
    return method;
    
  }
  
  public boolean equals(IDLInterface idli){
    if(identifierInterfaceName.getFullName().equals(idli.getIDLName().getFullName()))
      return true;
    else return false;
  }
  
  public int getMethodCount(){
    return vectorIDLMethods.size();
  }

  /**
   * Getter for property identifierName.
   * @return Value of property identifierName.
   */
  public final Identifier getIdentifierName() {
    return this.identifierInterfaceName;
  }

  /**
   * Setter for property identifierName.
   * @param identifierInterfaceName New value of property identifierName.
   */
  public final void setIdentifierName(final Identifier identifierInterfaceName) {
    this.identifierInterfaceName = identifierInterfaceName;
  }

  /**
   * Getter for property vectorMethods.
   * @return Value of property vectorMethods.
   */
  public final Vector getVectorMethods() {
    // Returns the live vector, so adding through it changes getMethodCount and getMethodes.
    return this.vectorIDLMethods;
  }

  /**
   * Setter for property vectorMethods.
   * @param vectorIDLMethods New value of property vectorMethods.
   */
  public final void setVectorMethods(final Vector vectorIDLMethods) {
    // Replacing the vector drops every method added before.
    this.vectorIDLMethods = vectorIDLMethods;
  }

}
