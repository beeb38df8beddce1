// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.level.gameObject;

import java.awt.Point;
import necesse.entity.mobs.PlayerMob;
import necesse.level.maps.Level;

public class ChieftainsPedestalObject {
    /** A player interacts with the pedestal at tile x, y; the game's own offering check is not rebuilt. */
    public void interact(Level level, int x, int y, PlayerMob player) {
    }

    public <T> T getCurrentObjectEntity(Level level, int x, int y, Class<T> type) {
        Object entity = level.objectEntities.get(new Point(x, y));
        return type.isInstance(entity) ? type.cast(entity) : null;
    }
}
