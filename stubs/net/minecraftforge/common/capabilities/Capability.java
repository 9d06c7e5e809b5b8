// Stand-in for Forge's Capability: one object per capability type, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	public final String name;

	Capability(String name) {
		this.name = name;
	}
}
