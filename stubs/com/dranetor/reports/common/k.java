// Stand-in for the report engine's command manager: an undo stack of the actions done on a document.
package com.dranetor.reports.common;

import java.util.ArrayDeque;
import java.util.Deque;

public class k
{
    private final Deque<Runnable> undoActions = new ArrayDeque<>();

    public void add(Runnable undoAction) { undoActions.push(undoAction); }
    public boolean canUndo() { return !undoActions.isEmpty(); }
    public void undo() { undoActions.pop().run(); }
    public int size() { return undoActions.size(); }
}
