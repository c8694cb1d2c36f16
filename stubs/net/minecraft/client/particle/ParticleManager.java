// Stand-in for Minecraft's ParticleManager: keeps the particles added.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    public final List<Particle> particles = new ArrayList<Particle>();

    public void func_78873_a(Particle effect) {
        // Never ticked or capped here.
        particles.add(effect);
    }
}
