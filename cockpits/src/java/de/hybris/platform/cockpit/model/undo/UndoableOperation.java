package de.hybris.platform.cockpit.model.undo;

import de.hybris.platform.cockpit.model.undo.impl.CannotRedoException;
import de.hybris.platform.cockpit.model.undo.impl.CannotUndoException;


/**
 * A change made in the screens that can be taken back (undo) and made again (redo).
 */
public interface UndoableOperation
{
	boolean canUndo();

	boolean canRedo();

	void undo() throws CannotUndoException;

	void redo() throws CannotRedoException;

	/**
	 * @return the name of the change, as the undo command shows it
	 */
	String getUndoPresentationName();

	String getRedoPresentationName();

	/**
	 * @return what the change was made on, as the undo command shows it
	 */
	String getUndoContextDescription();

	String getRedoContextDescription();
}
