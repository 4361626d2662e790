/*
 * Holds one page of article carousel entries from a server response: the code, msg and new_token
 * envelope wraps a DataBean with the page number, the total page count and the entries themselves.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleCarouselBean implements Serializable {


    /**
     * code : 0
     * msg : 操作成功
     * data : {"page":1,"list":[{"article_id":70,"title":"1123321"}],"totalpage":2}
     */

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        /**
         * page : 1
         * list : [{"article_id":70,"title":"1123321"}]
         * totalpage : 2
         */

        public int page;
        public int totalpage;
        public List<ArticleCarouselItemBean> list;

    }
}
