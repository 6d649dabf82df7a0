package de.hybris.platform.integration.commons.jalo;

import de.hybris.platform.integration.commons.constants.GeneratedGarvatiaConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.store.BaseStore;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link OndemandTenantBaseStorePreference}.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedOndemandTenantBaseStorePreference extends GenericItem
{
	/** Qualifier of the <code>OndemandTenantBaseStorePreference.ondemandTenantPreference</code> attribute **/
	public static final String ONDEMANDTENANTPREFERENCE = "ondemandTenantPreference";
	/** Qualifier of the <code>OndemandTenantBaseStorePreference.atsFormula</code> attribute **/
	public static final String ATSFORMULA = "atsFormula";
	/** Qualifier of the <code>OndemandTenantBaseStorePreference.baseStore</code> attribute **/
	public static final String BASESTORE = "baseStore";
	/**
	* {@link OneToManyHandler} for handling 1:n ONDEMANDTENANTPREFERENCE's relation attributes from 'many' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedOndemandTenantBaseStorePreference> ONDEMANDTENANTPREFERENCEHANDLER = new BidirectionalOneToManyHandler<GeneratedOndemandTenantBaseStorePreference>(
	GeneratedGarvatiaConstants.TC.ONDEMANDTENANTBASESTOREPREFERENCE,
	false,
	"ondemandTenantPreference",
	null,
	false,
	true,
	2
	);
	/**
	* {@link OneToManyHandler} for handling 1:n BASESTORE's relation attributes from 'many' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedOndemandTenantBaseStorePreference> BASESTOREHANDLER = new BidirectionalOneToManyHandler<GeneratedOndemandTenantBaseStorePreference>(
	GeneratedGarvatiaConstants.TC.ONDEMANDTENANTBASESTOREPREFERENCE,
	false,
	"baseStore",
	null,
	false,
	true,
	2
	);
	// All three attributes are INITIAL, so each can be supplied when the item is created.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ONDEMANDTENANTPREFERENCE, AttributeMode.INITIAL);
		tmp.put(ATSFORMULA, AttributeMode.INITIAL);
		tmp.put(BASESTORE, AttributeMode.INITIAL);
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
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantBaseStorePreference.atsFormula</code> attribute.
	 * @return the atsFormula - <i>Formula</i> to calculate ATS
	 */
	public String getAtsFormula(final SessionContext ctx)
	{
		// Returns null when no formula has been set.
		return (String)getProperty( ctx, ATSFORMULA);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantBaseStorePreference.atsFormula</code> attribute.
	 * @return the atsFormula - <i>Formula</i> to calculate ATS
	 */
	public String getAtsFormula()
	{
		// This overload and the other no-context overloads use the current session's context.
		return getAtsFormula( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantBaseStorePreference.atsFormula</code> attribute. 
	 * @param value the atsFormula - <i>Formula</i> to calculate ATS
	 */
	public void setAtsFormula(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ATSFORMULA,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantBaseStorePreference.atsFormula</code> attribute. 
	 * @param value the atsFormula - <i>Formula</i> to calculate ATS
	 */
	public void setAtsFormula(final String value)
	{
		setAtsFormula( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantBaseStorePreference.baseStore</code> attribute.
	 * @return the baseStore - Represents a base store
	 */
	public BaseStore getBaseStore(final SessionContext ctx)
	{
		// Reading is a plain property lookup; writing goes through BASESTOREHANDLER instead.
		return (BaseStore)getProperty( ctx, BASESTORE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantBaseStorePreference.baseStore</code> attribute.
	 * @return the baseStore - Represents a base store
	 */
	public BaseStore getBaseStore()
	{
		return getBaseStore( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantBaseStorePreference.baseStore</code> attribute. 
	 * @param value the baseStore - Represents a base store
	 */
	public void setBaseStore(final SessionContext ctx, final BaseStore value)
	{
		// The write goes through the relation handler rather than setProperty, so the BaseStore
		// side of the relation is kept in step.
		BASESTOREHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantBaseStorePreference.baseStore</code> attribute. 
	 * @param value the baseStore - Represents a base store
	 */
	public void setBaseStore(final BaseStore value)
	{
		setBaseStore( getSession().getSessionContext(), value );
	}
	
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// Both relation attributes in allAttributes are passed to their handlers before the
		// generic item is created. Keep this ahead of super.createItem.
		ONDEMANDTENANTPREFERENCEHANDLER.newInstance(ctx, allAttributes);
		BASESTOREHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantBaseStorePreference.ondemandTenantPreference</code> attribute.
	 * @return the ondemandTenantPreference
	 */
	public OndemandTenantPreference getOndemandTenantPreference(final SessionContext ctx)
	{
		return (OndemandTenantPreference)getProperty( ctx, ONDEMANDTENANTPREFERENCE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandTenantBaseStorePreference.ondemandTenantPreference</code> attribute.
	 * @return the ondemandTenantPreference
	 */
	public OndemandTenantPreference getOndemandTenantPreference()
	{
		return getOndemandTenantPreference( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantBaseStorePreference.ondemandTenantPreference</code> attribute. 
	 * @param value the ondemandTenantPreference
	 */
	public void setOndemandTenantPreference(final SessionContext ctx, final OndemandTenantPreference value)
	{
		// The write goes through the relation handler so the parent OndemandTenantPreference list
		// reflects the change.
		ONDEMANDTENANTPREFERENCEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandTenantBaseStorePreference.ondemandTenantPreference</code> attribute. 
	 * @param value the ondemandTenantPreference
	 */
	public void setOndemandTenantPreference(final OndemandTenantPreference value)
	{
		setOndemandTenantPreference( getSession().getSessionContext(), value );
	}
	
}
