/*
 * Empty serializable type whose instances carry no data beyond their class.
 */
package com.tellarix.app.function.otherincome.bean;

import java.io.Serializable;

public class GenerateSuccessBeanEvent implements Serializable {
}
