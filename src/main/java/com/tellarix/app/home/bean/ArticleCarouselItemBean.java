/*
 * One carousel entry, an article id and a title; the id is kept as a String.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;

public class ArticleCarouselItemBean implements Serializable {


    /**
     * article_id : 70
     * title : 1123321
     */

    public String article_id;
    public String title;
}
