package de.hybris.platform.processengine.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;


/**
 * The attributes of the type BusinessProcess that its jalo class reads.
 */
public abstract class GeneratedBusinessProcess extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/** Qualifier of the <code>pk</code> attribute, as queries name it. */
	public static final String PK_3 = PK;
	public static final String CODE = "code";
	public static final String PROCESSDEFINITIONNAME = "processDefinitionName";
	public static final String PROCESSDEFINITIONVERSION = "processDefinitionVersion";
	public static final String STATE = "state";

	public String getCode()
	{
		return (String) getValue(getSession().getSessionContext(), CODE);
	}

	public String getProcessDefinitionName()
	{
		return (String) getValue(getSession().getSessionContext(), PROCESSDEFINITIONNAME);
	}

	public String getProcessDefinitionVersion()
	{
		return (String) getValue(getSession().getSessionContext(), PROCESSDEFINITIONVERSION);
	}

	/**
	 * @return the stored state of the process
	 */
	public EnumerationValue getState(final SessionContext ctx)
	{
		return (EnumerationValue) getValue(ctx, STATE);
	}

	/**
	 * @return the state of the process as its tasks show it
	 */
	public abstract EnumerationValue getProcessState(final SessionContext ctx);

	private Object getValue(final SessionContext ctx, final String qualifier)
	{
		try
		{
			return getAttribute(ctx, qualifier);
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e, "reading " + qualifier + " of " + getPK() + " failed", 0);
		}
	}
}
