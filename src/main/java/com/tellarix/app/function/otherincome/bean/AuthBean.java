/*
 * Bundles five int values named for actions, all set by the one constructor and kept in public
 * mutable fields.
 */
package com.tellarix.app.function.otherincome.bean;

public class AuthBean {
    public int add;
    public int edit;
    public int audit;
    public int return_audit;
    public int del;

    public AuthBean(int add, int edit, int audit, int return_audit, int del) {
        this.add = add;
        this.edit = edit;
        this.audit = audit;
        this.return_audit = return_audit;
        this.del = del;
    }
}
