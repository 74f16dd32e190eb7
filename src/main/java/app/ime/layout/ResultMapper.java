package app.ime.layout;

import java.util.function.BiFunction;

import app.input.GridLayout;
import app.suggest.Item;

import app.model.WordSnapshot;

import keyboard.KeyStyle;

import keys.ItemKey;
import keys.WordKeyBuilder;

import app.store.Draft;

/**
 * Maps an item and an index to a key. Kind 0 builds a word key, and any other kind builds an
 * ItemKey.
 */
public final class ResultMapper implements BiFunction {
	public final int kind;
	public final SymbolLayout owner;

	public ResultMapper(SymbolLayout owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object obj1, Object obj2) {
		switch (kind) {
			case 0:
				WordSnapshot config0 = (WordSnapshot) obj1;
				var i0 = (Integer) obj2;
				var pick0 = WordKeyBuilder.defaultConfigurer;

				return GridLayout.wordKey(config0, i0, pick0);

			default:
				Item word = (Item) obj1;
				var pair = (Integer) obj2;
				// The second argument indexes keyStyles, so it must be in range and not null.
				KeyStyle getter = GridLayout.keyStyles[pair];

				ArgsConfigurer c = new ArgsConfigurer(word, 19, getter);

				return (ItemKey) Draft.build(ItemKey.defaultConfigurer, c);
		}
	}
}
