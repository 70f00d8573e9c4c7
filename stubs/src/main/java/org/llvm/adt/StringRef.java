// Stand-in for the translated LLVM support library's StringRef: only the members this project calls.
package org.llvm.adt;

/** A reference to a run of characters. */
public final class StringRef {
}
