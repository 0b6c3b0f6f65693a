// Stand-in for Bukkit's HandlerList: the stand-in's PluginManager finds handlers itself, so this holds none.
package org.bukkit.event;

public class HandlerList {
}
