package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.workflow.jalo.WorkflowAction;
import de.hybris.platform.workflow.jalo.WorkflowActionComment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.PrintJobHistoryEntry PrintJobHistoryEntry}.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedPrintJobHistoryEntry extends WorkflowActionComment
{
	/** Qualifier of the <code>PrintJobHistoryEntry.toActions</code> attribute **/
	public static final String TOACTIONS = "toActions";
	/** Qualifier of the <code>PrintJobHistoryEntry.causedBy</code> attribute **/
	public static final String CAUSEDBY = "causedBy";
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	
	static
	{
		// Copies the WorkflowActionComment modes so inherited initial attributes are kept, then
		// marks toActions and causedBy as initial.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(WorkflowActionComment.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TOACTIONS, Item.AttributeMode.INITIAL);
		tmp.put(CAUSEDBY, Item.AttributeMode.INITIAL);
		// Unmodifiable because the same static map is returned to every caller.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PrintJobHistoryEntry.causedBy</code> attribute. 
	 * @return the causedBy
	 */
	public User getCausedBy( final SessionContext ctx )
	{
		return (User)getProperty( ctx, CAUSEDBY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PrintJobHistoryEntry.causedBy</code> attribute.
	 * @return the causedBy
	 */
	public User getCausedBy()
	{
		return getCausedBy( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PrintJobHistoryEntry.causedBy</code> attribute. 
	 * @param value the causedBy
	 */
	public void setCausedBy( final SessionContext ctx, final User value )
	{
		setProperty(ctx, CAUSEDBY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PrintJobHistoryEntry.causedBy</code> attribute. 
	 * @param value the causedBy
	 */
	public void setCausedBy(final User value)
	{
		setCausedBy( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PrintJobHistoryEntry.toActions</code> attribute. 
	 * @return the toActions
	 */
	public List<WorkflowAction> getToActions( final SessionContext ctx )
	{
		// Unchecked cast of the stored value to a list of workflow actions.
		final List<WorkflowAction> coll = (List<WorkflowAction>)getProperty( ctx, TOACTIONS);
		// When nothing is stored, this returns the shared immutable Collections.EMPTY_LIST.
		// Callers must not add to the result and should copy it before changing it.
		return coll != null ? coll : Collections.EMPTY_LIST;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PrintJobHistoryEntry.toActions</code> attribute.
	 * @return the toActions
	 */
	public List<WorkflowAction> getToActions()
	{
		return getToActions( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PrintJobHistoryEntry.toActions</code> attribute. 
	 * @param value the toActions
	 */
	public void setToActions( final SessionContext ctx, final List<WorkflowAction> value )
	{
		// An empty list is stored as null, so null and empty are the same once written.
		// getToActions then returns an empty list for both.
		setProperty(ctx, TOACTIONS,value == null || value.isEmpty() ? null : value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PrintJobHistoryEntry.toActions</code> attribute. 
	 * @param value the toActions
	 */
	public void setToActions(final List<WorkflowAction> value)
	{
		setToActions( getSession().getSessionContext(), value );
	}
	
}
