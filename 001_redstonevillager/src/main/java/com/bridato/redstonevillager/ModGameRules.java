/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.bridato.redstonevillager;

public class ModGameRules {
}
