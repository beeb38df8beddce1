/*
 * Tests the mod end to end. loadMod runs ModLoader.main once for the class, capturing the recipe
 * lines it prints and indexing every mod recipe by result id, and the tests read that shared
 * state. The use helper fires one item on a new server Level and reports which mob ids it spawned,
 * after checking how many of the item remain. The tests cover recipe text, global ingredient
 * membership, reusable versus used-up summons, the chieftain pedestal and tooltips. The registries
 * are static, so an item registered by one test, such as royalegg, stays registered for every test
 * that runs after it.
 */
package pelteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import necesse.engine.modLoader.ModLoader;
import necesse.engine.registries.GlobalIngredientRegistry;
import necesse.engine.registries.GlobalIngredientRegistry.GlobalIngredient;
import necesse.engine.registries.ItemRegistry;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.PlayerMob;
import necesse.entity.objectEntity.ChieftainsPedestalObjectEntity;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.inventory.item.placeableItem.consumableItem.spawnItems.QueenSpiderSpawnItem;
import necesse.inventory.recipe.Ingredient;
import necesse.inventory.recipe.Recipe;
import necesse.inventory.recipe.Recipes;
import necesse.level.gameObject.ChieftainsPedestalObject;
import necesse.level.maps.Level;
import org.junit.BeforeClass;
import org.junit.Test;

/** Loads the mod once through the stand-in engine's loader, as the game does, then uses its items. */
public class PelteZaTest {
    /**
     * Each line printed during loading, split on any line break.
     */
    private static final List<String> printed = new ArrayList<>();
    /**
     * Keyed by result id, so a later recipe with the same result replaces an earlier one.
     */
    private static final Map<String, Recipe> recipes = new HashMap<>();

