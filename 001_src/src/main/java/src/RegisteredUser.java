/*
 * RegisteredUser holds name, password, id and mail fields and implements User, whose search and
 * readArticle return null here; the article and account methods have empty bodies.
 */
package src;

import java.util.Vector;

public class RegisteredUser implements User{
    private String userName;
    private String userPassword;
    private String userID;
    private String userMail;
    
    /**
     * Admin, and SuperUser through Admin, build on this constructor by calling super().
     */
    public RegisteredUser(){
        super();
    }
    public void rateArticle(String articleID){}
    public void writeArticle(){}
    public void editArticle(String articleID){}
    public void searchInOwnBlog(){}
    public void deleteOwnArticle(){}
    public void deleteOwn(){}

    public Vector<Article> search(Vector<String> keywords){
        return null;
    }
    public Article readArticle(String aritcleID){
        return null;
    }    
}
