// Stand-in for Forge's RegisterEvent: fired once, it fills every DeferredRegister.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
