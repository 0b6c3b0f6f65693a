// Stand-in for Bukkit's PlayerInventory: 36 slots of stacks of up to 64.
package org.bukkit.inventory;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public int firstEmpty() {
		for (int i = 0; i < slots.length; i++)
			if (slots[i] == null)
				return i;
		return -1;
	}

	/** Fills slots in order, stacking on the same material; what does not fit is lost. */
	public void addItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] == null)
				slots[i] = new ItemStack(item.getType(), 0);
			if (slots[i].getType() == item.getType()) {
				// Every material stacks to 64 here, whereas Bukkit uses each material's own stack
				// limit.
				int moved = Math.min(left, 64 - slots[i].getAmount());
				slots[i].setAmount(slots[i].getAmount() + moved);
				left -= moved;
			}
		}
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		// Compares material only, whereas Bukkit also compares item metadata.
		for (ItemStack slot : slots)
			if (slot != null && slot.getType() == item.getType())
				amount -= slot.getAmount();
		return amount <= 0;
	}

	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++)
			if (slots[i] != null && slots[i].getType() == item.getType()) {
				int taken = Math.min(left, slots[i].getAmount());
				slots[i].setAmount(slots[i].getAmount() - taken);
				left -= taken;
				if (slots[i].getAmount() == 0)
					slots[i] = null;
			}
	}
}
