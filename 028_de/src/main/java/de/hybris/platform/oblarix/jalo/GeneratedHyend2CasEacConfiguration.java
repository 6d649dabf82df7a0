package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.util.OneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract item type for a configuration made of host, port and application-name pairs plus an
 * active flag. Index schemas are held one-to-many through INDEXSCHEMASHANDLER, and languages are
 * held as links in the Hyend2casConf2lang relation.
 */
public abstract class GeneratedHyend2CasEacConfiguration extends Hyend2AbstractItem
{
	/** Qualifier of the <code>Hyend2CasEacConfiguration.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.active</code> attribute **/
	public static final String ACTIVE = "active";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.casHost</code> attribute **/
	public static final String CASHOST = "casHost";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.casPort</code> attribute **/
	public static final String CASPORT = "casPort";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.casAppName</code> attribute **/
	public static final String CASAPPNAME = "casAppName";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.eacHost</code> attribute **/
	public static final String EACHOST = "eacHost";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute **/
	public static final String EACPORT = "eacPort";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.eacAppName</code> attribute **/
	public static final String EACAPPNAME = "eacAppName";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute **/
	public static final String AUTOBASELINE = "autoBaseline";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.indexSchemas</code> attribute **/
	public static final String INDEXSCHEMAS = "indexSchemas";
	/** Qualifier of the <code>Hyend2CasEacConfiguration.availableLanguages</code> attribute **/
	public static final String AVAILABLELANGUAGES = "availableLanguages";
	/** Relation ordering override parameter constants for the Hyend2casConf2lang relation */
	protected static String HYEND2CASCONF2LANG_SRC_ORDERED = "relation.Hyend2casConf2lang.source.ordered";
	protected static String HYEND2CASCONF2LANG_TGT_ORDERED = "relation.Hyend2casConf2lang.target.ordered";
	/** Relation disable markmodified parameter constants for the Hyend2casConf2lang relation */
	protected static String HYEND2CASCONF2LANG_MARKMODIFIED = "relation.Hyend2casConf2lang.markmodified";
	/**
	 * One handler shared by all instances. Every call passes its own context and item, so no
	 * per-instance state is kept here. Schemas are tied to this configuration through their
	 * "casConfiguration" attribute, so adding, removing or setting index schemas writes to the
	 * schema items rather than to a property of this item.
	 */
	protected static final OneToManyHandler<Hyend2IndexSchema> INDEXSCHEMASHANDLER = new OneToManyHandler<Hyend2IndexSchema>(
	GeneratedHyend2Constants.TC.HYEND2INDEXSCHEMA,
	false,
	"casConfiguration",
	null,
	false,
	true,
	0
	);
	/**
	 * Read-only after class initialisation and shared by all instances, as in the other generated
	 * item types.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies the parent's initial attributes before adding this type's own, so inherited
		// entries keep their mode.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(ACTIVE, AttributeMode.INITIAL);
		tmp.put(CASHOST, AttributeMode.INITIAL);
		tmp.put(CASPORT, AttributeMode.INITIAL);
		tmp.put(CASAPPNAME, AttributeMode.INITIAL);
		tmp.put(EACHOST, AttributeMode.INITIAL);
		tmp.put(EACPORT, AttributeMode.INITIAL);
		tmp.put(EACAPPNAME, AttributeMode.INITIAL);
		// indexSchemas and availableLanguages are left out on purpose. Both are stored outside
		// this item's own properties, through the handler and the relation.
		tmp.put(AUTOBASELINE, AttributeMode.INITIAL);
		// Read-only, so a caller cannot change the defaults that all instances share.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Returns the shared read-only map. Any write to it throws UnsupportedOperationException.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes() {
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.active</code> attribute.
	 * @return the active
	 */
	public Boolean isActive(final SessionContext ctx)
	{
		// Null when no value is stored. isActiveAsPrimitive turns that into false.
		return (Boolean)getProperty( ctx, ACTIVE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.active</code> attribute.
	 * @return the active
	 */
	public Boolean isActive()
	{
		return isActive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.active</code> attribute. 
	 * @return the active
	 */
	public boolean isActiveAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isActive( ctx );
		// An unset flag counts as inactive. Use isActive to tell unset from an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.active</code> attribute. 
	 * @return the active
	 */
	public boolean isActiveAsPrimitive()
	{
		return isActiveAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.active</code> attribute.
	 * @param value the active
	 */
	public void setActive(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, ACTIVE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.active</code> attribute.
	 * @param value the active
	 */
	public void setActive(final Boolean value)
	{
		setActive( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.active</code> attribute. 
	 * @param value the active
	 */
	public void setActive(final SessionContext ctx, final boolean value)
	{
		// Every primitive write goes through the Boolean overload, so there is a single
		// setProperty path for this attribute.
		setActive( ctx, Boolean.valueOf(value) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.active</code> attribute. 
	 * @param value the active
	 */
	public void setActive(final boolean value)
	{
		setActive( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute.
	 * @return the autoBaseline- Flag for CAS Baseline flow
	 */
	public Boolean isAutoBaseline(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, AUTOBASELINE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute.
	 * @return the autoBaseline- Flag for CAS Baseline flow
	 */
	public Boolean isAutoBaseline()
	{
		return isAutoBaseline( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute. 
	 * @return the autoBaseline- Flag for CAS Baseline flow
	 */
	public boolean isAutoBaselineAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isAutoBaseline( ctx );
		// Unset reads as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute. 
	 * @return the autoBaseline- Flag for CAS Baseline flow
	 */
	public boolean isAutoBaselineAsPrimitive()
	{
		return isAutoBaselineAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute.
	 * @param value the autoBaseline- Flag for CAS Baseline flow
	 */
	public void setAutoBaseline(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, AUTOBASELINE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute.
	 * @param value the autoBaseline- Flag for CAS Baseline flow
	 */
	public void setAutoBaseline(final Boolean value)
	{
		setAutoBaseline( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute. 
	 * @param value the autoBaseline- Flag for CAS Baseline flow
	 */
	public void setAutoBaseline(final SessionContext ctx, final boolean value)
	{
		setAutoBaseline( ctx, Boolean.valueOf(value) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.autoBaseline</code> attribute. 
	 * @param value the autoBaseline- Flag for CAS Baseline flow
	 */
	public void setAutoBaseline(final boolean value)
	{
		setAutoBaseline( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.availableLanguages</code> attribute.
	 * @return the availableLanguages- Available languages
	 */
	public Collection<Language> getAvailableLanguages(final SessionContext ctx)
	{
		// The getter, count and writers for availableLanguages all use the same relation code,
		// leading true and null. Keep them identical so they act on one link set.
		final List<Language> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2CASCONF2LANG,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.availableLanguages</code> attribute.
	 * @return the availableLanguages- Available languages
	 */
	public Collection<Language> getAvailableLanguages()
	{
		return getAvailableLanguages( getSession().getSessionContext() );
	}
	
	/**
	 * Counts through the same relation and side as getAvailableLanguages, so the two stay
	 * consistent.
	 */
	public long getAvailableLanguagesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2CASCONF2LANG,
			null
		);
	}
	
	public long getAvailableLanguagesCount()
	{
		return getAvailableLanguagesCount( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.availableLanguages</code> attribute. 
	 * @param value the availableLanguages- Available languages
	 */
	public void setAvailableLanguages(final SessionContext ctx, final Collection<Language> value)
	{
		// Replaces all language links with value. Marking this item modified follows the override
		// read for HYEND2CASCONF2LANG_MARKMODIFIED, shared with add and remove.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2CASCONF2LANG,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2CASCONF2LANG_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.availableLanguages</code> attribute. 
	 * @param value the availableLanguages- Available languages
	 */
	public void setAvailableLanguages(final Collection<Language> value)
	{
		setAvailableLanguages( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds <code>item</code> to the collection <code>availableLanguages</code>. 
	 * @param value the availableLanguages- Available languages
	 */
	public void addToAvailableLanguages(final SessionContext ctx, final Language value)
	{
		// singletonList does not reject null. A null language reaches addLinkedItems as a
		// one-element list.
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2CASCONF2LANG,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2CASCONF2LANG_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Adds <code>item</code> to the collection <code>availableLanguages</code>. 
	 * @param value the availableLanguages- Available languages
	 */
	public void addToAvailableLanguages(final Language value)
	{
		addToAvailableLanguages( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes <code>item</code> from the collection <code>availableLanguages</code>. 
	 * @param value the availableLanguages- Available languages
	 */
	public void removeFromAvailableLanguages(final SessionContext ctx, final Language value)
	{
		// Removes one language link and leaves the others in place. Null is passed on in the same
		// way as in addToAvailableLanguages.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2CASCONF2LANG,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2CASCONF2LANG_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Removes <code>item</code> from the collection <code>availableLanguages</code>. 
	 * @param value the availableLanguages- Available languages
	 */
	public void removeFromAvailableLanguages(final Language value)
	{
		removeFromAvailableLanguages( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casAppName</code> attribute.
	 * @return the casAppName
	 */
	public String getCasAppName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CASAPPNAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casAppName</code> attribute.
	 * @return the casAppName
	 */
	public String getCasAppName()
	{
		return getCasAppName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casAppName</code> attribute.
	 * @param value the casAppName
	 */
	public void setCasAppName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CASAPPNAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casAppName</code> attribute.
	 * @param value the casAppName
	 */
	public void setCasAppName(final String value)
	{
		setCasAppName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casHost</code> attribute.
	 * @return the casHost
	 */
	public String getCasHost(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CASHOST);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casHost</code> attribute.
	 * @return the casHost
	 */
	public String getCasHost()
	{
		return getCasHost( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casHost</code> attribute.
	 * @param value the casHost
	 */
	public void setCasHost(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CASHOST,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casHost</code> attribute.
	 * @param value the casHost
	 */
	public void setCasHost(final String value)
	{
		setCasHost( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute.
	 * @return the casPort
	 */
	public Integer getCasPort(final SessionContext ctx)
	{
		// Null when no port is stored. The cast fails if a non-Integer value was stored under this
		// qualifier.
		return (Integer)getProperty( ctx, CASPORT);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute.
	 * @return the casPort
	 */
	public Integer getCasPort()
	{
		return getCasPort( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute. 
	 * @return the casPort
	 */
	public int getCasPortAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getCasPort( ctx );
		// An unset port reads as 0, so 0 cannot be told apart from a missing value. Use getCasPort
		// when that matters.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute. 
	 * @return the casPort
	 */
	public int getCasPortAsPrimitive()
	{
		return getCasPortAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute.
	 * @param value the casPort
	 */
	public void setCasPort(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, CASPORT,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute.
	 * @param value the casPort
	 */
	public void setCasPort(final Integer value)
	{
		setCasPort( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute. 
	 * @param value the casPort
	 */
	public void setCasPort(final SessionContext ctx, final int value)
	{
		// Integer.valueOf may hand back a cached instance, which is harmless because the value is
		// immutable. The write then follows the same path as the Integer overload.
		setCasPort( ctx, Integer.valueOf(value) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.casPort</code> attribute. 
	 * @param value the casPort
	 */
	public void setCasPort(final int value)
	{
		setCasPort( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacAppName</code> attribute.
	 * @return the eacAppName
	 */
	public String getEacAppName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, EACAPPNAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacAppName</code> attribute.
	 * @return the eacAppName
	 */
	public String getEacAppName()
	{
		return getEacAppName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacAppName</code> attribute.
	 * @param value the eacAppName
	 */
	public void setEacAppName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, EACAPPNAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacAppName</code> attribute.
	 * @param value the eacAppName
	 */
	public void setEacAppName(final String value)
	{
		setEacAppName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacHost</code> attribute.
	 * @return the eacHost
	 */
	public String getEacHost(final SessionContext ctx)
	{
		return (String)getProperty( ctx, EACHOST);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacHost</code> attribute.
	 * @return the eacHost
	 */
	public String getEacHost()
	{
		return getEacHost( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacHost</code> attribute.
	 * @param value the eacHost
	 */
	public void setEacHost(final SessionContext ctx, final String value)
	{
		setProperty(ctx, EACHOST,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacHost</code> attribute.
	 * @param value the eacHost
	 */
	public void setEacHost(final String value)
	{
		setEacHost( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute.
	 * @return the eacPort
	 */
	public Integer getEacPort(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, EACPORT);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute.
	 * @return the eacPort
	 */
	public Integer getEacPort()
	{
		return getEacPort( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute. 
	 * @return the eacPort
	 */
	public int getEacPortAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getEacPort( ctx );
		// As with casPort, a missing eacPort reads as 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute. 
	 * @return the eacPort
	 */
	public int getEacPortAsPrimitive()
	{
		return getEacPortAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute.
	 * @param value the eacPort
	 */
	public void setEacPort(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, EACPORT,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute.
	 * @param value the eacPort
	 */
	public void setEacPort(final Integer value)
	{
		setEacPort( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute. 
	 * @param value the eacPort
	 */
	public void setEacPort(final SessionContext ctx, final int value)
	{
		setEacPort( ctx, Integer.valueOf(value) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.eacPort</code> attribute. 
	 * @param value the eacPort
	 */
	public void setEacPort(final int value)
	{
		setEacPort( getSession().getSessionContext(), value );
	}
	
	/**
	 * Read through the shared one-to-many handler, not through getProperty on this item.
	 */
	public Collection<Hyend2IndexSchema> getIndexSchemas(final SessionContext ctx)
	{
		return INDEXSCHEMASHANDLER.getValues( ctx, this );
	}
	
	public Collection<Hyend2IndexSchema> getIndexSchemas()
	{
		return getIndexSchemas( getSession().getSessionContext() );
	}
	
	public void setIndexSchemas(final SessionContext ctx, final Collection<Hyend2IndexSchema> value)
	{
		// Goes through the handler, so the change is made on the Hyend2IndexSchema items that
		// point back here.
		INDEXSCHEMASHANDLER.setValues( ctx, this, value );
	}
	
	public void setIndexSchemas(final Collection<Hyend2IndexSchema> value)
	{
		setIndexSchemas( getSession().getSessionContext(), value );
	}
	
	public void addToIndexSchemas(final SessionContext ctx, final Hyend2IndexSchema value)
	{
		// Adds one schema through the handler. The schema item's "casConfiguration" side is what
		// records the link.
		INDEXSCHEMASHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToIndexSchemas(final Hyend2IndexSchema value)
	{
		addToIndexSchemas( getSession().getSessionContext(), value );
	}
	
	public void removeFromIndexSchemas(final SessionContext ctx, final Hyend2IndexSchema value)
	{
		// Removes one schema through the handler, so the schema item itself is updated.
		INDEXSCHEMASHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromIndexSchemas(final Hyend2IndexSchema value)
	{
		removeFromIndexSchemas( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.name</code> attribute.
	 * @return the name- Name of the configuration
	 */
	public String getName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, NAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Hyend2CasEacConfiguration.name</code> attribute.
	 * @return the name- Name of the configuration
	 */
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.name</code> attribute.
	 * @param value the name- Name of the configuration
	 */
	public void setName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>Hyend2CasEacConfiguration.name</code> attribute.
	 * @param value the name- Name of the configuration
	 */
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
}
