// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Arrays;

public class Player extends Entity {
	private final String name;
	private final boolean op;
	private final String[] permissions;

	public Player(String name, boolean op, String... permissions) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Only listed names count; ops get no defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}
}
