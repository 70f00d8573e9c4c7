package org.netbeans.modules.componentinstaller.utils.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * A version of numbers separated by '.' or '_' ("9.1_02" is 9.1.2). Missing numbers count as
 * 0, so 9.1 equals 9.1.0.
 */
public final class Version {

    private final String text;
    private final List<Integer> numbers;

    private Version(String text, List<Integer> numbers) {
        this.text = text;
        this.numbers = numbers;
    }

    /** The version written in the string, or null when it is null or not such a version. */
    public static Version getVersion(String string) {
        if (string == null || !string.matches("[0-9]+([._][0-9]+)*")) { // NOI18N
            return null;
        }
        List<Integer> numbers = new ArrayList<Integer>();
        for (String part : string.split("[._]")) { // NOI18N
            numbers.add(Integer.valueOf(part));
        }
        return new Version(string, numbers);
    }

    private int compareTo(Version other) {
        for (int i = 0; i < Math.max(numbers.size(), other.numbers.size()); i++) {
            int a = i < numbers.size() ? numbers.get(i) : 0;
            int b = i < other.numbers.size() ? other.numbers.get(i) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    public boolean olderThan(Version other) {
        return compareTo(other) < 0;
    }

    public boolean newerThan(Version other) {
        return compareTo(other) > 0;
    }

    public boolean olderOrEquals(Version other) {
        return compareTo(other) <= 0;
    }

    public boolean newerOrEquals(Version other) {
        return compareTo(other) >= 0;
    }

    @Override
    public String toString() {
        return text;
    }
}
