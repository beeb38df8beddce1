// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.engine.util;

public class GameBlackboard {
}
