/*
 * Constructs page beans outside any container and calls init on each, then calls action methods
 * and prerender directly. The shared application and session beans are reached through the page's
 * getters. Outcome strings and control visibility are then checked.
 */
package webapplication1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageBeansTest {

    @Test
    public void rateReplacesArticleRateAndAddsToBlogRate() {
        ArticlePage page = new ArticlePage();
        page.init();
        ApplicationBean1 app = page.getApplicationBean1();
        // The blog rate is kept as a string; it is read before rating so the expected sum is
        // relative, for example 10 plus 7 gives "17".
        int blogRate = Integer.parseInt(app.getBlogRate());
        page.getDropDown1().setValue("7");
        // A null outcome keeps the browser on the same page.
        assertNull(page.buttonRate3_action());
        assertEquals("7", app.getArticleRate());
        assertEquals(Integer.toString(blogRate + 7), app.getBlogRate());
    }

    @Test
    public void signOutAndPrerenderHideTheUsersControls() {
        BlogPage page = new BlogPage();
        page.init();
        page.getSessionBean1().setUserId("12");
        // With user id "12" the user's controls show; signing out sets the id to "0", and the next
        // prerender hides them.
        page.prerender();
        assertTrue(page.getButtonWriteArticle().isVisible());
        assertEquals("mainP", page.hyperlinkSignOut1_action());
        assertEquals("0", page.getSessionBean1().getUserId());
        page.prerender();
        assertFalse(page.getButtonWriteArticle().isVisible());
        assertFalse(page.getHyperlinkSignOut1().isVisible());

        ArticlePage article = new ArticlePage();
        article.init();
        // A fresh page has no user set, so prerender hides delete and edit.
        article.prerender();
        assertFalse(article.getButtonDelete1().isVisible());
        assertFalse(article.getButtonEdit2().isVisible());
    }

    @Test
    public void searchAndGotoGiveTheirOutcomes() {
        BlogPage page = new BlogPage();
        page.init();
        page.getTextSearch5().setText("java beans");
        assertEquals("search", page.buttonSearch5_action());
        page.getListboxArticles5().setValue("Article Name");
        assertEquals("gotoarticle", page.buttonGotoArticle_action());
    }
}
