package de.hybris.platform.integration.commons.jalo;

import de.hybris.platform.integration.commons.constants.GeneratedGarvatiaConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link OndemandTenantPreference}.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedOndemandTenantPreference extends GenericItem
{
	/** Qualifier of the <code>OndemandTenantPreference.ondemandTenantBaseStorePreferences</code> attribute **/
	public static final String ONDEMANDTENANTBASESTOREPREFERENCES = "ondemandTenantBaseStorePreferences";
	/** Qualifier of the <code>OndemandTenantPreference.tenantId</code> attribute **/
	public static final String TENANTID = "tenantId";
	/**
	* {@link OneToManyHandler} for handling 1:n ONDEMANDTENANTBASESTOREPREFERENCES's relation attributes from 'one' side.
	**/
	protected static final OneToManyHandler<OndemandTenantBaseStorePreference> ONDEMANDTENANTBASESTOREPREFERENCESHANDLER = new OneToManyHandler<OndemandTenantBaseStorePreference>(
	GeneratedGarvatiaConstants.TC.ONDEMANDTENANTBASESTOREPREFERENCE,
	false,
	"ondemandTenantPreference",
	null,
	false,
	true,
	2
	);
	// Only tenantId is INITIAL. The preference list is not an attribute of this item: its handler
	// resolves it through each child's ondemandTenantPreference qualifier.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(TENANTID, AttributeMode.INITIAL);
		// The map is unmodifiable because one shared instance is returned for every item of this
		// type.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantPreference.ondemandTenantBaseStorePreferences</code> attribute.
	 * @return the ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public List<OndemandTenantBaseStorePreference> getOndemandTenantBaseStorePreferences(final SessionContext ctx)
	{
		// The list is produced by the handler from the children that point at this item, so it is
		// not a stored property. The cast narrows the handler's result to the element type.
		return (List<OndemandTenantBaseStorePreference>)ONDEMANDTENANTBASESTOREPREFERENCESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantPreference.ondemandTenantBaseStorePreferences</code> attribute.
	 * @return the ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public List<OndemandTenantBaseStorePreference> getOndemandTenantBaseStorePreferences()
	{
		// This overload and the other no-context overloads use the current session's context.
		return getOndemandTenantBaseStorePreferences( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantPreference.ondemandTenantBaseStorePreferences</code> attribute. 
	 * @param value the ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public void setOndemandTenantBaseStorePreferences(final SessionContext ctx, final List<OndemandTenantBaseStorePreference> value)
	{
		// Replaces the whole list rather than merging it with the current children.
		ONDEMANDTENANTBASESTOREPREFERENCESHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantPreference.ondemandTenantBaseStorePreferences</code> attribute. 
	 * @param value the ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public void setOndemandTenantBaseStorePreferences(final List<OndemandTenantBaseStorePreference> value)
	{
		setOndemandTenantBaseStorePreferences( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>ondemandTenantBaseStorePreferences</code> list. 
	 * @param value the item to add to ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public void addToOndemandTenantBaseStorePreferences(final SessionContext ctx, final OndemandTenantBaseStorePreference value)
	{
		// Adding goes through the handler, so the child's ondemandTenantPreference reference
		// changes to this item.
		ONDEMANDTENANTBASESTOREPREFERENCESHANDLER.addValue( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>ondemandTenantBaseStorePreferences</code> list. 
	 * @param value the item to add to ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public void addToOndemandTenantBaseStorePreferences(final OndemandTenantBaseStorePreference value)
	{
		addToOndemandTenantBaseStorePreferences( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>ondemandTenantBaseStorePreferences</code> list. 
	 * @param value the item to remove from ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public void removeFromOndemandTenantBaseStorePreferences(final SessionContext ctx, final OndemandTenantBaseStorePreference value)
	{
		// Removing goes through the same handler, so the child's side of the relation is changed
		// too.
		ONDEMANDTENANTBASESTOREPREFERENCESHANDLER.removeValue( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>ondemandTenantBaseStorePreferences</code> list. 
	 * @param value the item to remove from ondemandTenantBaseStorePreferences - List of On demand tenant base store preferences
	 */
	public void removeFromOndemandTenantBaseStorePreferences(final OndemandTenantBaseStorePreference value)
	{
		removeFromOndemandTenantBaseStorePreferences( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantPreference.tenantId</code> attribute.
	 * @return the tenantId - Tenant Id
	 */
	public String getTenantId(final SessionContext ctx)
	{
		// Returns null when no tenant id has been set.
		return (String)getProperty( ctx, TENANTID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantPreference.tenantId</code> attribute.
	 * @return the tenantId - Tenant Id
	 */
	public String getTenantId()
	{
		return getTenantId( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantPreference.tenantId</code> attribute. 
	 * @param value the tenantId - Tenant Id
	 */
	public void setTenantId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, TENANTID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantPreference.tenantId</code> attribute. 
	 * @param value the tenantId - Tenant Id
	 */
	public void setTenantId(final String value)
	{
		setTenantId( getSession().getSessionContext(), value );
	}
	
}
