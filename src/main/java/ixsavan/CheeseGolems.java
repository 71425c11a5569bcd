package ixsavan;

import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;

/**
 * Golem kinds and helpers: telling golems apart, their heal items and damage range, and running
 * pack functions.
 */
public final class CheeseGolems {
  public static final String NAMESPACE = "moissanite";
  /** Scoreboard tag prefix on the golem entity; the suffix is the {@link Kind#id}. */
  public static final String TAG_PREFIX = NAMESPACE + ".golem.";
  /** CustomData key on an item stack; value is the kind id. */
  public static final String MARKER_KEY = NAMESPACE + "_golem";

  public enum Kind {
    CHEESE("cheese", 5, 15),
    SHARP_CHEDDAR("sharp_cheddar", 7, 26);

    public final String id;
    public final int minDamage;
    public final int maxDamage;
    /** Item tag of the items that heal this kind of golem. */
    public final TagKey<Item> healItems;
    public final Identifier texture;
    /** Translation key for the golem's name. */
    public final String nameKey;

    Kind(String id, int minDamage, int maxDamage) {
      this.id = id;
      this.minDamage = minDamage;
      this.maxDamage = maxDamage;
      // All three names derive from id. SHARP_CHEDDAR gives tag heals_sharp_cheddar_golem, texture
      // textures/entity/sharp_cheddar_golem.png and key entity.moissanite.sharp_cheddar_golem.
      this.healItems = TagKey.create(Registries.ITEM,
          Identifier.fromNamespaceAndPath(NAMESPACE, "heals_" + id + "_golem"));
      this.texture = Identifier.fromNamespaceAndPath(NAMESPACE, "textures/entity/" + id + "_golem.png");
      this.nameKey = "entity." + NAMESPACE + "." + id + "_golem";
    }

    /** A random damage value between minDamage and maxDamage, both inclusive. */
    public float rollDamage(RandomSource random) {
      // nextInt returns 0 to maxDamage - minDamage, so CHEESE (5, 15) rolls nextInt(11) and lands
      // on 5 to 15. The bound must be positive, so maxDamage may never be below minDamage.
      return minDamage + random.nextInt(maxDamage - minDamage + 1);
    }

    public boolean heals(ItemStack stack) {
      return stack.is(healItems);
    }

    static Kind byId(String id) {
      for (Kind kind : values()) {
        if (kind.id.equals(id)) {
          return kind;
        }
      }
      return null;
    }
  }

  private CheeseGolems() {
  }

  /** The golem's kind, read from its scoreboard tag, or null. */
  public static Kind kindOf(Entity golem) {
    for (String tag : golem.entityTags()) {
      // The first tag with the prefix decides. An unknown suffix yields null even if a later tag
      // would match.
      if (tag.startsWith(TAG_PREFIX)) {
        return Kind.byId(tag.substring(TAG_PREFIX.length()));
      }
    }
    return null;
  }

  /** The kind stored in the item's custom data, or null. */
  public static Kind kindOf(ItemStack feetItem) {
    if (feetItem.isEmpty()) {
      return null;
    }
    Optional<String> id = customData(feetItem).copyTag().getString(MARKER_KEY);
    // A missing key or a non-string value gives an empty Optional and so null.
    return id.map(Kind::byId).orElse(null);
  }

  private static CustomData customData(ItemStack stack) {
    // Absent custom data reads as empty, so callers need no null check.
    return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
  }

  /** Runs a pack function by id; silently ignored if the pack doesn't ship one. */
  public static void runFunction(ServerLevel level, String path, Vec3 pos) {
    var server = level.getServer();
    var functions = server.getFunctions();
    // The source is placed at pos in this level, so relative coordinates in the function resolve
    // there, and its command output is suppressed.
    functions.get(Identifier.fromNamespaceAndPath(NAMESPACE, path))
        .ifPresent(function -> functions.execute(function,
        server.createCommandSourceStack()
            .withLevel(level)
            .withPosition(pos)
            .withSuppressedOutput()));
  }
}
