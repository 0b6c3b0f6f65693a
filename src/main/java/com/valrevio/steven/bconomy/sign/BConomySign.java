package com.valrevio.steven.bconomy.sign;

import com.valrevio.steven.bconomy.BConomy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Base type for the sign kinds. A sign kind is recognised by its first line reading "[name]", and
 * subclasses override createSign and interactSign.
 */
public class BConomySign {
    private final String signName;

    public BConomySign(String signName) {
        this.signName = signName;
    }

    /**
     * Returns if the specified header is exactly the header of this sign type.
     * 
     * @param header
     * @return True if the header matches this sign type.
     */
    public boolean isExactSignHeader(String header) {
        // Colour codes are stripped first and case is ignored, so "[buy]" or a coloured "[BUY]"
        // both match the "Buy" type.
        header = ChatColor.stripColor(header);
        if (header.equalsIgnoreCase("[" + signName + "]") || header.equals("§1[" + signName + "]")) {
            return true;
        }
        return false;
    }

    /**
     * Returns if the specified sign's header is exactly the header of this sign type.
     * 
     * @param sign
     * @return True if the header matches this sign type.
     */
    public boolean isExactSignHeader(Sign sign) {
        return isExactSignHeader(sign.getLine(0));
    }

    /**
     * Returns if the specified block is a sign whose header is exactly the header of this sign type.
     * 
     * @param block
     * @return True if the header matches this sign type.
     */
    public boolean isExactSignHeader(Block block) {
        // Blocks whose state is not a Sign never match.
        if (block.getState() instanceof Sign) {
            return isExactSignHeader((Sign) block.getState());
        }
        return false;
    }

    /**
     * Returns if the specified sign's header is a valid sign.
     * 
     * @param sign
     * @return True if the header has the valid sign header format.
     */
    public static boolean isValidSignHeader(Sign sign) {
        // Only bracketed text prefixed with the §1 colour code counts. That is the header
        // getSuccessName writes after a successful creation, so a §c header set on failure is not
        // valid here.
        return sign.getLine(0).matches("§1\\[.*\\]");
    }

    /**
     * Returns if the specified sign's header is a valid sign.
     * 
     * @param block
     * @return True if the block is a sign with a valid sign header.
     */
    public static boolean isValidSignHeader(Block block) {
        if (block.getState() instanceof Sign) {
            return isValidSignHeader((Sign) block.getState());
        }
        return false;
    }

    /**
     * Returns if the specified block is going to break a valid sign.
     * 
     * @param block
     * @return True if a valid sign is attached to the block.
     */
    public static boolean getBlockBreaksSign(Block block) {
        // A sign standing on top is checked whatever its block type.
        Block up = block.getRelative(BlockFace.UP);
        if (isValidSignHeader(up)) return true;
        BlockFace[] directions = {BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST};
        // A wall sign on any of the four sides counts, whichever block it is attached to.
        for (BlockFace direction : directions) {
            if (block.getRelative(direction).getType() == Material.WALL_SIGN && isValidSignHeader(block.getRelative(direction))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the sign's name.
     * 
     * @return The sign name
     */
    public String getName() {
        return signName;
    }
    
    /**
     * Returns the sign's success name.
     * 
     * @return The sign success name
     */
    public String getSuccessName() {
        // Capitalises only the first letter, so "bUY" gives "§1[Buy]".
        return "§1[" + signName.substring(0, 1).toUpperCase() + signName.substring(1).toLowerCase() + "]";
    }

    /**
     * Creates the specified sign
     * 
     * @param evt
     * @return The result of creating the sign.
     */
    public BConomySignSuccess createSign(SignChangeEvent evt, BConomy plugin) {
        // Subclasses return the result; this base version has none.
        return null;
    }

    /**
     * Runs code relative to the sign type when the sign is interacted with.
     * 
     * @param sign
     * @param player
     * @return The result of the interaction.
     */
    public BConomySignSuccess interactSign(Sign sign, Player player, BConomy plugin) {
        return null;
    }
}
