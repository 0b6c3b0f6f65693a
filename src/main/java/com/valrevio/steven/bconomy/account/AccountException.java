/*
 * Checked exception holding its own message string; getMessage returns that stored field instead
 * of anything passed to the superclass.
 */
package com.valrevio.steven.bconomy.account;

public class AccountException extends Exception {
    private String message;
    private static final long serialVersionUID = 1L;

    public AccountException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message; 
    }
}
