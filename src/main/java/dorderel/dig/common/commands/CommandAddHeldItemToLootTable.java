/*
 * Declares a public class in the commands package that has no fields or methods.
 */
package dorderel.dig.common.commands;

public class CommandAddHeldItemToLootTable {
}
