// Stand-in for Bukkit's PlayerTeleportEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Holds only the player, with no from or to location.
 */
public class PlayerTeleportEvent {
	private final Player player;

	public PlayerTeleportEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
