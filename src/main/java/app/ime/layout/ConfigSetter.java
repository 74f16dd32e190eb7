package app.ime.layout;

import java.util.function.Consumer;

import app.suggest.TextEntry;

import keyboard.InputSpec;

import editor.EditorKeyConfig;
import editor.EditorAction;

import sources.InputSource;

public final class ConfigSetter implements Consumer {
	public final int kind;
	public final Object target;
	public final Object value;
	public final boolean flag;

	public ConfigSetter(int kind, Object target, Object value, boolean flag) {
		this.kind = kind;
		this.target = target;
		this.value = value;
		this.flag = flag;
	}

	/**
	 * The parameter named target is the object being filled. The stored field is reached only as
	 * this.target.
	 */
	@Override
	public final void accept(Object target) {
		// Kinds 0 and 1 fill an EditorKeyConfig, and kind 1 takes the label from a TextEntry. Any
		// other kind fills an InputSpec from the InputSource stored in the target field.
		switch (kind) {
			case 0:
				var config0 = (EditorKeyConfig) target;
				config0.type = (EditorAction) this.target;
				config0.label = (String) this.value;
				config0.enabled = flag;
				break;

			case 1:
				var config1 = (EditorKeyConfig) target;
				config1.type = (EditorAction) this.target;
				config1.label = ((TextEntry) this.value).text;
				config1.enabled = flag;
				break;

			default:
				InputSpec config2 = (InputSpec) target;
				InputSource config3 = (InputSource) this.target;
				config2.text = (String) value;
				config2.enabled = this.flag;
				config2.sourceKey = config3.key;
				config2.sourceLabel = config3.label;
				config2.source = config3;
				break;
		}
	}
}
