// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.entity.mobs;

public class Mob {
    public final String id;
    public float x;
    public float y;

    public Mob(String id) {
        this.id = id;
    }
}
