package org.netbeans.modules.mvd.model.midp2;

/**
 * The action of a command put on a screen.
 */
public class Midp2CommandActionDC extends Midp2AbstractCommandActionDC {
}
