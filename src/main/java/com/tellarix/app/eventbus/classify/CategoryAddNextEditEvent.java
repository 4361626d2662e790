package com.tellarix.app.eventbus.classify;

import java.io.Serializable;

/**
 * Modify：添加分类下一步点击，修改分类名字
 */
public class CategoryAddNextEditEvent implements Serializable {
}
