// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.engine.registries;

public class RecipeTechRegistry {
    public static final String WORKSTATION = "workstation";
    public static final String TUNGSTEN_WORKSTATION = "tungstenworkstation";
    public static final String FALLEN_WORKSTATION = "fallenworkstation";
}
