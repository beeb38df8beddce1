// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory.recipe;

public class Ingredient {
    public final String id;
    public final int amount;

    public Ingredient(String id, int amount) {
        this.id = id;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + id;
    }
}
