/*
 * Holds the tag field names and axis codes shared by AutoLayout: each FIELD_ value is joined with
 * a suffix inside a view tag, and resolveAxis returns one of the MULTIPLE_ codes.
 */
package com.elnonia.layout;

/**
 * Field names are tag prefixes: a view tag entry is the name plus "_n", "_x" or "_y", e.g.
 * "padding_all_x".
 */
public final class Constants {

  public static final String FIELD_LAYOUT_WIDTH = "layout_width";

  public static final String FIELD_LAYOUT_HEIGHT = "layout_height";

  public static final String FIELD_MARGIN_LEFT = "layout_margin_left";

  public static final String FIELD_MARGIN_TOP = "layout_margin_top";

  public static final String FIELD_MARGIN_RIGHT = "layout_margin_right";

  public static final String FIELD_MARGIN_BOTTOM = "layout_margin_bottom";

  public static final String FIELD_TEXT_SIZE = "textSize";

  /**
   * Consulted only when all four paddings are equal and positive.
   */
  public static final String FIELD_PADDING_ALL = "padding_all";

  public static final String FIELD_PADDING_LEFT = "padding_left";

  public static final String FIELD_PADDING_TOP = "padding_top";

  public static final String FIELD_PADDING_RIGHT = "padding_right";

  public static final String FIELD_PADDING_BOTTOM = "padding_bottom";

  public static final String FIELD_MIN_WIDTH = "minWidth";

  public static final String FIELD_MIN_HEIGHT = "minHeight";

  /**
   * NONE leaves a value unscaled; WIDTH scales against the 720 reference width and HEIGHT against
   * the 1280 reference height.
   */
  public static final int MULTIPLE_NONE = 0;

  public static final int MULTIPLE_WIDTH = 1;

  public static final int MULTIPLE_HEIGHT = 2;
}
