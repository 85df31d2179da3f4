/*
 * Holds four shared TransitionSpec constants. Each is built once at class load from an
 * ItemContentSlot or ToolbarSlot value, false, and a fixed int.
 */
package app.languages;

import ui.TransitionSpec;

public abstract class  LanguageTransitions  {

    public static final TransitionSpec fadeIn = new TransitionSpec(ItemContentSlot.firstSlot, false, 1595405304);
    public static final TransitionSpec fadeOut = new TransitionSpec(ToolbarSlot.primarySlot, false, 1534322659);
    public static final TransitionSpec slideIn = new TransitionSpec(ToolbarSlot.secondarySlot, false, 1138137223);
    public static final TransitionSpec slideOut = new TransitionSpec(ItemContentSlot.secondSlot, false, -1049746067);

}
