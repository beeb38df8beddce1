// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.level.maps;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import necesse.entity.mobs.Mob;

public class Level {
    private final boolean server;
    public final List<Mob> mobs = new ArrayList<>();
    /** The object entity on each tile that has one. */
    public final Map<Point, Object> objectEntities = new HashMap<>();

    public Level(boolean server) {
        this.server = server;
    }

    public boolean isServer() {
        return server;
    }

    public void addMob(Mob mob, float x, float y) {
        mob.x = x;
        mob.y = y;
        mobs.add(mob);
    }
}
