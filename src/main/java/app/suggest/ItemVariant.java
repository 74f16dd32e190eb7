package app.suggest;

/**
 * A list entry that is a variant of another.
 */
public class ItemVariant extends Item {
}
