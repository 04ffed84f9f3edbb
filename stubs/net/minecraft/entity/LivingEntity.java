// Stand-in for Minecraft's LivingEntity (host stand-in, see README).
package net.minecraft.entity;

import net.minecraft.util.DamageSource;

public class LivingEntity extends Entity {
    public float health;

    public LivingEntity(String name, float health) {
        super(name);
        this.health = health;
    }

    /**
     * The source is ignored, the full amount comes off health and the result is always true, while
     * Minecraft's version can refuse damage.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        health -= amount;
        return true;
    }
}
