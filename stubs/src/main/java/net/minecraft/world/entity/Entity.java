// Stands in for Minecraft's entity: position and scoreboard tags.
package net.minecraft.world.entity;

import java.util.*;

public abstract class Entity {
	private final Set<String> tags = new LinkedHashSet<>();
	private double x, y, z;

	public Set<String> entityTags() { return tags; }
	/**
	 * No cap on the number of tags, unlike Minecraft's addTag, which refuses past 1024.
	 */
	public boolean addTag(String tag) { return tags.add(tag); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
}
