/*
 * Holds an article's blog and article ids, title, text, keyword vector, type, SQL date and rate in
 * private fields that have no accessors.
 */
package src;

import java.util.Vector;

/**
 * Contains the articles writen by the authors
 */
public class Article {
    private String blogID;
    private String articleID;
    private String articleTitle;
    private String article;
    private Vector<String> keywords;
    private String type;
    private java.sql.Date date;
    private float rateOfArticle;

    /**
     * Returns 0 for every article without reading any field.
     */
    public float calculateRate(){
        return 0f;
    }

}
