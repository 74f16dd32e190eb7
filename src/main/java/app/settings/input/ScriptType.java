/*
 * Names the two script types, latin and hans.
 */
package app.settings.input;

public enum ScriptType {
  latin,
  hans,
}
