// Stand-in for Minecraft's WorldServer: the server's world; scheduled tasks run at once.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        super(false);
    }

    /**
     * Runs inline; Minecraft queues it unless already on the server thread.
     */
    public void func_152344_a(Runnable runnableToSchedule) {
        runnableToSchedule.run();
    }
}
