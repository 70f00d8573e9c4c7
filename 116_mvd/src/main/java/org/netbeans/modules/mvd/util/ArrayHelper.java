package org.netbeans.modules.mvd.util;

import java.lang.reflect.Array;

/**
 * This class is created to encapsuate the static helper functions to manipulate arrays.
 *
 */
public class ArrayHelper {
    
    private ArrayHelper() {
    }

    /**
     * The result has the runtime type arrayType, so an element that is not assignable to it fails
     * with ArrayStoreException. Lengths 2 and 3 give a 5-slot array with array1 first, then
     * array2.
     */
    public static Object[] mergeArrays(Object[] array1, Object[] array2, Class arrayType) {
        if (arrayType == null) throw new NullPointerException("array type cannot be null");

        // A null input counts as empty, so merging null with {a, b} gives {a, b} in a new array of
        // arrayType.
        if (array1 == null) array1 = new Object[0];
        if (array2 == null) array2 = new Object[0];

        Object[] resultingArray = (Object[]) Array.newInstance(arrayType, array1.length + array2.length);
        
        // j is the write position shared by both loops, so array2 starts right after the last
        // array1 element.
        int j = 0;
        for (int i = 0; i < array1.length; i++, j++) {
            resultingArray[j] = array1[i];
        }

        for (int i = 0; i < array2.length; i++, j++) {
            resultingArray[j] = array2[i];
        }

        return resultingArray;
    }

    /**
     * Packs the given and array by removing the entries with null in them.
     */
    public static Object[] packArray(Object[] array, Class arrayType) {
        if (arrayType == null) throw new NullPointerException("arraytype cannot be null");
        if (array == null) array = (Object[]) Array.newInstance(arrayType, 0);

        // first count how many non-null objects exist
        int newLength = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) newLength++;
        }

        // With no nulls the input array itself is returned, not a copy, so the caller may get back
        // the same instance.
        if (newLength == array.length) {
            //All entries are filled, return array as it is.
            return array;
        }

        // compact the array
        Object[] resultingArray = (Object[]) Array.newInstance(arrayType, newLength);
        int j = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                resultingArray[j] = array[i];
                j++;
            }
        }

        return resultingArray;
    }

    /**
     * @param array the array from which to remove the specific object
     * @param itemToRemove the object to be removed from the array.
     * @return an Object of the object removed else null if object is not found
     */
    public static Object removeFromArray(Object[] array, Object itemToRemove) {

        if (array == null) throw new NullPointerException("array parameter cannot be null");
        if (itemToRemove == null) throw new NullPointerException("itemToRemove parameter cannot be null");

        // Matching is by identity (==), not equals(). Every occurrence is nulled in the caller's
        // array, and the array is not packed.
        Object result = null;
        for (int i = 0; i < array.length; i++) {
            if (array[i] == itemToRemove) {
                array[i] = null;
                result = itemToRemove; // found and removed the object
            }
        }
        return result;
    }

    public static Object[] removeFromArrayAndPack(Object[] array, Object[] itemsToRemove, Class arrayType) {

        if (array == null) throw new NullPointerException("array parameter cannot be null");
        if (itemsToRemove == null) throw new NullPointerException("itemToRemove parameter cannot be null");
        if (arrayType == null) throw new NullPointerException("arraytype cannot be null");
            
        // duplicate the original array
        Object[] newArray = new Object[array.length];
        System.arraycopy(array, 0, newArray, 0, array.length);

        boolean result = false;
        for (int i = 0; i < itemsToRemove.length; i++) {
            Object itemToRemove = itemsToRemove[i];
            for (int j = 0; j < newArray.length; j++) {
                if (newArray[j] == itemToRemove) {
                    newArray[j] = null;
                    result = true; // found and removed the object
                }
            }
        }

        // If nothing matched, the plain Object[] copy is returned rather than an array of
        // arrayType.
        if (result) {
            return packArray(newArray, arrayType);
        } else {
            return newArray;
        }
    }

}
