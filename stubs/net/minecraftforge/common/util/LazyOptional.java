// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
	private final Supplier<T> supplier;

	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	public boolean isPresent() { return supplier != null; }
	/**
	 * The supplier is called again on each orElse or ifPresent, whereas Forge resolves it once and
	 * keeps the value.
	 */
	public T orElse(T other) { return isPresent() ? supplier.get() : other; }

	public void ifPresent(Consumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(supplier.get());
	}
}
