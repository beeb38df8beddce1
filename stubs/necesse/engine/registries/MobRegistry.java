// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.engine.registries;

import necesse.entity.mobs.Mob;
import necesse.level.maps.Level;

public class MobRegistry {
    public static Mob getMob(String id, Level level) {
        return new Mob(id);
    }
}
