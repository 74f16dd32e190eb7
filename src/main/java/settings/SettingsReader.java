/*
 * Reads a setting's value; SettingsHolder implements it with fallback.
 */
package settings;

public interface SettingsReader {
    Object getValue(Setting setting);
}
