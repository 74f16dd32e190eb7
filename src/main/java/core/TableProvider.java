package core;

import app.parse.InputTarget;

import input.InputResult;

/**
 * Gives the keys of a state's grid, row by row.
 */
public interface TableProvider extends InputResult {
    /**
     * The outer array holds the rows, and each inner array holds one row's keys.
     */
    InputTarget[][] getCells();
}
