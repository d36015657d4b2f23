// Stand-in for a Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	private final Map<BukkitRunnable, Long> tasks = new LinkedHashMap<>();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public void schedule(BukkitRunnable task, long delay) {
		tasks.put(task, delay);
	}

	/**
	 * Time passes only through calls to tick, unlike Bukkit's server, which ticks by itself.
	 */
	public void tick() {
		for (BukkitRunnable task : new ArrayList<>(tasks.keySet()))
			if (tasks.merge(task, -1L, Long::sum) <= 0) {
				tasks.remove(task);
				task.run();
			}
	}
}
