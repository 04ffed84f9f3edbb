// Stand-in for Forge's NetworkEvent (host stand-in, see README).
package net.minecraftforge.fml.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        public void enqueueWork(Runnable work) {
            work.run();
        }
    }
}
