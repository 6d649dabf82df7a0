package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.oblarix.jalo.Hyend2ExportCronJob Hyend2ExportCronJob}.
 */
@SuppressWarnings({"unchecked","cast"})
public abstract class GeneratedHyend2ExportCronJob extends CronJob
{
	/** Qualifier of the <code>Hyend2ExportCronJob.indexSchema</code> attribute **/
	public static final String INDEXSCHEMA = "indexSchema";
	/** Qualifier of the <code>Hyend2ExportCronJob.indexOperation</code> attribute **/
	public static final String INDEXOPERATION = "indexOperation";
	/** Qualifier of the <code>Hyend2ExportCronJob.fullItemList</code> attribute **/
	public static final String FULLITEMLIST = "fullItemList";
	/** Qualifier of the <code>Hyend2ExportCronJob.itemListToExport</code> attribute **/
	public static final String ITEMLISTTOEXPORT = "itemListToExport";
	/** Qualifier of the <code>Hyend2ExportCronJob.exportLanguages</code> attribute **/
	public static final String EXPORTLANGUAGES = "exportLanguages";
	/** Relation ordering override parameter constants for the Hyend2ecj2lang relation */
	protected static String HYEND2ECJ2LANG_SRC_ORDERED = "relation.Hyend2ecj2lang.source.ordered";
	protected static String HYEND2ECJ2LANG_TGT_ORDERED = "relation.Hyend2ecj2lang.target.ordered";
	/** Relation disable markmodified parameter constants for the Hyend2ecj2lang relation */
	protected static String HYEND2ECJ2LANG_MARKMODIFIED = "relation.Hyend2ecj2lang.markmodified";
	
