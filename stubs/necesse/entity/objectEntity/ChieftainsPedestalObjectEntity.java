// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.entity.objectEntity;

import java.awt.Point;
import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.Mob;
import necesse.level.maps.Level;

public class ChieftainsPedestalObjectEntity {
    private final Level level;
    private final int x;
    private final int y;
    private Mob chieftain;

    /** Places the entity on tile x, y of the level. */
    public ChieftainsPedestalObjectEntity(Level level, int x, int y) {
        this.level = level;
        this.x = x;
        this.y = y;
        level.objectEntities.put(new Point(x, y), this);
    }

    public boolean canStartChieftainEvent() {
        return chieftain == null || !level.mobs.contains(chieftain);
    }

    public void startChieftainEvent() {
        chieftain = MobRegistry.getMob("chieftain", level);
        level.addMob(chieftain, x, y);
    }
}
