// Stand-in for Bukkit's Material: air, the two sign blocks and a handful of items.
package org.bukkit;

public enum Material {
	AIR, STONE, GOLD_INGOT, DIAMOND, SIGN_POST, WALL_SIGN
}
