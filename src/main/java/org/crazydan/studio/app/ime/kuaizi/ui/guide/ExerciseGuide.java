package org.crazydan.studio.app.ime.kuaizi.ui.guide;

import org.crazydan.studio.app.ime.kuaizi.ui.guide.exercise.ExerciseListView;

/** The exercise guide: its exercises, one page each, in a list. */
public class ExerciseGuide {
    /**
     * The list view whose adapter holds one page per exercise.
     */
    public ExerciseListView exerciseListView;

    public ExerciseGuide(ExerciseListView exerciseListView) {
        this.exerciseListView = exerciseListView;
    }
}
