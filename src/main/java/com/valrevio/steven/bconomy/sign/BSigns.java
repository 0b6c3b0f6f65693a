/*
 * Registry of sign types; the listener checks headers against each entry in declaration order.
 */
package com.valrevio.steven.bconomy.sign;

public enum BSigns {

    BUY(new SignBuy()),
    SELL(new SignSell());
    
    private BConomySign sign;
    
    private BSigns(BConomySign sign) {
        this.sign = sign;
    }
    
    public BConomySign getSign() {
        return sign;
    } 
}
