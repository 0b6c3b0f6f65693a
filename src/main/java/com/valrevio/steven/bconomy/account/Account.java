/*
 * A user's account in one group holds no balance itself; each getHoldings call builds a fresh
 * Holdings for the same user and group.
 */
package com.valrevio.steven.bconomy.account;

import com.valrevio.steven.bconomy.BConomy;

public class Account {
    private final String userId;
    private final String group;

    public Account(String userId, String group) {
        this.userId = userId;
        this.group = group;
    }

    public String getUserId() {
        return userId;
    }

    public Holdings getHoldings() {
        return new Holdings(userId, group, BConomy.getInstance());
    }
}
