/*
 * Tests the Example scenario end to end. Enabling must write the config file, whether the horse
 * follows depends on the command kind and the idle ticks, and a flag in the config changes which
 * command kind succeeds.
 */
package me.bukkit.mcftw;

import static me.bukkit.mcftw.Example.horseFollows;
import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.junit.*;

public class MainTest {
	private final Path config = Paths.get("plugins/TakeHorseyWithMe/config.yml");

	@Before
	@After
	public void removeConfig() throws Exception {
		Files.deleteIfExists(config);
	}

	@Test
	public void enableWritesConfigAndHorseFollowsWithinThreeTicksOfCommand() throws Exception {
		assertTrue(horseFollows(new PlayerCommandPreprocessEvent(), 2));
		assertTrue(Files.exists(config));
		assertFalse(horseFollows(new PlayerCommandPreprocessEvent(), 3));
		assertTrue(horseFollows(new ServerCommandEvent(), 0));
	}

	@Test
	public void consoleCommandNeedsHorseyPermission() throws Exception {
		Files.createDirectories(config.getParent());
		// Writes the flag the plugin reads. The stub parses it as a properties line, so the key is
		// the text before the colon.
		Files.write(config, "Use-A-Permissioin: true".getBytes());
		assertTrue(horseFollows(new ServerCommandEvent(), 0, "horsey.teleport"));
		assertFalse(horseFollows(new PlayerCommandPreprocessEvent(), 0, "horsey.teleport"));
	}
}
