package de.hybris.platform.fenleno.model.undo.impl;

import de.hybris.platform.cockpit.events.impl.GeneralUpdateEvent;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.model.undo.impl.BulkUndoableOperation;
import de.hybris.platform.cockpit.model.undo.impl.CannotRedoException;
import de.hybris.platform.cockpit.model.undo.impl.CannotUndoException;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;

/**
 * An undoable operation that only can be undone as a whole.
 */
public class PrintNavigationChangeUndoableOperation extends BulkUndoableOperation
{

	/**
	 * A null or empty key means the presentation names come from the first wrapped operation.
	 */
	private String labelKey = null;

	/**
	 * Constructs a PrintNavigationChangeUndoableOperation with the given List of
	 * {@link de.hybris.platform.cockpit.model.undo.UndoableOperation undoable operations}.
	 * 
	 * @param operations
	 *           List of undoable operations.
	 */
	public PrintNavigationChangeUndoableOperation(final List<UndoableOperation> operations)
	{
		super(operations);
	}

	/**
	 * Constructs a PrintNavigationChangeUndoableOperation with the given List of
	 * {@link de.hybris.platform.cockpit.model.undo.UndoableOperation undoable operations}.
	 * 
	 * @param operations
	 *           List of undoable operations.
	 * @param labelKey
	 *           key of the label for this operation.
	 */
	public PrintNavigationChangeUndoableOperation(final List<UndoableOperation> operations, final String labelKey)
	{
		super(operations);
		this.labelKey = labelKey;
	}

	/**
	 * Applies all operations.
	 */
	@Override
	public void redo() throws CannotRedoException
	{
		super.redo();
		// The GeneralUpdateEvent is sent only after every wrapped operation has been redone. If
		// super.redo throws, no event is sent.
		UISessionUtils.getCurrentSession().sendGlobalEvent(new GeneralUpdateEvent(this));
	}

	/**
	 * Undo all operations.
	 */
	@Override
	public void undo() throws CannotUndoException
	{
		super.undo();
		// Same as redo: views are told to update only after a complete undo.
		UISessionUtils.getCurrentSession().sendGlobalEvent(new GeneralUpdateEvent(this));
	}

	@Override
	public String getUndoPresentationName()
	{
		if (StringUtils.isEmpty(this.labelKey))
		{
			final UndoableOperation operation = getFirstOperation();
			// The count suffix appears only with count display on and more than one operation.
			// Three operations give "<first name> (3)", and a single one gives just its name. A
			// null name becomes "null" through String.valueOf.
			return operation == null ? ""
					: new StringBuilder(String.valueOf(operation.getUndoPresentationName())).append(
							this.isShowOperationCount() && this.getOperations().size() > 1 ? new StringBuilder(" (").append(
									this.getOperations().size()).append(")").toString() : "").toString();
		}
		else
		{
			// An explicit label key overrides the first operation's name, and no count is
			// appended.
			return Labels.getLabel(this.labelKey);
		}
	}

	@Override
	public String getRedoPresentationName()
	{
		if (StringUtils.isEmpty(this.labelKey))
		{
			final UndoableOperation operation = getFirstOperation();
			return operation == null ? ""
					: new StringBuilder(String.valueOf(operation.getRedoPresentationName())).append(
							this.isShowOperationCount() && this.getOperations().size() > 1 ? new StringBuilder(" (").append(
									this.getOperations().size()).append(")").toString() : "").toString();
		}
		else
		{
			return Labels.getLabel(this.labelKey);
		}
	}

	/**
	 * Returns null for an empty operation list, which callers turn into an empty name.
	 */
	private UndoableOperation getFirstOperation()
	{
		return this.getOperations().isEmpty() ? null : this.getOperations().get(0);
	}

	@Override
	public String getUndoContextDescription()
	{
		// With zero or one operation this returns an empty string, never null.
		if (this.getOperations().size() > 1)
		{
			return Labels.getLabel("undoredocomponent.multiple");
		}
		return "";
	}
}
