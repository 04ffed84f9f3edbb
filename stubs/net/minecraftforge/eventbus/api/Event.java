// Stand-in for Forge's Event (host stand-in, see README).
package net.minecraftforge.eventbus.api;

public class Event {
}
