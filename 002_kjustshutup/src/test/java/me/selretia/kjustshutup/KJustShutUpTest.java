/*
 * Plays scripted sessions through the Server class to check the plug-in's start, per-player mute,
 * chat silence and clear-chat output. Every run appends to the same out and reads the same config
 * file, so saved settings carry between runs.
 */
package me.selretia.kjustshutup;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class KJustShutUpTest {

    private final StringWriter out = new StringWriter();

    private String run(String lines) throws Exception {
        new Server("target/classes", "target/plugins", new PrintWriter(out)).run(new StringReader(lines));
        return out.toString();
    }

    @Test
    public void startAndStop() throws Exception {
        Path config = Paths.get("target/plugins/kJustShutUp/config.yml");
        Files.deleteIfExists(config);
        // After the config is deleted, stopping must leave a file holding muted: 'false'.
        assertTrue(run("stop").matches("INFO: .*kJustShutUp has been enabled!\n.* disabled!\n") && Files.readString(config).contains("muted: 'false'"));
    }

    @Test
    public void mute() throws Exception {
        assertTrue(run("join Op op\njoin Al\nchat Op /mute Al\nchat Al a\nchat Op /mute Al\nchat Op /mute\nchat Op /mute Bo\nchat Al /mute Op\nchat Al b")
                .contains("You can't speak while muted!\n[Op] §aAl has been unmuted!\n[Al] §aYou have been unmuted!\n[Op] <Al> b"));
    }

    @Test
    public void silence() throws Exception {
        // Al's /silence is refused silently; after Op mutes, Al is told the chat is muted, while
        // Vip, holding kjustshutup.chat, and Op still get through.
        assertTrue(run("join Al\njoin Vip kjustshutup.chat\njoin Op op\nchat Al /silence\nchat Op /silence\nchat Al a\nchat Vip b\nchat Op c")
                .matches("(?s).*enabled!\n\\[Al] §aThe chat was muted by Op\n.*\\[Al] §cThe chat is currently muted!\n\\[Al] <Vip> b.*<Op> c.*"));
        // Starts muted from the first run's save, so Al's a is refused until Op unmutes.
        assertTrue(run("join Al\njoin Op op\nchat Al a\nchat Op /silence\nchat Al b").contains("muted!\n[Al] §aThe chat was unmuted by Op\n[Op] §a"));
    }

    @Test
    public void clearchat() throws Exception {
        assertTrue(run("join Al\njoin Op op\nchat Al /clearchat\nchat Op /clearchat").contains("enabled!\n" + "[Al] \n".repeat(100) + "[Al] §aThe chat was cleared by Op!"));
    }
}
