// Stand-in for Bukkit's BlockFace: the faces the plug-in looks at.
package org.bukkit.block;

public enum BlockFace {
	UP(0, 1, 0), NORTH(0, 0, -1), EAST(1, 0, 0), SOUTH(0, 0, 1), WEST(-1, 0, 0);

	final int x, y, z;

	BlockFace(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
