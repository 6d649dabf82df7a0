package de.hybris.platform.jalo.extension;

import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.JspContext;

import java.util.HashMap;
import java.util.Map;


/**
 * The manager of one extension. The tenant creates one per extension at its start, calls {@link #init()} then and
 * {@link #destroy()} at its shutdown.
 */
public abstract class Extension
{
	private Tenant tenant;

	/**
	 * @return the name the extension is registered under
	 */
	public abstract String getName();

	public Tenant getTenant()
	{
		return tenant;
	}

	public JaloSession getSession()
	{
		return JaloSession.getCurrentSession();
	}

	void setTenant(final Tenant tenant)
	{
		this.tenant = tenant;
	}

	public void init()
	{
		// nothing to do by default
	}

	public void destroy()
	{
		// nothing to do by default
	}

	/**
	 * @return the modes in which the attributes that this extension adds to the type of the jalo class are written when
	 *         an item of it is created, by qualifier; a generated manager names them
	 */
	public Map<String, Item.AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
	{
		return new HashMap<>();
	}

	/**
	 * Hook creating the data this extension can't work without.
	 */
	public void createEssentialData(final Map<String, String> params, final JspContext jspc) throws Exception
	{
		// no essential data by default
	}

	/**
	 * Hook called when the initialization of the tenant has created the type system and the data of all extensions.
	 */
	public void notifyInitializationEnd(final Map<String, String> params, final JspContext jspc) throws Exception
	{
		// nothing to do by default
	}

	/**
	 * Hook creating the data of the project.
	 */
	public void createProjectData(final Map<String, String> params, final JspContext jspc) throws Exception
	{
		// no project data by default
	}
}
