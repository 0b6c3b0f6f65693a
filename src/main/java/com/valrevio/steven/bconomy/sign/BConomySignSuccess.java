/*
 * Immutable result of creating or using a sign: which sign type produced it, whether it succeeded,
 * and the message for the player.
 */
package com.valrevio.steven.bconomy.sign;

public class BConomySignSuccess {
    private BConomySign bSign;
    private boolean success;
    private String message;

    public BConomySignSuccess(BConomySign bSign, boolean success, String message) {
        this.bSign = bSign;
        this.success = success;
        this.message = message;
    }

    public BConomySign getBSign() {
        return bSign;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
