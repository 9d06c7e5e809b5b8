// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

/**
 * Holds only the object, unlike Minecraft's InteractionResultHolder, which also carries an
 * InteractionResult.
 */
public class InteractionResultHolder<T> {
	private final T object;

	public InteractionResultHolder(T object) { this.object = object; }
	public T m_19095_() { return object; }
}
