package org.netbeans.modules.kjava.content;

/**
 *  Validator of option text for a defined converter. For each converter can be defined
 * a validator that makes easy the user process of set up the options for the descriptor.
 */

public interface  Validator  {

    /** Method that is called for checking a text newText that is entered to the custom editor component.
     * @param oldValue old value of option, usefull in some situations
     * @param newText text whitch is checked
     * @return true the text is OK, false otherw
     */
    public boolean isValidEntry(String oldValue,String newText);


    /** Method returns the instruction for human how to write the text.
     * @param text value of option
     * @return message
     */
    public String getDescription(String text);


}
