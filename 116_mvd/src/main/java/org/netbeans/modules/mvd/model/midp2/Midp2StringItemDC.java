package org.netbeans.modules.mvd.model.midp2;

/**
 * A string item: a label and a text (its properties are kept by the item and component bases).
 */
public class Midp2StringItemDC extends Midp2ItemDC {
}
