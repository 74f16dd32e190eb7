package app.suggest;

/**
 * An entry of a symbol or word list.
 */
public class Item {
}
