package ixsavan;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/** Custom potion keys, brewing rules and arrow dressing. */
public final class CheesePotions {

  public static final String KEY = "moissanite_potion";
  /** CustomData marker checked by {@link #isCheeseImbue}. */
  public static final String IMBUE_MARK = "moissanite_imbue";
  /** The "no modifier" value. */
  public static final String VANILLA = "";

  /** For each custom result: the input keys the recipe may consume. "" is plain vanilla. */
  public static final Map<String, Set<String>> ALLOWED_INPUTS = Map.ofEntries(
      Map.entry("cheese",               Set.of(VANILLA)),
      Map.entry("cheese_long",          Set.of("cheese", "cheese_strong")),
      Map.entry("cheese_strong",        Set.of("cheese", "cheese_long")),
      Map.entry("splash_cheese",        Set.of("cheese")),
      Map.entry("splash_cheese_long",   Set.of("cheese_long", "splash_cheese", "splash_cheese_strong")),
      Map.entry("splash_cheese_strong", Set.of("cheese_strong", "splash_cheese", "splash_cheese_long")),
      Map.entry("mouse",                Set.of("cheese")),
      Map.entry("mouse_long",           Set.of("mouse")),
      Map.entry("splash_mouse",         Set.of("mouse")),
      Map.entry("splash_mouse_long",    Set.of("mouse_long", "splash_mouse")));

  /** Item models for finished tipped arrows. */
  public static final Identifier CHEESE_ARROW_MODEL =
    Identifier.fromNamespaceAndPath(CheeseGolems.NAMESPACE, "cheese_tipped_arrow");
  public static final Identifier MOUSE_ARROW_MODEL =
    Identifier.fromNamespaceAndPath(CheeseGolems.NAMESPACE, "mouse_tipped_arrow");

  private CheesePotions() {
  }

  /** The moissanite key baked into this stack's custom data, or null. */
  public static String key(DataComponentGetter holder) {
    CustomData data = holder.get(DataComponents.CUSTOM_DATA);
    // A missing component and a missing or non-string key both give null.
    return data == null ? null : data.copyTag().getString(KEY).orElse(null);
  }

  /** Whether the custom data carries the imbue marker. */
  public static boolean isCheeseImbue(DataComponentGetter result) {
    CustomData data = result.get(DataComponents.CUSTOM_DATA);
    // Only the marker's presence is checked; its value is ignored.
    return data != null && data.copyTag().contains(IMBUE_MARK);
  }

  /**
   * Whether the bottle's key may be brewed into outputKey. A null output only accepts a bottle
   * without a key.
   */
  public static boolean brewAllowed(String outputKey, ItemStack bottle) {
    String inputKey = key(bottle);
    if (outputKey == null) {
      return inputKey == null;
    }
    Set<String> allowed = ALLOWED_INPUTS.get(outputKey);
    // A keyless bottle counts as VANILLA, so plain cheese brews only from unmarked bottles. An
    // output key missing from ALLOWED_INPUTS is never allowed.
    return allowed != null && allowed.contains(inputKey == null ? VANILLA : inputKey);
  }

  /**
   * Turns crafted arrows into cheese- or mouse-tipped arrows: stores the potion key in the custom
   * data and picks the model from the key.
   */
  public static void finishArrows(ItemStack arrows, String potionKey) {
    arrows.set(DataComponents.POTION_DURATION_SCALE, 1.0f);
    CompoundTag tag = new CompoundTag();
    tag.putString(KEY, potionKey);
    // This replaces the whole custom data, so any other entries already on the arrows are dropped.
    arrows.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    // Any key containing mouse, such as splash_mouse_long, gets the mouse model, and every other
    // key gets the cheese one. potionKey must not be null.
    arrows.set(DataComponents.ITEM_MODEL,
      potionKey.contains("mouse") ? MOUSE_ARROW_MODEL : CHEESE_ARROW_MODEL);
  }
}
