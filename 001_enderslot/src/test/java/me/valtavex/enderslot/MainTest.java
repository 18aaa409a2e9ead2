/*
 * Plays a scripted session of joins and block clicks through the Server class, matches the printed
 * text against a pattern, then fires interaction events directly to see which ones the plug-in
 * cancels. The direct checks reach the listeners through the static server handle that run's
 * constructor sets, so run must go first.
 */
package me.valtavex.enderslot;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class MainTest {

	private final StringWriter out = new StringWriter();

	private String run(String lines) throws Exception {
		new Server("target/classes", "target/plugins", new PrintWriter(out)).run(new StringReader(lines));
		return out.toString();
	}

	/**
	 * Fires one event at the server last built by run; the player Di holds no permissions, and the
	 * lambda serves as the clicked block.
	 */
	private boolean cancelled(Action action, Material type) throws Exception {
		PlayerInteractEvent event = new PlayerInteractEvent(new Player("Di", List.of()), action, () -> type);
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void startEnderChestsAndStop() throws Exception {
		// \\1 makes Al's second open show the same inventory number and (?!\\1 ) gives Bo a
		// different one; the chest, left-click and Di lines must print nothing.
		assertTrue(run("join Al jc.ender.three\njoin Bo jc.ender.three\njoin Cy jc.ender.six\njoin Di\nclick Al ENDER_CHEST\nclick Al ENDER_CHEST\n"
				+ "click Bo ENDER_CHEST\nclick Cy ENDER_CHEST\nclick Al CHEST\nclick Al ENDER_CHEST left\nclick Di ENDER_CHEST").matches("(?s)INFO: .*JumboChest has been enabled!\n"
						+ "\\[Al] opens EnderChest #(\\d+) \\(27 slots\\)\n\\[Al] .*#\\1 .*\n\\[Bo] .*#(?!\\1 )\\d+ \\(27 slots\\)\n\\[Cy] .*\\(54 slots\\)\nINFO: .*JumboChest has been disabled!\n"));
		assertTrue(cancelled(RIGHT_CLICK_BLOCK, ENDER_CHEST) && !cancelled(RIGHT_CLICK_BLOCK, CHEST) && !cancelled(LEFT_CLICK_BLOCK, ENDER_CHEST));
	}
}
