/*
 * Lists three languages, CATALAN, SPANISH and ENGLISH, with ordinals 0 to 2.
 */
package belnelix.alexia.cat.belnelix.enumerations;

public enum Language {
    CATALAN,
    SPANISH,
    ENGLISH
}
