// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() { return source.readInt(); }
	/**
	 * Three ints here; Minecraft packs a position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

	/**
	 * Writes only string and compound values, not NBT's binary format as Minecraft does.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.tags.size());
		tag.tags.forEach((key, value) -> {
			writeUtf(key);
			source.writeBoolean(value instanceof CompoundTag);
			if (value instanceof CompoundTag compound)
				m_130079_(compound);
			else
				writeUtf((String) value);
		});
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int entries = readInt(); entries > 0; entries--) {
			String key = readUtf();
			tag.tags.put(key, source.readBoolean() ? m_130260_() : readUtf());
		}
		return tag;
	}

	private void writeUtf(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		source.writeBytes(bytes);
	}

	private String readUtf() { return source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
