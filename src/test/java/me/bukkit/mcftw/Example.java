/*
 * Plays out a horse-following scenario on the stub server: a player dismounts and remounts a
 * horse, a command event fires, the given number of ticks pass, and then the player dismounts and
 * is teleported. The result says whether the horse reached that destination with the player back
 * on it.
 */
package me.bukkit.mcftw;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.VehicleExitEvent;

public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println("Horse followed: " + horseFollows(new PlayerCommandPreprocessEvent(), 0));
	}

	public static boolean horseFollows(Object command, int ticks, String... permissions) throws Exception {
		Server server = new Server();
		new Main().onEnable();
		Player alice = new Player("alice", false, permissions);
		server.getOnlinePlayers().add(new Player("bob", false));
		server.getOnlinePlayers().add(alice);
		Horse horse = new Horse();
		horse.setPassenger(alice);
		alice.leaveVehicle();
		server.getPluginManager().callEvent(new VehicleExitEvent(horse, alice));
		horse.setPassenger(alice);
		server.getPluginManager().callEvent(command);
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
		server.getPluginManager().callEvent(new PlayerTeleportEvent(alice));
		alice.leaveVehicle();
		server.getPluginManager().callEvent(new VehicleExitEvent(horse, alice));
		Location destination = new Location();
		alice.teleport(destination);
		// Three ticks run any task scheduled with a delay of three or less, because each tick
		// subtracts one and runs the task once its delay reaches zero.
		for (int tick = 0; tick < 3; tick++)
			server.tick();
		return horse.getLocation() == destination && alice.getVehicle() == horse;
	}
}
