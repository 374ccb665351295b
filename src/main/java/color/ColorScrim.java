/*
 * Tints surface colours to show elevation. Its settings come from theme attributes or from the
 * second constructor, and they never change after construction. maybeApplyScrim acts only when the
 * overlay is enabled and the colour, ignoring its alpha, equals the theme surface colour.
 * applyScrim layers scrimColor over the colour at an alpha derived from elevation, then puts the
 * original alpha back.
 */
package color;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

public class ColorScrim {

  /**
   * 255 × 0.02 = 5.1, which rounds to 5; this is used as the alpha of the tint layer.
   */
  private static final int minOpacity = (int) Math.round(255 * 0.02);

  private final boolean enabled;

  private final int scrimColor;

  private final int tintColor;

  private final int fillColor;

  private final float density;

  public ColorScrim(Context context) {
    this(
        com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
        com.google.android.material.color.MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
        // material 1.2.1 has no overlay tint colour attribute, so no tint colour is set.
        0,
        com.google.android.material.color.MaterialColors.getColor(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  // Grows logarithmically with the elevation relative to the density, capped at 1.
  public float computeAlpha(float elevation) {
    // A zero or negative density or elevation gives 0. Example: elevation 8 at density 2 gives
    // log1p(4) ≈ 1.609, and (4.5 × 1.609 + 2) / 100 ≈ 0.092.
    return density <= 0 || elevation <= 0
        ? 0
        : Math.min(((4.5f * (float) Math.log1p(elevation / density) + 2) / 100), 1);
  }

  public int applyScrim(int color, float elevation) {
    float scrimAlpha = computeAlpha(elevation);

    int colorAlpha = Color.alpha(color);
    // Layering works on the fully opaque colour; the alpha saved just above is restored on the
    // result at the return.
    color = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0xFF);
    color = com.google.android.material.color.MaterialColors.layer(color, scrimColor, scrimAlpha);
    // The tint layer is added only when some scrim was applied and a tint colour is set. The theme
    // constructor passes 0, so only the second constructor can enable it.
    if (scrimAlpha > 0 && tintColor != 0) {
      color = com.google.android.material.color.MaterialColors.layer(color, androidx.core.graphics.ColorUtils.setAlphaComponent(tintColor, minOpacity));
    }
    return androidx.core.graphics.ColorUtils.setAlphaComponent(color, colorAlpha);
  }

  public int maybeApplyScrim(int color, float elevation) {
    return enabled && matchesFillColor(color) ? applyScrim(color, elevation) : color;
  }

  /**
   * Alpha is ignored in the comparison, so a translucent form of the surface colour still matches.
   */
  private boolean matchesFillColor(int color) {
    return androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0xFF) == fillColor;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public ColorScrim(
      boolean enabled, int scrimColor, int tintColor, int fillColor, float density) {
    this.enabled = enabled;
    this.scrimColor = scrimColor;
    this.tintColor = tintColor;
    this.fillColor = fillColor;
    this.density = density;
  }
}
