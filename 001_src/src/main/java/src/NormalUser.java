/*
 * NormalUser implements User; search and readArticle return null for any argument.
 */
package src;

import java.util.Vector;

public class NormalUser implements User{    
    public Vector<Article> search(Vector<String> keywords){
        return null;
    }
    public Article readArticle(String aritcleID){
        return null;
    }
}