	/**
	* {@link AttributeMode#INITIAL} for the attributes of this type and of {@link CronJob}.
	*/
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// This copies CronJob's modes, leaving CronJob's map unchanged. CronJob is initialised
		// first, so its map is already set here.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(CronJob.DEFAULT_INITIAL_ATTRIBUTES);
		// exportLanguages has no entry here. It is read and written only through the linked-item
		// calls, never as a property.
		tmp.put(INDEXSCHEMA, AttributeMode.INITIAL);
		tmp.put(INDEXOPERATION, AttributeMode.INITIAL);
		tmp.put(FULLITEMLIST, AttributeMode.INITIAL);
		tmp.put(ITEMLISTTOEXPORT, AttributeMode.INITIAL);
		// The map is made read-only because getDefaultAttributeModes returns this one map for
		// every instance.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Every instance gets this same shared map.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.exportLanguages</code> attribute.
	 * @return the exportLanguages
	 */
	public Collection<Language> getExportLanguages(final SessionContext ctx)
	{
		// Languages come from the Hyend2ecj2lang relation, not from getProperty.
		final List<Language> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2ECJ2LANG,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.exportLanguages</code> attribute.
	 * @return the exportLanguages
	 */
	public Collection<Language> getExportLanguages()
	{
		// This reads under the current session's context.
		return getExportLanguages( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - This method <code>getExportLanguagesCount</code> returns the quantity of {@link Language}
	 *  items linked over the <code>Hyend2ecj2lang</code> relation from this item.
	 * @param ctx - session context
	 * @return amount of 'target' link items connected via relation 'Hyend2ecj2lang' from this item
	 */
	public long getExportLanguagesCount(final SessionContext ctx)
	{
		// This counts over the same relation and null qualifier as getExportLanguages. Change both
		// together, or the count and the list can disagree.
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2ECJ2LANG,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - This method <code>getExportLanguagesCount</code> returns the quantity of {@link Language}
	 *  items linked over the <code>Hyend2ecj2lang</code> relation from this item.
	 * @return amount of 'target' link items connected via relation 'Hyend2ecj2lang' from this item
	 */
	public long getExportLanguagesCount()
	{
		return getExportLanguagesCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.exportLanguages</code> attribute. 
	 * @param value the exportLanguages
	 */
	public void setExportLanguages(final SessionContext ctx, final Collection<Language> value)
	{
		// The mark-modified override is looked up from HYEND2ECJ2LANG_MARKMODIFIED on every call
		// rather than held in a field. This call sets the full collection, while
		// addToExportLanguages and removeFromExportLanguages change a single language.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2ECJ2LANG,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2ECJ2LANG_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.exportLanguages</code> attribute. 
	 * @param value the exportLanguages
	 */
	public void setExportLanguages(final Collection<Language> value)
	{
		setExportLanguages( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - This method <code>addToExportLanguages</code> adds new <code>Language</code> to the relation <code>Hyend2ecj2lang</code>. 
	 * @param value - new related item on 'target' side.
	 */
	public void addToExportLanguages(final SessionContext ctx, final Language value)
	{
		// A null value is not rejected here; it is passed on as a one-element list. Keep the
		// relation, qualifier, flags and override key in step with setExportLanguages and
		// removeFromExportLanguages.
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2ECJ2LANG,
			null,
			Collections.singletonList( value ),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2ECJ2LANG_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - This method <code>addToExportLanguages</code> adds new <code>Language</code> to the relation <code>Hyend2ecj2lang</code>. 
	 * @param value - new related item on 'target' side.
	 */
	public void addToExportLanguages(final Language value)
	{
		addToExportLanguages( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - This method <code>removeFromExportLanguages</code> removes existing <code>Language</code> from the relation <code>Hyend2ecj2lang</code>. 
	 * @param value - link to remove
	 */
	public void removeFromExportLanguages(final SessionContext ctx, final Language value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2ECJ2LANG,
			null,
			Collections.singletonList( value ),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2ECJ2LANG_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - This method <code>removeFromExportLanguages</code> removes existing <code>Language</code> from the relation <code>Hyend2ecj2lang</code>. 
	 * @param value - link to remove
	 */
	public void removeFromExportLanguages(final Language value)
	{
		removeFromExportLanguages( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.fullItemList</code> attribute.
	 * @return the fullItemList
	 */
	public Boolean isFullItemList(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, FULLITEMLIST);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.fullItemList</code> attribute.
	 * @return the fullItemList
	 */
	public Boolean isFullItemList()
	{
		return isFullItemList( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.fullItemList</code> attribute. 
	 * @return the fullItemList
	 */
	public boolean isFullItemListAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isFullItemList( ctx );
		// An unset value reads as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.fullItemList</code> attribute. 
	 * @return the fullItemList
	 */
	public boolean isFullItemListAsPrimitive()
	{
		return isFullItemListAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.fullItemList</code> attribute.
	 * @param value the fullItemList
	 */
	public void setFullItemList(final SessionContext ctx, final Boolean value)
	{
		// Passing null clears fullItemList. The primitive overloads always store a value.
		setProperty(ctx, FULLITEMLIST,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.fullItemList</code> attribute.
	 * @param value the fullItemList
	 */
	public void setFullItemList(final Boolean value)
	{
		setFullItemList( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.fullItemList</code> attribute. 
	 * @param value the fullItemList
	 */
	public void setFullItemList(final SessionContext ctx, final boolean value)
	{
		// The boxed value is never null, so this overload cannot clear the flag.
		setFullItemList( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.fullItemList</code> attribute. 
	 * @param value the fullItemList
	 */
	public void setFullItemList(final boolean value)
	{
		setFullItemList( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.indexOperation</code> attribute.
	 * @return the indexOperation
	 */
	public String getIndexOperation(final SessionContext ctx)
	{
		// The result can be null. It is a free String, not an enumeration value, and a stored
		// value of another type fails the cast.
		return (String)getProperty( ctx, INDEXOPERATION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.indexOperation</code> attribute.
	 * @return the indexOperation
	 */
	public String getIndexOperation()
	{
		return getIndexOperation( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.indexOperation</code> attribute.
	 * @param value the indexOperation
	 */
	public void setIndexOperation(final SessionContext ctx, final String value)
	{
		setProperty(ctx, INDEXOPERATION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.indexOperation</code> attribute.
	 * @param value the indexOperation
	 */
	public void setIndexOperation(final String value)
	{
		setIndexOperation( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.indexSchema</code> attribute.
	 * @return the indexSchema
	 */
	public Hyend2IndexSchema getIndexSchema(final SessionContext ctx)
	{
		// The result can be null when no schema is set. A value of another type fails the cast.
		return (Hyend2IndexSchema)getProperty( ctx, INDEXSCHEMA);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.indexSchema</code> attribute.
	 * @return the indexSchema
	 */
	public Hyend2IndexSchema getIndexSchema()
	{
		return getIndexSchema( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.indexSchema</code> attribute.
	 * @param value the indexSchema
	 */
	public void setIndexSchema(final SessionContext ctx, final Hyend2IndexSchema value)
	{
		setProperty(ctx, INDEXSCHEMA,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.indexSchema</code> attribute.
	 * @param value the indexSchema
	 */
	public void setIndexSchema(final Hyend2IndexSchema value)
	{
		setIndexSchema( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.itemListToExport</code> attribute.
	 * @return the itemListToExport
	 */
	public Collection<String> getItemListToExport(final SessionContext ctx)
	{
		// The cast is unchecked, so an element that is not a String is only detected when a caller
		// reads it.
		final Collection<String> coll = (Collection<String>)getProperty( ctx, ITEMLISTTOEXPORT);
		// This getter never returns null. Collections.EMPTY_LIST is immutable, so adding to the
		// result while nothing is stored throws UnsupportedOperationException.
		return coll != null ? coll : Collections.EMPTY_LIST;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2ExportCronJob.itemListToExport</code> attribute.
	 * @return the itemListToExport
	 */
	public Collection<String> getItemListToExport()
	{
		return getItemListToExport( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.itemListToExport</code> attribute.
	 * @param value the itemListToExport
	 */
	public void setItemListToExport(final SessionContext ctx, final Collection<String> value)
	{
		// An empty collection is stored as null, so null and empty end up the same. After an empty
		// set, the getter returns the shared empty list, not the collection that was passed in.
		setProperty(ctx, ITEMLISTTOEXPORT,value == null || value.isEmpty() ? null : value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2ExportCronJob.itemListToExport</code> attribute.
	 * @param value the itemListToExport
	 */
	public void setItemListToExport(final Collection<String> value)
	{
		setItemListToExport( getSession().getSessionContext(), value );
	}
	
}
