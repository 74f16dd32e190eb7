/*
 * Fills a WordFormDraft from an EditorTarget but with a new spelling, so Draft.build can yield a
 * rewritten target; Phrase uses mode 0 for its spelling rewrites. Both branches copy detail,
 * attributes, source and weight.
 */
package app.model;

import app.input.EditorTarget;
import app.input.WordFormDraft;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class EntryApplier implements Consumer<WordFormDraft> {
    public final int mode;
    public final EditorTarget target;
    public final String text;

    public EntryApplier(EditorTarget target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void accept(WordFormDraft formDraft) {
        // 模式 0 不拷贝候选列表, 其他模式一并拷贝
        switch (this.mode) {
            case 0: {
                // 拷贝 EditorTarget 的字段, 拼写换成新的文本
                formDraft.spelling = this.target.spelling;
                formDraft.displaySpelling = this.target.displaySpelling;
                formDraft.detail = this.target.detail;
                formDraft.setAttributes(this.target.attributes);
                formDraft.source = this.target.source;
                // A weight of 0 becomes 1 and any other is kept, e.g. 3 stays 3;
                // Phrase.addKeepingOneMarked treats weight 1 as its marker.
                formDraft.weight = 0 == this.target.weight ? 1 : this.target.weight;
                // Overwrites the spelling copied just above; displaySpelling then mirrors the new
                // text, so neither keeps the target's own spelling.
                formDraft.spelling = this.text;
                formDraft.displaySpelling = formDraft.spelling;

                break;
            }
            default: {
                // 拷贝 EditorTarget 的字段, 拼写换成新的文本
                formDraft.spelling = this.target.spelling;
                formDraft.displaySpelling = this.target.displaySpelling;
                formDraft.detail = this.target.detail;
                formDraft.setAttributes(this.target.attributes);
                formDraft.source = this.target.source;
                formDraft.weight = 0 == this.target.weight ? 1 : this.target.weight;
                formDraft.spelling = this.text;
                formDraft.displaySpelling = formDraft.spelling;
                // 候选列表为空时换成新列表
                formDraft.alternatives = this.target.alternatives == null ? new ArrayList<>() : this.target.alternatives;

                break;
            }
        }
    }
}
