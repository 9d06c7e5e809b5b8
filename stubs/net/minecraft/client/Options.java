// Stand-in for Minecraft's Options.
package net.minecraft.client;

public class Options {
	public CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType m_92176_() { return cameraType; }
}
