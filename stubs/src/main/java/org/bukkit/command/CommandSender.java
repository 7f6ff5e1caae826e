// Bukkit API stand-in, served by no registry here.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
