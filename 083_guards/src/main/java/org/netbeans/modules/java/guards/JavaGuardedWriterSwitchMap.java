/*
 * Builds a lookup table, filled once when the class loads, that turns each GuardTag ordinal into a
 * fixed case number from 1 to 5; any tag not assigned below keeps the value 0.
 */
package org.netbeans.modules.java.guards;

class JavaGuardedWriterSwitchMap {

  // Maps GuardTag ordinals to the case numbers of the writer's switch
  static final int[] GUARD_TAG_SWITCH_MAP = new int[GuardTag.values().length];

  static {
    // Each assignment has its own try, so a GuardTag constant missing at run time leaves only its
    // own slot at 0 and does not stop the later entries from being set.
    try {
      GUARD_TAG_SWITCH_MAP[GuardTag.LINE.ordinal()] = 1;
    } catch (final NoSuchFieldError error) {
    }
    try {
      GUARD_TAG_SWITCH_MAP[GuardTag.FIRST.ordinal()] = 2;
    } catch (final NoSuchFieldError error) {
    }
    try {
      GUARD_TAG_SWITCH_MAP[GuardTag.HEADER.ordinal()] = 3;
    } catch (final NoSuchFieldError error) {
    }
    try {
      GUARD_TAG_SWITCH_MAP[GuardTag.LAST.ordinal()] = 4;
    } catch (final NoSuchFieldError error) {
    }
    try {
      GUARD_TAG_SWITCH_MAP[GuardTag.END.ordinal()] = 5;
    } catch (final NoSuchFieldError error) {
    }
  }
}
