package de.hybris.platform.jalo.extension;

import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.JspContext;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
	 * Hook called before an item is removed; the extension vetoes the removal by throwing.
	 */
	protected void checkBeforeItemRemoval(final SessionContext ctx, final Item item) throws ConsistencyCheckException
	{
		// no veto by default
	}

	/**
	 * Hook called when an item is removed, after every extension has let the removal pass.
	 */
	protected void notifyItemRemoval(final SessionContext ctx, final Item item)
	{
		// nothing to do by default
	}

	/**
	 * @return the names of the parameters that the extension's data hooks read from the initialization's parameters
	 */
	public Collection getCreatorParameterNames()
	{
		return Collections.emptyList();
	}

	/**
	 * @return the default of a parameter of {@link #getCreatorParameterNames()}, null if it has none
	 */
	public String getCreatorParameterDefault(final String param)
	{
		return null;
	}

	/**
	 * @return the values a parameter of {@link #getCreatorParameterNames()} may take, null if it takes any
	 */
	public List getCreatorParameterPossibleValues(final String param)
	{
		return null;
	}

	/**
	 * @return whether the extension's data hooks are left out of the initialization
	 */
	public boolean isCreatorDisabled()
	{
		return false;
	}

	/**
	 * Hook called before an item of the type is created, with the attribute values it is created with; the extension
	 * may change them, or veto the creation by throwing.
	 */
	public void beforeItemCreation(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap attributes)
			throws JaloBusinessException
	{
		// nothing to do by default
	}

	/**
	 * Hook called after an item of the type has been created with the attribute values given.
	 */
	public void afterItemCreation(final SessionContext ctx, final ComposedType type, final Item createdItem,
			final Item.ItemAttributeMap attributes) throws JaloBusinessException
	{
		// nothing to do by default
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
