package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type <code>UpdateIndexJob</code>.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedUpdateIndexJob extends Job
{
	/** Qualifier of the <code>UpdateIndexJob.maxUpdatesPerRun</code> attribute **/
	public static final String MAXUPDATESPERRUN = "maxUpdatesPerRun";
	
	// Starts from a copy of Job's defaults and adds maxUpdatesPerRun, so every inherited INITIAL
	// attribute is kept. The unmodifiable result is shared by all instances.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(Job.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(MAXUPDATESPERRUN, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	public Integer getMaxUpdatesPerRun(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, MAXUPDATESPERRUN);
	}
	
	public Integer getMaxUpdatesPerRun()
	{
		return getMaxUpdatesPerRun( getSession().getSessionContext() );
	}
	
	// An unset value reads as 0, so unset and an explicit 0 look the same to callers.
	public int getMaxUpdatesPerRunAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getMaxUpdatesPerRun( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getMaxUpdatesPerRunAsPrimitive()
	{
		return getMaxUpdatesPerRunAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setMaxUpdatesPerRun(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, MAXUPDATESPERRUN,value);
	}
	
	public void setMaxUpdatesPerRun(final Integer value)
	{
		setMaxUpdatesPerRun( getSession().getSessionContext(), value );
	}
	
	// Always stores a non-null Integer. To store null, use the Integer overload.
	public void setMaxUpdatesPerRun(final SessionContext ctx, final int value)
	{
		setMaxUpdatesPerRun( ctx, Integer.valueOf( value ) );
	}
	
	public void setMaxUpdatesPerRun(final int value)
	{
		setMaxUpdatesPerRun( getSession().getSessionContext(), value );
	}
	
}
