// Stand-in for Bukkit's Block: a block in a small world that grows as neighbours are asked for.
package org.bukkit.block;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;

public class Block {
	private final Map<List<Integer>, Block> world;
	private final List<Integer> position;
	private Material type = Material.AIR;
	private BlockState state = new BlockState();

	/** A block of air in a new world. */
	public Block() {
		this(new HashMap<List<Integer>, Block>(), Arrays.asList(0, 0, 0));
	}

	private Block(Map<List<Integer>, Block> world, List<Integer> position) {
		this.world = world;
		this.position = position;
		world.put(position, this);
	}

	public Block getRelative(BlockFace face) {
		List<Integer> at = Arrays.asList(position.get(0) + face.x, position.get(1) + face.y, position.get(2) + face.z);
		return world.containsKey(at) ? world.get(at) : new Block(world, at);
	}

	public Material getType() {
		return type;
	}

	/** Puts a block of this type here; a sign starts blank. */
	public void setType(Material type) {
		this.type = type;
		state = type == Material.SIGN_POST || type == Material.WALL_SIGN ? new Sign() : new BlockState();
	}

	public BlockState getState() {
		// Live, not a snapshot: Bukkit's needs update() to apply changes.
		return state;
	}
}
