/*
 * Holds three shared TransitionSpec constants. Each is built at class load from an ItemContentSlot
 * value, false and a fixed int.
 */
package app.languages;

import ui.TransitionSpec;

public abstract class  ScreenTransitions  {

    public static final TransitionSpec enterSpec = new TransitionSpec(ItemContentSlot.thirdSlot, false, -1197833495);
    public static final TransitionSpec exitSpec = new TransitionSpec(ItemContentSlot.fourthSlot, false, -1627785568);
    public static final TransitionSpec popSpec = new TransitionSpec(ItemContentSlot.fifthSlot, false, -946880178);

}
