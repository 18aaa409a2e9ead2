package org.bukkit.block;

import org.bukkit.Material;

// Bukkit stand-in.
public interface Block {
	Material getType();
}
