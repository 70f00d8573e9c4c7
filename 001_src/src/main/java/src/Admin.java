/*
 * Admin extends RegisteredUser with article and user management methods whose bodies are empty.
 */
package src;

public class Admin extends RegisteredUser{
    public Admin(){
        super();
    }
    public void deleteArticle(String articleID){}
    public void addUser(){}        
    public void deleteUser(){}
}
