/*
 * Holds a blog's ids, its articles, the rates given to it, its daily-article and article-length
 * limits, and its date; both limit calculations return 0.
 */
package src;

import java.util.Vector;

public class Blog {
    private String blogID;
    private String userID;
    private Vector<Article> articles;
    private Vector<Rate> givenRates;
    private int dailyArticleLimit;
    private int articleLengthLimit;
    private java.sql.Date blogDate;

    public Blog(){
        super();
    }
    
    public int calculateLengthLimit(){
        return 0;
    }
    public int calculateArticleLimit(){
        return 0;
    }

}