    /**
     * Runs once before all the tests, so they share one loaded mod and its static registries.
     */
    @BeforeClass
    public static void loadMod() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is true, so each println reaches the buffer before it is read back.
        System.setOut(new PrintStream(captured, true));
        try {
            ModLoader.main(new String[0]);
        } finally {
            // Restored in finally, so a load that throws does not leave later test output going
            // into the buffer.
            System.setOut(out);
        }
        // split drops trailing empty strings, so a final newline adds no empty entry. If nothing
        // was printed, the result is still one empty string.
        printed.addAll(Arrays.asList(captured.toString().split("\\R")));
        for (Recipe recipe : Recipes.modRecipes) {
            recipes.put(recipe.result, recipe);
        }
    }

    /** Uses one item at tile (3, 4) of a new server level; returns the ids of the mobs it spawned. */
    private static List<String> use(String id, int expectedLeft) {
        // true gives a server level. The client-level case below uses false.
        Level level = new Level(true);
        // For an id no mod registered, getItem returns a plain Item, so the cast that follows
        // throws ClassCastException instead of spawning nothing.
        InventoryItem item = new InventoryItem(ItemRegistry.getItem(id), 1);
        ((ConsumableItem) item.item).use(level, 3, 4, new PlayerMob(), item);
        // expectedLeft is 1 for a reusable item. For one used up from a stack of one, it is 0.
        assertEquals(id + " left", expectedLeft, item.amount);
        List<String> spawned = new ArrayList<>();
        // Mob ids come back in the order the item added them.
        for (Mob mob : level.mobs) {
            spawned.add(mob.id);
        }
        return spawned;
    }

    @Test
    public void loaderPrintsEveryRecipeTheModRegistered() {
        // An exact count: any other output during loading, or a recipe added or removed, changes
        // it.
        assertEquals(64, printed.size());
        // Shows the format the other checks rely on: result, count, station, then the ingredient
        // list.
        assertTrue(printed.contains("goldenframe x1 at workstation: [5 goldbar, 10 glass, 1 voidshard]"));
    }

    @Test
    public void bossDropsCountAsTheirBossIngredient() {
        // A new instance is made only to read the drop-id arrays the mod registers for each global
        // ingredient.
        PelteZa mod = new PelteZa();
        Object[][] lists = {
                {mod.SpiderQueenAllowed, "anyqueenspiderdrop"}, {mod.VoidWizardAllowed, "anyvoidwizarddrop"},
                {mod.ChieftainsAllowed, "anychieftaindrop"}, {mod.SwampGuardianAllowed, "anyswampguardiandrop"},
                {mod.AncientVultureAllowed, "anyancientvulturedrop"}, {mod.PirateCaptainAllowed, "anypiratecaptaindrop"},
                {mod.ReaperAllowed, "anyreaperdrop"}, {mod.CryoQueenAllowed, "anycryoqueendrop"},
                {mod.CursedCroneAllowed, "anythecursedcronedrop"}, {mod.PestWardenAllowed, "anypestwardendrop"},
                {mod.SageAndGritAllowed, "anysageandgritdrop"}, {mod.TempleAllowed, "anytempleloot"}
        };
        // Each row pairs an array of item ids with the global ingredient that all of them must
        // belong to.
        for (Object[] list : lists) {
            GlobalIngredient ingredient = GlobalIngredientRegistry.getGlobalIngredient((String) list[1]);
            for (String drop : (String[]) list[0]) {
                // getItem returns the same instance the mod registered, and Item does not override
                // equals, so contains compares by identity.
                assertTrue(drop, ingredient.items.contains(ItemRegistry.getItem(drop)));
            }
            // translate returns null when the locale file has no such key, so this catches a
            // missing name or tooltip line.
            assertNotNull(list[1] + " name", ingredient.name.translate());
            assertNotNull(list[1] + " tooltip", ingredient.tooltip.translate());
        }
        assertEquals("Queen Spider Drop", GlobalIngredientRegistry.getGlobalIngredient("anyqueenspiderdrop").name.translate());
    }

    @Test
    public void recipesCostWhatEachSummonNeeds() {
        String[] expected = {
                "queenspiderbasicsummon x1 at workstation: [3 royalegg]",
                "queenspideradvancedsummon x1 at workstation: [1 queenspiderbasicsummon, 1 anyqueenspiderdrop]",
                "evilsprotectoradvancedsummon x1 at workstation: [1 evilsprotectorbasicsummon, 5 demonicbar]",
                "piratecaptainbasicsummon x1 at workstation: [1000 coin]",
                "reaperbasicsummon x1 at tungstenworkstation: [3 shadowgate]",
                "reaperadvancedsummon x1 at tungstenworkstation: [1 reaperbasicsummon, 1 anyreaperdrop]",
                "fallenwizardadvancedsummon x1 at tungstenworkstation: [1 fallenwizardbasicsummon, 1 gatewaytablet]",
                "humanbasicsummon x1 at workstation: [1 goldenframe, 50 wheat]",
                "humanadvancedsummon x1 at tungstenworkstation: [5 humanbasicsummon]",
                "bossdimensionalfracture x1 at fallenworkstation: [1 evilsprotectoradvancedsummon, "
                        + "1 queenspideradvancedsummon, 1 voidwizardadvancedsummon, 1 chieftainadvancedsummon, "
                        + "1 swampguardianadvancedsummon, 1 ancientvultureadvancedsummon, 1 piratecaptainadvancedsummon, "
                        + "1 reaperadvancedsummon, 1 cryoqueenadvancedsummon, 1 thecursedcroneadvancedsummon, "
                        + "1 pestwardenadvancedsummon, 1 sageandgritadvancedsummon, 1 fallenwizardadvancedsummon]"
        };
        for (String line : expected) {
            // The result id is the text up to the first space, for example "reaperbasicsummon"
            // from "reaperbasicsummon x1 at ...". If a recipe is missing, get returns null, and
            // the test fails with a NullPointerException rather than an assertion message.
            assertEquals(line, recipes.get(line.substring(0, line.indexOf(' '))).toString());
        }
    }

    /** An any... name that no registration matches, or a summon or frame never registered, fails here. */
    @Test
    public void everyModIngredientOfARecipeIsRegistered() {
        for (Recipe recipe : Recipes.modRecipes) {
            // getItem never returns null. A plain Item class means no mod registered that result.
            assertNotEquals(recipe.result, Item.class, ItemRegistry.getItem(recipe.result).getClass());
            for (Ingredient ingredient : recipe.ingredients) {
                if (ingredient.id.startsWith("any")) {
                    // The return value is ignored. getGlobalIngredient throws for an unknown id,
                    // and that alone fails the test.
                    GlobalIngredientRegistry.getGlobalIngredient(ingredient.id);
                } else if (ingredient.id.endsWith("summon") || ingredient.id.equals("goldenframe")) {
                    assertNotEquals(ingredient.id, Item.class, ItemRegistry.getItem(ingredient.id).getClass());
                }
            }
        }
    }

    @Test
    public void npcWithNoCaseCostsTheFallThroughCoins() {
        // zombie matches no case in choser, so it reaches the fall-through price of 666666 coins.
        assertEquals("666666 coin", new PelteZa().choser("zombie").toString());
    }

    @Test
    public void reusableBossSummonsStayWhereTheGamesOwnIsUsedUp() {
        // chieftain, piratecaptain, fallenwizard and sageandgrit are not in this list. Other tests
        // cover them.
        String[] bosses = {"evilsprotector", "queenspider", "voidwizard", "swampguardian", "ancientvulture",
                "reaper", "cryoqueen", "thecursedcrone", "pestwarden"};
        for (String boss : bosses) {
            // Exactly one boss is spawned, and the summon stays at 1.
            assertEquals(List.of(boss), use(boss + "basicsummon", 1));
        }
        // Replaces any plain Item that getItem cached for royalegg. The registry is static, so
        // this stays in place for later tests.
        ItemRegistry.registerItem("royalegg", new QueenSpiderSpawnItem(), 0.0F, true);
        // The game's own spawn item is used up: 0 left.
        assertEquals(List.of("queenspider"), use("royalegg", 0));
    }

    @Test
    public void carriedChieftainSummonStartsThePedestalEvent() {
        Level level = new Level(true);
        // The constructor places the entity on tile (5, 6) of this level, where the pedestal's
        // interact finds it.
        ChieftainsPedestalObjectEntity entity = new ChieftainsPedestalObjectEntity(level, 5, 6);
        Item basic = ItemRegistry.getItem("chieftainbasicsummon");
        PlayerMob player = new PlayerMob();
        player.getInv().items.add(new InventoryItem(basic, 1));
        // The player only carries the basic summon; the summon is never used directly.
        new ChieftainsPedestalObject().interact(level, 5, 6, player);
        assertEquals("chieftain", level.mobs.get(0).id);
        // The spawned chieftain is still in level.mobs, so another event cannot start.
        assertFalse(entity.canStartChieftainEvent());
        // After the event, the basic summon's cooldown ends more than a second from now.
        assertTrue(player.cooldownEnds.get(basic) - System.currentTimeMillis() > 1000);

        Level other = new Level(true);
        new ChieftainsPedestalObjectEntity(other, 5, 6);
        Item advanced = ItemRegistry.getItem("chieftainadvancedsummon");
        PlayerMob second = new PlayerMob();
        second.getInv().items.add(new InventoryItem(advanced, 1));
        new ChieftainsPedestalObject().interact(other, 5, 6, second);
        // The advanced summon also starts exactly one chieftain at the pedestal.
        assertEquals(1, other.mobs.size());
        // The advanced summon's cooldown ends within 20 ms, so it is ready again almost at once.
        assertTrue(second.cooldownEnds.get(advanced) - System.currentTimeMillis() <= 20);
    }

    @Test
    public void pedestalStartsNothingWithoutAReadySummonOnAServerWithNoEvent() {
        ChieftainsPedestalObject pedestal = new ChieftainsPedestalObject();
        Level level = new Level(true);
        new ChieftainsPedestalObjectEntity(level, 5, 6);
        PlayerMob player = new PlayerMob();
        pedestal.interact(level, 5, 6, player);
        assertEquals("nothing carried", 0, level.mobs.size());

        InventoryItem basic = new InventoryItem(ItemRegistry.getItem("chieftainbasicsummon"), 1);
        player.getInv().items.add(basic);
        // With a basic summon carried, this first interact starts the event.
        pedestal.interact(level, 5, 6, player);
        PlayerMob second = new PlayerMob();
        // The second player gets the same InventoryItem but has no cooldown of their own. Only the
        // running event can block them.
        second.getInv().items.add(basic);
        pedestal.interact(level, 5, 6, second);
        assertEquals("event already running", 1, level.mobs.size());
        // Clearing mobs removes the chieftain, so canStartChieftainEvent is true again.
        level.mobs.clear();
        // The first player's summon is still on the cooldown set by the earlier start.
        pedestal.interact(level, 5, 6, player);
        assertEquals("carried one on cooldown", 0, level.mobs.size());

        // false gives a client level, where interact must spawn nothing even with a summon
        // carried.
        Level client = new Level(false);
        new ChieftainsPedestalObjectEntity(client, 5, 6);
        PlayerMob clientPlayer = new PlayerMob();
        clientPlayer.getInv().items.add(basic);
        pedestal.interact(client, 5, 6, clientPlayer);
        assertEquals("client level", 0, client.mobs.size());
    }

    @Test
    public void chieftainAndSageAndGritTooltipsShowLocaleText() {
        // These tooltips do not read their arguments, so passing nulls is enough.
        assertEquals(List.of("Carry it to the Chieftain's pedestal to call him", "Infinite use"),
                ItemRegistry.getItem("chieftainbasicsummon").getTooltips(null, null, null));
        assertEquals(List.of("Calls Sage and Grit", "Infinite use"),
                ItemRegistry.getItem("sageandgritbasicsummon").getTooltips(null, null, null));
    }

    @Test
    public void npcBasicSummonIsUsedUpAndAdvancedStays() {
        Level level = new Level(true);
        // A stack of 100 shows that exactly one is used up.
        InventoryItem item = new InventoryItem(ItemRegistry.getItem("farmerhumanbasicsummon"), 100);
        ((ConsumableItem) item.item).use(level, 3, 4, new PlayerMob(), item);
        assertEquals(99, item.amount);
        // The stack limit stays 100, so a full stack is allowed.
        assertEquals(100, item.item.stackSize);
        Mob farmer = level.mobs.get(0);
        // Tile 3, 4 is passed through unchanged, so the mob's x and y read 3.0 and 4.0.
        assertEquals(List.of("farmerhuman", 3.0F, 4.0F), List.of(farmer.id, farmer.x, farmer.y));
        assertEquals(List.of("farmerhuman"), use("farmerhumanadvancedsummon", 1));
    }

    @Test
    public void advancedBossSummonSpawnsSixteenAndStays() {
        // The advanced summon spawns sixteen copies of its boss and is not used up.
        assertEquals(Collections.nCopies(16, "cryoqueen"), use("cryoqueenadvancedsummon", 1));
    }

    @Test
    public void pirateCaptainAndFallenWizardBasicSummonsSpawnTheirBossAndStay() {
        assertEquals(List.of("piratecaptain"), use("piratecaptainbasicsummon", 1));
        assertEquals(List.of("fallenwizard"), use("fallenwizardbasicsummon", 1));
    }

    @Test
    public void dimensionalFractureSpawnsEveryBossOfItsRecipe() {
        List<String> expected = new ArrayList<>();
        for (Ingredient ingredient : recipes.get("bossdimensionalfracture").ingredients) {
            // Turns each advanced summon id into its boss id, for example "reaperadvancedsummon"
            // into "reaper".
            expected.add(ingredient.id.replace("advancedsummon", ""));
        }
        // Ties the recipe to the thirteen entries of DimensionSummon.bossIDs.
        assertEquals(13, expected.size());
        // Compares lists, so the spawn order must match the recipe's ingredient order.
        assertEquals(expected, use("bossdimensionalfracture", 1));
    }
}
