/*
 * NormalUser and RegisteredUser implement this contract: keyword search returns a vector of
 * articles, and readArticle fetches one article by its id.
 */
package src;

import java.util.Vector;

public interface User {
    public Vector<Article> search(Vector<String> keywords);
    public Article readArticle(String aritcleID);    
}
