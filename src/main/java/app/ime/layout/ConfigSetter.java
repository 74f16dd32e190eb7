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
			case 0: {
				var config = (EditorKeyConfig) target;
				config.type = (EditorAction) this.target;
				config.label = (String) this.value;
				config.enabled = flag;
				break;
			}

			case 1: {
				var config = (EditorKeyConfig) target;
				config.type = (EditorAction) this.target;
				config.label = ((TextEntry) this.value).text;
				config.enabled = flag;
				break;
			}

			default:
				InputSpec spec = (InputSpec) target;
				InputSource source = (InputSource) this.target;
				spec.text = (String) value;
				spec.enabled = this.flag;
				spec.sourceKey = source.key;
				spec.sourceLabel = source.label;
				spec.source = source;
				break;
		}
	}
}
