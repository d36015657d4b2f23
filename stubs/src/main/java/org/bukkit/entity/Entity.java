// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private Location location;
	private Entity vehicle;

	public Location getLocation() {
		return location;
	}

	/**
	 * Only stores the location; for a player, Bukkit's teleport also fires PlayerTeleportEvent.
	 */
	public void teleport(Location location) {
		this.location = location;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isInsideVehicle() {
		return vehicle != null;
	}

	public void setPassenger(Entity passenger) {
		passenger.vehicle = this;
	}

	public void leaveVehicle() {
		vehicle = null;
	}
}
