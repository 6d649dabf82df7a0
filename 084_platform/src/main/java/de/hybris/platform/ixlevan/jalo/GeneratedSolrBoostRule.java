/*
 * Holds a boost rule item: an operator enumeration value, a property value string and an integer
 * boost factor. It also holds a link to one SolrIndexedProperty kept with a position attribute,
 * and a many-to-many link back to search profiles. Plain attributes go through the inherited
 * getProperty and setProperty, while the indexed property link is written through a shared
 * BidirectionalOneToManyHandler, both at creation in createItem and on later sets. The search
 * profile link uses the same relation and configuration keys as the profile class but passes true
 * as the side flag, so it returns AbstractSolrSearchProfile items.
 */
package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.ixlevan.constants.GeneratedIxlevanConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lanrinex.jalo.config.SolrIndexedProperty;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeneratedSolrBoostRule extends GenericItem
{
	public static final String OPERATOR = "operator";
	public static final String PROPERTYVALUE = "propertyValue";
	public static final String BOOSTFACTOR = "boostFactor";
	public static final String SOLRINDEXEDPROPERTYPOS = "solrIndexedPropertyPOS";
	public static final String SOLRINDEXEDPROPERTY = "solrIndexedProperty";
	public static final String SOLRSEARCHPROFILES = "solrSearchProfiles";
	/**
	 * Keys for the boost rule to search profile relation overrides. Their values equal the
	 * matching keys in GeneratedAbstractSolrSearchProfile, so both ends read the same settings.
	 */
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.source.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_TGT_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.target.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED = "relation.SolrBoostRule2SolrSearchProfile.markmodified";
	/**
	 * Shared handler for the solrIndexedProperty link, built with this item's type code, the link
	 * attribute name and its position attribute name; createItem and setSolrIndexedProperty both
	 * go through it.
	 */
	protected static final BidirectionalOneToManyHandler<GeneratedSolrBoostRule> SOLRINDEXEDPROPERTYHANDLER = new BidirectionalOneToManyHandler<GeneratedSolrBoostRule>(
	GeneratedIxlevanConstants.TC.SOLRBOOSTRULE,
	false,
	"solrIndexedProperty",
	"solrIndexedPropertyPOS",
	true,
	true,
	2
	);
	/**
	 * All five attributes, including the indexed property link and its position, are marked
	 * INITIAL.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(OPERATOR, AttributeMode.INITIAL);
		tmp.put(PROPERTYVALUE, AttributeMode.INITIAL);
		tmp.put(BOOSTFACTOR, AttributeMode.INITIAL);
		tmp.put(SOLRINDEXEDPROPERTYPOS, AttributeMode.INITIAL);
		tmp.put(SOLRINDEXEDPROPERTY, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	
	public Integer getBoostFactor(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, "boostFactor".intern());
	}
	
	public Integer getBoostFactor()
	{
		return getBoostFactor( getSession().getSessionContext() );
	}
	
	/**
	 * Returns 0 when no boost factor is stored, so an unset value and an explicit 0 look the same
	 * here; getBoostFactor tells them apart by returning null.
	 */
	public int getBoostFactorAsPrimitive(final SessionContext ctx)
	{
		Integer value = getBoostFactor( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	public int getBoostFactorAsPrimitive()
	{
		return getBoostFactorAsPrimitive( getSession().getSessionContext() );
	}
	
	
	public void setBoostFactor(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, "boostFactor".intern(),value);
	}
	
	public void setBoostFactor(final Integer value)
	{
		setBoostFactor( getSession().getSessionContext(), value );
	}
	
	/**
	 * Boxes the int with Integer.valueOf and delegates, so the primitive and boxed setters write
	 * the same property.
	 */
	public void setBoostFactor(final SessionContext ctx, final int value)
	{
		setBoostFactor( ctx, Integer.valueOf(value) );
	}
	
	public void setBoostFactor(final int value)
	{
		setBoostFactor( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Passes the full attribute map to the handler before the superclass creates the item, so the
	 * solrIndexedProperty link is handled as part of creation rather than as a later plain
	 * property write.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		SOLRINDEXEDPROPERTYHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	
	/**
	 * Only AbstractSolrSearchProfile items map to a relation here: such an item gets that
	 * relation's mark-modified override, and any other referenced item gets true.
	 */
	@Override
	public boolean isMarkModifiedDisabled(final Item referencedItem)
	{
		
		ComposedType abstractSolrSearchProfileType = TypeManager.getInstance().getComposedType("AbstractSolrSearchProfile");
		if (abstractSolrSearchProfileType.isAssignableFrom(referencedItem.getComposedType())){
			return Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED);
		}
		return true;
		
	}
	
	
	public EnumerationValue getOperator(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, "operator".intern());
	}
	
	public EnumerationValue getOperator()
	{
		return getOperator( getSession().getSessionContext() );
	}
	
	
	public void setOperator(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, "operator".intern(),value);
	}
	
	public void setOperator(final EnumerationValue value)
	{
		setOperator( getSession().getSessionContext(), value );
	}
	
	
	public String getPropertyValue(final SessionContext ctx)
	{
		return (String)getProperty( ctx, "propertyValue".intern());
	}
	
	public String getPropertyValue()
	{
		return getPropertyValue( getSession().getSessionContext() );
	}
	
	
	public void setPropertyValue(final SessionContext ctx, final String value)
	{
		setProperty(ctx, "propertyValue".intern(),value);
	}
	
	public void setPropertyValue(final String value)
	{
		setPropertyValue( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Reads the link directly as a property, although writes to it go through the handler.
	 */
	public SolrIndexedProperty getSolrIndexedProperty(final SessionContext ctx)
	{
		return (SolrIndexedProperty)getProperty( ctx, "solrIndexedProperty".intern());
	}
	
	public SolrIndexedProperty getSolrIndexedProperty()
	{
		return getSolrIndexedProperty( getSession().getSessionContext() );
	}
	
	
	/**
	 * Writes through the handler's addValue with this item instead of setProperty, leaving the
	 * write to the handler that knows both the link and position attribute names.
	 */
	public void setSolrIndexedProperty(final SessionContext ctx, final SolrIndexedProperty value)
	{
		SOLRINDEXEDPROPERTYHANDLER.addValue( ctx, value, this  );
	}
	
	public void setSolrIndexedProperty(final SolrIndexedProperty value)
	{
		setSolrIndexedProperty( getSession().getSessionContext(), value );
	}
	
	/**
	 * The position accessors are package-private, so only code in this package reads or writes the
	 * stored position directly.
	 */
	Integer getSolrIndexedPropertyPOS(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, "solrIndexedPropertyPOS".intern());
	}
	
	Integer getSolrIndexedPropertyPOS()
	{
		return getSolrIndexedPropertyPOS( getSession().getSessionContext() );
	}
	
	/**
	 * Yields 0 when no position is stored.
	 */
	int getSolrIndexedPropertyPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getSolrIndexedPropertyPOS( ctx );
		return value != null ? value.intValue() : 0;
	}
	
	int getSolrIndexedPropertyPOSAsPrimitive()
	{
		return getSolrIndexedPropertyPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	
	void setSolrIndexedPropertyPOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, "solrIndexedPropertyPOS".intern(),value);
	}
	
	void setSolrIndexedPropertyPOS(final Integer value)
	{
		setSolrIndexedPropertyPOS( getSession().getSessionContext(), value );
	}
	
	void setSolrIndexedPropertyPOS(final SessionContext ctx, final int value)
	{
		setSolrIndexedPropertyPOS( ctx, Integer.valueOf(value) );
	}
	
	void setSolrIndexedPropertyPOS(final int value)
	{
		setSolrIndexedPropertyPOS( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Uses the same relation as GeneratedAbstractSolrSearchProfile.getBoostRules, but with true as
	 * the side flag and AbstractSolrSearchProfile as the item type. It also uses the same
	 * source-ordered key, so both ends share one ordering setting.
	 */
	public Collection<AbstractSolrSearchProfile> getSolrSearchProfiles(final SessionContext ctx)
	{
		final List<AbstractSolrSearchProfile> items = getLinkedItems( 
			ctx,
			true,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			"AbstractSolrSearchProfile",
			null,
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false
		);
		return items;
	}
	
	public Collection<AbstractSolrSearchProfile> getSolrSearchProfiles()
	{
		return getSolrSearchProfiles( getSession().getSessionContext() );
	}
	
	/**
	 * Counts linked profiles without loading them.
	 */
	public long getSolrSearchProfilesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			"AbstractSolrSearchProfile",
			null
		);
	}
	
	public long getSolrSearchProfilesCount()
	{
		return getSolrSearchProfilesCount( getSession().getSessionContext() );
	}
	
	/**
	 * Replaces all linked profiles; the mark-modified override is read on each call.
	 */
	public void setSolrSearchProfiles(final SessionContext ctx, final Collection<AbstractSolrSearchProfile> value)
	{
		setLinkedItems( 
			ctx,
			true,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			null,
			value,
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	public void setSolrSearchProfiles(final Collection<AbstractSolrSearchProfile> value)
	{
		setSolrSearchProfiles( getSession().getSessionContext(), value );
	}
	
	/**
	 * Adds one profile through the bulk path by wrapping it in a one-element list.
	 */
	public void addToSolrSearchProfiles(final SessionContext ctx, final AbstractSolrSearchProfile value)
	{
		addLinkedItems( 
			ctx,
			true,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	public void addToSolrSearchProfiles(final AbstractSolrSearchProfile value)
	{
		addToSolrSearchProfiles( getSession().getSessionContext(), value );
	}
	
	/**
	 * Removes one profile the same way addToSolrSearchProfiles adds it.
	 */
	public void removeFromSolrSearchProfiles(final SessionContext ctx, final AbstractSolrSearchProfile value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	public void removeFromSolrSearchProfiles(final AbstractSolrSearchProfile value)
	{
		removeFromSolrSearchProfiles( getSession().getSessionContext(), value );
	}
	
}
