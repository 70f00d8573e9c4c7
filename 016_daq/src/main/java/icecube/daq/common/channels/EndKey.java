/*
 * Identifies one end of a byte channel between two connection ends by six strings: sending type
 * and id, receiving type and id, content, and a readable or writable marker. A key is built either
 * from a near end, a far end and a direction, or from a stored six-string array. Each key then
 * builds its mirror key, which keeps the first five strings, flips the marker and swaps near and
 * far ends. Equality and hashing use only the description text, for example
 * "a#1->b#2:hits(writable)".
 */
package icecube.daq.common.channels;

final class EndKey
{

    private final String description;
private final String READABLE_END = "readable";
private final String WRITABLE_END = "writable";
    private final String[] strings;
private final boolean readable;
    private final FarEnd nearEnd;
private final FarEnd farEnd;
private final EndKey otherEnd;

    EndKey(ConnectionEnd nearEnd, FarEnd farEnd, boolean readable)
    {
        String[] strings;

        // A writable end sends to its far end, so the near end comes first; a readable end
        // receives, so the far end comes first. Either way the far end's content fills slot four.
        if (!readable)
        {
            strings =
                new String[]{
                    nearEnd.getType(),
                    Integer.toString(nearEnd.getId()),
                    farEnd.getType(),
                    Integer.toString(farEnd.getId()),
                    farEnd.getContent(),
                    WRITABLE_END
                };
        }
        else
        {
            strings =
                new String[]{
                    farEnd.getType(),
                    Integer.toString(farEnd.getId()),
                    nearEnd.getType(),
                    Integer.toString(nearEnd.getId()),
                    farEnd.getContent(),
                    READABLE_END
                };
        }
        description = createDescription(strings);
        // Both end fields are set before the mirror is built, because the private constructor
        // copies them swapped.
        this.farEnd = farEnd;
        this.nearEnd = new FarEnd(
            nearEnd, farEnd.getContent());

        // must be set before the other end is built, as it reads this flag
        this.readable = readable;
        otherEnd = createOtherEnd(strings);
        this.strings = strings;

    }

    EndKey(String[] strings)
    {
        // Copied so later changes to the caller's array cannot alter this key. Six entries are
        // expected, with parseable ids in slots one and three, or Integer.parseInt throws.
        String[] tmpArray = new String[strings.length];
        System.arraycopy(strings, 0, tmpArray, 0, strings.length);
        strings = tmpArray;

        description = createDescription(strings);
        this.strings = strings;

        // For {"a","1","b","2","hits","readable"} this key's far end is a#1 and its near end is
        // b#2.
        readable = READABLE_END.equals(strings[strings.length - 1]);
        if (readable)
        {
            farEnd = new FarEnd(strings[0], Integer.parseInt(strings[1]), strings[4]);
            nearEnd = new FarEnd(strings[2], Integer.parseInt(strings[3]), strings[4]);
        }
        else
        {
            farEnd = new FarEnd(strings[2], Integer.parseInt(strings[3]), strings[4]);
            nearEnd = new FarEnd(strings[0], Integer.parseInt(strings[1]), strings[4]);
        }

        otherEnd = createOtherEnd(strings);
    }

    // for constructing our otherEnd key
    private EndKey(String description, String[] strings, EndKey otherEnd)
    {
        this.description = description;
        farEnd = otherEnd.nearEnd;
        nearEnd = otherEnd.farEnd;
        this.otherEnd = otherEnd;
        readable = !otherEnd.isReadable();
        this.strings = strings;
    }

    private String createDescription(String[] strings){
        return new StringBuffer().append(strings[0]).append('#')
                    .append(strings[1]).append("->").append(strings[2]).append('#')
                    .append(strings[3]).append(':').append(strings[4])
                    .append('(').append(strings[5]).append(')').toString();
    }

    private EndKey createOtherEnd(String[] strings)
    {
        // A fresh copy is needed because the marker slot is overwritten, and sharing the array
        // would flip this key's marker too.
        String[] tmpArray = new String[strings.length];
        System.arraycopy(strings, 0, tmpArray, 0, strings.length);
        strings = tmpArray;
        if (READABLE_END.equals(strings[strings.length - 1]))
        {
            strings[strings.length - 1] = WRITABLE_END;
        }
        else
        {
            strings[strings.length - 1] = READABLE_END;
        }

        String otherDescription = createDescription(strings);
        // The private constructor links back to this key and builds no mirror of its own, so
        // getOtherEnd().getOtherEnd() returns this key and construction stops after one step.
        return new EndKey(otherDescription, strings, this);
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof EndKey))
        {
            return false;
        }

        // A key and its mirror differ only in the marker, so they are never equal.
        return description.equals(((EndKey) o).description);
    }

    public int hashCode()
    {
        return description.hashCode();
    }

    boolean isReadable()
    {
        return readable;
    }

    EndKey getOtherEnd()
    {
        return otherEnd;
    }

    FarEnd getFarEnd()
    {
        return farEnd;
    }

    ConnectionEnd getNearEnd()
    {
        return nearEnd;
    }

    String[] getStrings()
    {
        return strings;
    }

    ConnectionEnd getTargetChannelEnd()
    {
        return farEnd.getChannelEnd();
    }

    public String toString()
    {
        return description;
    }

}
