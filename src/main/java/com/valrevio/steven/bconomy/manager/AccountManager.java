/*
 * Finds accounts and computes figures across the whole server. getAccount makes sure a row exists
 * before handing out an Account. The total, average and highest each reread the whole table
 * through getBalances, so every call scans it in full and counts every group together.
 */
package com.valrevio.steven.bconomy.manager;

import com.valrevio.steven.bconomy.BConomy;
import com.valrevio.steven.bconomy.account.Account;
import com.valrevio.steven.bconomy.account.AccountData;
import com.valrevio.steven.bconomy.account.AccountException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AccountManager {

	/** The user's account in the group, recorded with balance 0 on first use. */
	public static Account getAccount(String userId, String group) throws AccountException {
		// INSERT OR IGNORE keeps an existing balance: only a missing (userId, groupName) row is
		// added, with 0.
		try (PreparedStatement statement = AccountData.prepare("INSERT OR IGNORE INTO accounts VALUES (?, ?, ?)", userId, group, 0)) {
			statement.executeUpdate();
		} catch (SQLException e) {
			throw new AccountException(e.getMessage());
		}
		return new Account(userId, group);
	}

	public static int getTotalOfAccounts() {
		return sum(getBalances().values());
	}

	public static int getAverageOfAccounts() {
		Map<Account, Integer> balances = getBalances();
		// Integer division truncates: balances 11 and 30 give 41 / 2 = 20, as the wealth test
		// expects.
		return balances.isEmpty() ? 0 : sum(balances.values()) / balances.size();
	}

	private static int sum(Collection<Integer> balances) {
		int total = 0;
		for (int balance : balances)
			total += balance;
		return total;
	}

	/** The account with the highest balance, or null with no accounts. */
	public static Account getHighestAccount() {
		Map.Entry<Account, Integer> highest = null;
		for (Map.Entry<Account, Integer> account : getBalances().entrySet()) {
			// The strict > keeps the first of several equal balances, in the order the query
			// returned them.
			if (highest == null || account.getValue() > highest.getValue())
				highest = account;
		}
		return highest == null ? null : highest.getKey();
	}

	/** Every stored account, offline users' included, with its balance. */
	private static Map<Account, Integer> getBalances() {
		// Account does not override equals, so each row becomes its own entry; the LinkedHashMap
		// keeps query order for the tie rule above.
		Map<Account, Integer> balances = new LinkedHashMap<Account, Integer>();
		try (ResultSet rows = BConomy.getInstance().getDatabase().select("accounts")) {
			while (rows.next())
				balances.put(new Account(rows.getString("userId"), rows.getString("groupName")), rows.getInt("balance"));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return balances;
	}
}
