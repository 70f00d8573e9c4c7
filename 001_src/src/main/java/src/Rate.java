/*
 * Pairs an article id and a user id with an integer rate; toString keeps Object's default text.
 */
package src;

public class Rate {
    private String articleID;
    private String userID;
    private int rate;

    @Override
    public String toString(){
        return super.toString();
    }
}
