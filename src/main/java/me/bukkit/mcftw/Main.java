/*
 * Lets a player's horse follow them through a teleport that comes right after a command. Getting
 * off a horse records the horse and its rider in map. Any player or console command then marks
 * online players in list for 3 ticks, and the permission check applies only when the
 * Use-A-Permissioin config flag is true. When a rider whose vehicle is recorded and whose name is
 * marked teleports, the horse is moved to them 3 ticks later and they are put back in the saddle.
 */
package me.bukkit.mcftw;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {

	
	/**
	 * Maps a horse to the player who last got off it; put replaces an earlier rider of the same
	 * horse, and an entry is removed only in playerTeleport.
	 */
	private HashMap<Vehicle, Player> map = new HashMap<Vehicle, Player>();

	private HashMap<Player, Player> tpmap = new HashMap<>();
	
	private HashMap<Player, Player> tphmap = new HashMap<>();
	
	// Names of players whose horse may follow them; each entry is removed again after 3 ticks
	private ArrayList<String> list = new ArrayList<>();

	private ArrayList<Player> timeout = new ArrayList<>();

	private ArrayList<Player> cancle = new ArrayList<>();

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		getLogger().info("TakeHorseyWithMe - is Enabled");
		getLogger().info("YES!, TakeHorseyWithMe Is Enabled!");
		this.saveDefaultConfig();
	}

	public void loadConfig() {
		String path = "Use-A-Permissioin";
		// The default makes a missing Use-A-Permissioin key read as false in the command handlers.
		this.getConfig().addDefault(path, false);
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}

	@EventHandler
	public void PlayerCommand(final PlayerCommandPreprocessEvent event) {
		for (final Player all : Bukkit.getServer().getOnlinePlayers()) {
			if (this.getConfig().getBoolean("Use-A-Permissioin") == true) {
				if ((all.hasPermission("thwm.teleport")) || (all.isOp())) {
					list.add(all.getName());
					new BukkitRunnable() {
	                    @Override
	                    public void run() {
							list.remove(all.getName());
	                    }
	                }.runTaskLater(this, 3L);
				}
			} else if (this.getConfig().getBoolean("Use-A-Permissioin") != true) {
				list.add(all.getName());
				new BukkitRunnable() {
	                    @Override
	                    public void run() {
							list.remove(all.getName());
	                    }
	               }.runTaskLater(this, 3L);
			}
		}
	}

	@EventHandler
	public void PlayerCommand(final ServerCommandEvent event) {
		for (final Player all : Bukkit.getServer().getOnlinePlayers()) {
			if (this.getConfig().getBoolean("Use-A-Permissioin") == true) {
				if ((all.hasPermission("horsey.teleport")) || (all.isOp())) {
					list.add(all.getName());
					new BukkitRunnable() {
	                    @Override
	                    public void run() {
	                    	list.remove(all.getName());
	                    }
	                }.runTaskLater(this, 3L);
				}
			} else if (this.getConfig().getBoolean("Use-A-Permissioin") != true) {
				list.add(all.getName());
				new BukkitRunnable() {
	                    @Override
	                    public void run() {
	                    	list.remove(all.getName());
	                    }
	               }.runTaskLater(this, 3L);
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void playerTeleport(final PlayerTeleportEvent event) {
		final Player player = event.getPlayer();
		final Entity horse = player.getVehicle();
		if (player.isInsideVehicle()) {
			if ((map.containsKey(player.getVehicle()))
					&& (list.contains(player.getName()))) {

				// Running 3 ticks later means getLocation returns the player's position after the
				// teleport, so the horse lands at the destination before the player is seated on
				// it.
				new BukkitRunnable() {
                    @Override
                    public void run() {
		                horse.teleport(player.getLocation());
		                horse.setPassenger(player);
                    }
                }.runTaskLater(this, 3L);
		
				// The record is dropped at once, before the delayed task runs, so another teleport
				// within those ticks does not schedule a second move.
				map.remove(player.getVehicle(), player);
				return;
			}
		} else
			return;
	}

	@EventHandler
	public void playerExit(VehicleExitEvent event) {
		if (((event.getVehicle() instanceof Horse)
				&& (event.getExited() instanceof Player))) {
			final Player player = (Player) event.getExited();
			this.map.put(event.getVehicle(), player);

			if (map.containsKey(event.getVehicle()))
				return;
		} else {
			return;
		}
	}
}
