/*
 * Callback through which CategoryModelPresenter delivers the ModelCategory2Bean for a requested
 * model id.
 */
package com.tellarix.app.commodity.classify.model;

import com.tellarix.app.commodity.classify.bean.ModelCategory2Bean;

public interface ModelICategory2 {
    void onSuccess(ModelCategory2Bean bean);
}
