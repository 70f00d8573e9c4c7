/*
 * Declares an empty interface with no members or supertypes.
 */
package p;

public interface Shape {
}
