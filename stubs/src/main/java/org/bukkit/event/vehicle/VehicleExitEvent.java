// Stand-in for Bukkit's VehicleExitEvent.
package org.bukkit.event.vehicle;

import org.bukkit.entity.*;

/**
 * Not cancellable here, unlike Bukkit's.
 */
public class VehicleExitEvent {
	private final Vehicle vehicle;
	private final Entity exited;

	public VehicleExitEvent(Vehicle vehicle, Entity exited) {
		this.vehicle = vehicle;
		this.exited = exited;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	public Entity getExited() {
		return exited;
	}
}
