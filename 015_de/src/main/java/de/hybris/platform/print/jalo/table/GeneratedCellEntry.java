package de.hybris.platform.print.jalo.table;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.CellStyle;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of table cell entries. Every attribute is a plain property except cellText, which is
 * localized per language, and table, which is written through TABLEHANDLER. Each typed getter
 * casts the stored value, so a value of another type stored under the same qualifier fails with
 * ClassCastException on read.
 */
public abstract class GeneratedCellEntry extends GenericItem
{
	/** Qualifier of the <code>AbstractCellEntry.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>AbstractCellEntry.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	/** Qualifier of the <code>AbstractCellEntry.row</code> attribute **/
	public static final String ROW = "row";
	/** Qualifier of the <code>AbstractCellEntry.column</code> attribute **/
	public static final String COLUMN = "column";
	/** Qualifier of the <code>AbstractCellEntry.cellText</code> attribute **/
	public static final String CELLTEXT = "cellText";
	/** Qualifier of the <code>AbstractCellEntry.postProcessingExpression</code> attribute **/
	public static final String POSTPROCESSINGEXPRESSION = "postProcessingExpression";
	/** Qualifier of the <code>AbstractCellEntry.preProcessingExpression</code> attribute **/
	public static final String PREPROCESSINGEXPRESSION = "preProcessingExpression";
	/** Qualifier of the <code>AbstractCellEntry.cellStyle</code> attribute **/
	public static final String CELLSTYLE = "cellStyle";
	/** Qualifier of the <code>AbstractCellEntry.cellStyleExpression</code> attribute **/
	public static final String CELLSTYLEEXPRESSION = "cellStyleExpression";
	/** Qualifier of the <code>AbstractCellEntry.extendedCellStyleExpression</code> attribute **/
	public static final String EXTENDEDCELLSTYLEEXPRESSION = "extendedCellStyleExpression";
	/** Qualifier of the <code>AbstractCellEntry.mergeHorizontal</code> attribute **/
	public static final String MERGEHORIZONTAL = "mergeHorizontal";
	/** Qualifier of the <code>AbstractCellEntry.mergeVertical</code> attribute **/
	public static final String MERGEVERTICAL = "mergeVertical";
	/** Qualifier of the <code>AbstractCellEntry.colSpan</code> attribute **/
	public static final String COLSPAN = "colSpan";
	/** Qualifier of the <code>AbstractCellEntry.rowSpan</code> attribute **/
	public static final String ROWSPAN = "rowSpan";
	/** Qualifier of the <code>AbstractCellEntry.convert</code> attribute **/
	public static final String CONVERT = "convert";
	/** Qualifier of the <code>AbstractCellEntry.locked</code> attribute **/
	public static final String LOCKED = "locked";
	/** Qualifier of the <code>AbstractCellEntry.table</code> attribute **/
	public static final String TABLE = "table";
	/**
	* {@link OneToManyHandler} for handling 1:n TABLE's relation attributes from 'one' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedCellEntry> TABLEHANDLER = new BidirectionalOneToManyHandler<GeneratedCellEntry>(
	GeneratedPrintConstants.TC.CELLENTRY,
	false,
	"table",
	null,
	false,
	true,
	0
	);
	/**
	 * Lists every attribute of this type with mode INITIAL. A new attribute qualifier needs its
	 * own entry here as well as its constant.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		tmp.put(CATALOGVERSION, AttributeMode.INITIAL);
		tmp.put(ROW, AttributeMode.INITIAL);
		tmp.put(COLUMN, AttributeMode.INITIAL);
		tmp.put(CELLTEXT, AttributeMode.INITIAL);
		tmp.put(POSTPROCESSINGEXPRESSION, AttributeMode.INITIAL);
		tmp.put(PREPROCESSINGEXPRESSION, AttributeMode.INITIAL);
		tmp.put(CELLSTYLE, AttributeMode.INITIAL);
		tmp.put(CELLSTYLEEXPRESSION, AttributeMode.INITIAL);
		tmp.put(EXTENDEDCELLSTYLEEXPRESSION, AttributeMode.INITIAL);
		tmp.put(MERGEHORIZONTAL, AttributeMode.INITIAL);
		tmp.put(MERGEVERTICAL, AttributeMode.INITIAL);
		tmp.put(COLSPAN, AttributeMode.INITIAL);
		tmp.put(ROWSPAN, AttributeMode.INITIAL);
		tmp.put(CONVERT, AttributeMode.INITIAL);
		tmp.put(LOCKED, AttributeMode.INITIAL);
		tmp.put(TABLE, AttributeMode.INITIAL);
		// The map is shared by all instances and is unmodifiable, so a put through
		// getDefaultAttributeModes fails with UnsupportedOperationException. Subclasses copy it
		// into a new map before adding their own entries.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	/**
	 * Static fields are not virtual. A subclass that declares its own DEFAULT_INITIAL_ATTRIBUTES
	 * must also override this method, or this map keeps being returned.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.catalogVersion</code> attribute.
	 * @return the catalogVersion - Catalog version relevant to the item (if catalog is versioned e.g contentpage)
	 */
	public CatalogVersion getCatalogVersion(final SessionContext ctx)
	{
		return (CatalogVersion)getProperty( ctx, CATALOGVERSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.catalogVersion</code> attribute.
	 * @return the catalogVersion - Catalog version relevant to the item (if catalog is versioned e.g contentpage)
	 */
	public CatalogVersion getCatalogVersion()
	{
		// All overloads without a context use the current session's context. Pass a context
		// explicitly to read with other session settings.
		return getCatalogVersion( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.catalogVersion</code> attribute. 
	 * @param value the catalogVersion - Catalog version relevant to the item (if catalog is versioned e.g contentpage)
	 */
	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setProperty(ctx, CATALOGVERSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.catalogVersion</code> attribute. 
	 * @param value the catalogVersion - Catalog version relevant to the item (if catalog is versioned e.g contentpage)
	 */
	public void setCatalogVersion(final CatalogVersion value)
	{
		// Uses the current session's context, like every overload without a ctx argument.
		setCatalogVersion( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellStyle</code> attribute.
	 * @return the cellStyle
	 */
	public CellStyle getCellStyle(final SessionContext ctx)
	{
		return (CellStyle)getProperty( ctx, CELLSTYLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellStyle</code> attribute.
	 * @return the cellStyle
	 */
	public CellStyle getCellStyle()
	{
		return getCellStyle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellStyle</code> attribute. 
	 * @param value the cellStyle
	 */
	public void setCellStyle(final SessionContext ctx, final CellStyle value)
	{
		setProperty(ctx, CELLSTYLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellStyle</code> attribute. 
	 * @param value the cellStyle
	 */
	public void setCellStyle(final CellStyle value)
	{
		setCellStyle( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellStyleExpression</code> attribute.
	 * @return the cellStyleExpression - Expression for calculating the cellstyle at run time.
	 */
	public String getCellStyleExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CELLSTYLEEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellStyleExpression</code> attribute.
	 * @return the cellStyleExpression - Expression for calculating the cellstyle at run time.
	 */
	public String getCellStyleExpression()
	{
		return getCellStyleExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellStyleExpression</code> attribute. 
	 * @param value the cellStyleExpression - Expression for calculating the cellstyle at run time.
	 */
	public void setCellStyleExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CELLSTYLEEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellStyleExpression</code> attribute. 
	 * @param value the cellStyleExpression - Expression for calculating the cellstyle at run time.
	 */
	public void setCellStyleExpression(final String value)
	{
		setCellStyleExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellText</code> attribute. 
	 * @return the cellText - Cell text as an expression
	 */
	public String getCellText(final SessionContext ctx)
	{
		// cellText is the only localized attribute of this type. Reading it needs a context that
		// carries a language. A null context, or one without a language, fails here with
		// JaloInvalidParameterException before any lookup, so callers never get a null for a
		// missing language.
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, CELLTEXT);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedCellEntry.getCellText requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellText</code> attribute. 
	 * @return the cellText - Cell text as an expression
	 */
	public String getCellText()
	{
		// Takes the context of the current session, so this throws whenever the session has no
		// language set.
		return getCellText( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellText</code> attribute. 
	 * @return the cellText - Cell text as an expression
	 */
	public Map<Language,String> getAllCellText(final SessionContext ctx)
	{
		// Unlike getCellText, there is no language check. The result holds the values for every
		// language returned by C2LManager.getAllLanguages(), keyed by Language. The cast to
		// Map<Language,String> is unchecked.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,CELLTEXT,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.cellText</code> attribute. 
	 * @return the cellText - Cell text as an expression
	 */
	public Map<Language,String> getAllCellText()
	{
		return getAllCellText( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellText</code> attribute. 
	 * @param value the cellText - Cell text as an expression
	 */
	public void setCellText(final SessionContext ctx, final String value)
	{
		// Same precondition as the getter: with a null context or no language, nothing is written
		// and JaloInvalidParameterException is thrown. The language of the context decides which
		// localized value is replaced.
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, CELLTEXT, value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedCellEntry.setCellText requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellText</code> attribute. 
	 * @param value the cellText - Cell text as an expression
	 */
	public void setCellText(final String value)
	{
		// Writes the value under the current session language only; other languages keep their
		// values.
		setCellText( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellText</code> attribute. 
	 * @param value the cellText - Cell text as an expression
	 */
	public void setAllCellText(final SessionContext ctx, final Map<Language,String> value)
	{
		// Writes all languages given as map keys in one call, so, like getAllCellText, it needs no
		// session language.
		setAllLocalizedProperties( ctx,CELLTEXT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.cellText</code> attribute. 
	 * @param value the cellText - Cell text as an expression
	 */
	public void setAllCellText(final Map<Language,String> value)
	{
		setAllCellText( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.colSpan</code> attribute.
	 * @return the colSpan - Number of columns the cell spans
	 */
	public Integer getColSpan(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, COLSPAN);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.colSpan</code> attribute.
	 * @return the colSpan - Number of columns the cell spans
	 */
	public Integer getColSpan()
	{
		return getColSpan( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.colSpan</code> attribute. 
	 * @return the colSpan - Number of columns the cell spans
	 */
	public int getColSpanAsPrimitive(final SessionContext ctx)
	{
		Integer value = getColSpan( ctx );
		// An unset colSpan reads as 0, the same as a stored 0. Use getColSpan to tell the two
		// apart, since it returns null when nothing is stored.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.colSpan</code> attribute. 
	 * @return the colSpan - Number of columns the cell spans
	 */
	public int getColSpanAsPrimitive()
	{
		return getColSpanAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.colSpan</code> attribute. 
	 * @param value the colSpan - Number of columns the cell spans
	 */
	public void setColSpan(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, COLSPAN,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.colSpan</code> attribute. 
	 * @param value the colSpan - Number of columns the cell spans
	 */
	public void setColSpan(final Integer value)
	{
		setColSpan( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.colSpan</code> attribute. 
	 * @param value the colSpan - Number of columns the cell spans
	 */
	public void setColSpan(final SessionContext ctx, final int value)
	{
		// The int overload always stores a value. To clear colSpan, pass a null Integer to
		// setColSpan(ctx, Integer).
		setColSpan( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.colSpan</code> attribute. 
	 * @param value the colSpan - Number of columns the cell spans
	 */
	public void setColSpan(final int value)
	{
		setColSpan( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.column</code> attribute.
	 * @return the column - the reference to the column
	 */
	public ColumnEntry getColumn(final SessionContext ctx)
	{
		return (ColumnEntry)getProperty( ctx, COLUMN);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.column</code> attribute.
	 * @return the column - the reference to the column
	 */
	public ColumnEntry getColumn()
	{
		return getColumn( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.column</code> attribute. 
	 * @param value the column - the reference to the column
	 */
	public void setColumn(final SessionContext ctx, final ColumnEntry value)
	{
		setProperty(ctx, COLUMN,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.column</code> attribute. 
	 * @param value the column - the reference to the column
	 */
	public void setColumn(final ColumnEntry value)
	{
		setColumn( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.convert</code> attribute.
	 * @return the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public Boolean isConvert(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, CONVERT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.convert</code> attribute.
	 * @return the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public Boolean isConvert()
	{
		return isConvert( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.convert</code> attribute. 
	 * @return the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public boolean isConvertAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isConvert( ctx );
		// An unset flag reads as false here, while isConvert returns null for the same state.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.convert</code> attribute. 
	 * @return the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public boolean isConvertAsPrimitive()
	{
		return isConvertAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.convert</code> attribute. 
	 * @param value the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public void setConvert(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, CONVERT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.convert</code> attribute. 
	 * @param value the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public void setConvert(final Boolean value)
	{
		setConvert( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.convert</code> attribute. 
	 * @param value the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public void setConvert(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive, so this overload can never store null. Use the Boolean overload to
		// clear the flag.
		setConvert( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.convert</code> attribute. 
	 * @param value the convert - indicates if the preprocessing expression holds an UEL type expression
	 */
	public void setConvert(final boolean value)
	{
		setConvert( getSession().getSessionContext(), value );
	}
	
	/**
	 * TABLEHANDLER gets the attribute map before super.createItem, so the table relation is
	 * handled from the same attributes the new item is created with. Keep this call ahead of the
	 * super call.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// BEGIN GENERATED CODE
		TABLEHANDLER.newInstance(ctx, allAttributes);
		// END GENERATED CODE
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.extendedCellStyleExpression</code> attribute.
	 * @return the extendedCellStyleExpression - Expression for calculating the extended cellstyle at run time.
	 */
	public String getExtendedCellStyleExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, EXTENDEDCELLSTYLEEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.extendedCellStyleExpression</code> attribute.
	 * @return the extendedCellStyleExpression - Expression for calculating the extended cellstyle at run time.
	 */
	public String getExtendedCellStyleExpression()
	{
		return getExtendedCellStyleExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.extendedCellStyleExpression</code> attribute. 
	 * @param value the extendedCellStyleExpression - Expression for calculating the extended cellstyle at run time.
	 */
	public void setExtendedCellStyleExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, EXTENDEDCELLSTYLEEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.extendedCellStyleExpression</code> attribute. 
	 * @param value the extendedCellStyleExpression - Expression for calculating the extended cellstyle at run time.
	 */
	public void setExtendedCellStyleExpression(final String value)
	{
		setExtendedCellStyleExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.id</code> attribute.
	 * @return the id - a unique identifier of the cellentry
	 */
	public String getId(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.id</code> attribute.
	 * @return the id - a unique identifier of the cellentry
	 */
	public String getId()
	{
		return getId( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.id</code> attribute. 
	 * @param value the id - a unique identifier of the cellentry
	 */
	public void setId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.id</code> attribute. 
	 * @param value the id - a unique identifier of the cellentry
	 */
	public void setId(final String value)
	{
		setId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.locked</code> attribute.
	 * @return the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public Boolean isLocked(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, LOCKED);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.locked</code> attribute.
	 * @return the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public Boolean isLocked()
	{
		return isLocked( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.locked</code> attribute. 
	 * @return the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public boolean isLockedAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isLocked( ctx );
		// null is reported as false, so an entry that never had locked set looks unlocked.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.locked</code> attribute. 
	 * @return the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public boolean isLockedAsPrimitive()
	{
		return isLockedAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.locked</code> attribute. 
	 * @param value the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public void setLocked(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, LOCKED,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.locked</code> attribute. 
	 * @param value the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public void setLocked(final Boolean value)
	{
		setLocked( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.locked</code> attribute. 
	 * @param value the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public void setLocked(final SessionContext ctx, final boolean value)
	{
		// Always stores TRUE or FALSE. Only the Boolean overload can clear locked.
		setLocked( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.locked</code> attribute. 
	 * @param value the locked - Indicates if cell format is locked due to expressions being used for styles
	 */
	public void setLocked(final boolean value)
	{
		setLocked( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeHorizontal</code> attribute.
	 * @return the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public Boolean isMergeHorizontal(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, MERGEHORIZONTAL);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeHorizontal</code> attribute.
	 * @return the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public Boolean isMergeHorizontal()
	{
		return isMergeHorizontal( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeHorizontal</code> attribute. 
	 * @return the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public boolean isMergeHorizontalAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isMergeHorizontal( ctx );
		// null is reported as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeHorizontal</code> attribute. 
	 * @return the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public boolean isMergeHorizontalAsPrimitive()
	{
		return isMergeHorizontalAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeHorizontal</code> attribute. 
	 * @param value the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public void setMergeHorizontal(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, MERGEHORIZONTAL,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeHorizontal</code> attribute. 
	 * @param value the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public void setMergeHorizontal(final Boolean value)
	{
		setMergeHorizontal( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeHorizontal</code> attribute. 
	 * @param value the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public void setMergeHorizontal(final SessionContext ctx, final boolean value)
	{
		// Always stores TRUE or FALSE. Only the Boolean overload can clear the flag.
		setMergeHorizontal( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeHorizontal</code> attribute. 
	 * @param value the mergeHorizontal - Indicates if cell merge with cells right of it.
	 */
	public void setMergeHorizontal(final boolean value)
	{
		setMergeHorizontal( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeVertical</code> attribute.
	 * @return the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public Boolean isMergeVertical(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, MERGEVERTICAL);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeVertical</code> attribute.
	 * @return the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public Boolean isMergeVertical()
	{
		return isMergeVertical( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeVertical</code> attribute. 
	 * @return the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public boolean isMergeVerticalAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isMergeVertical( ctx );
		// null is reported as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.mergeVertical</code> attribute. 
	 * @return the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public boolean isMergeVerticalAsPrimitive()
	{
		return isMergeVerticalAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeVertical</code> attribute. 
	 * @param value the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public void setMergeVertical(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, MERGEVERTICAL,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeVertical</code> attribute. 
	 * @param value the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public void setMergeVertical(final Boolean value)
	{
		setMergeVertical( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeVertical</code> attribute. 
	 * @param value the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public void setMergeVertical(final SessionContext ctx, final boolean value)
	{
		// Always stores TRUE or FALSE. Only the Boolean overload can clear the flag.
		setMergeVertical( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.mergeVertical</code> attribute. 
	 * @param value the mergeVertical - Indicates if cell merge with cells below it.
	 */
	public void setMergeVertical(final boolean value)
	{
		setMergeVertical( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.postProcessingExpression</code> attribute.
	 * @return the postProcessingExpression - an optional expression applied after generating the cell content
	 */
	public String getPostProcessingExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, POSTPROCESSINGEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.postProcessingExpression</code> attribute.
	 * @return the postProcessingExpression - an optional expression applied after generating the cell content
	 */
	public String getPostProcessingExpression()
	{
		return getPostProcessingExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.postProcessingExpression</code> attribute. 
	 * @param value the postProcessingExpression - an optional expression applied after generating the cell content
	 */
	public void setPostProcessingExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, POSTPROCESSINGEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.postProcessingExpression</code> attribute. 
	 * @param value the postProcessingExpression - an optional expression applied after generating the cell content
	 */
	public void setPostProcessingExpression(final String value)
	{
		setPostProcessingExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.preProcessingExpression</code> attribute.
	 * @return the preProcessingExpression - an optional expression applied prior to generating the cell content
	 */
	public String getPreProcessingExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PREPROCESSINGEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.preProcessingExpression</code> attribute.
	 * @return the preProcessingExpression - an optional expression applied prior to generating the cell content
	 */
	public String getPreProcessingExpression()
	{
		return getPreProcessingExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.preProcessingExpression</code> attribute. 
	 * @param value the preProcessingExpression - an optional expression applied prior to generating the cell content
	 */
	public void setPreProcessingExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PREPROCESSINGEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.preProcessingExpression</code> attribute. 
	 * @param value the preProcessingExpression - an optional expression applied prior to generating the cell content
	 */
	public void setPreProcessingExpression(final String value)
	{
		setPreProcessingExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.row</code> attribute.
	 * @return the row - The reference to the row
	 */
	public RowEntry getRow(final SessionContext ctx)
	{
		return (RowEntry)getProperty( ctx, ROW);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.row</code> attribute.
	 * @return the row - The reference to the row
	 */
	public RowEntry getRow()
	{
		return getRow( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.row</code> attribute. 
	 * @param value the row - The reference to the row
	 */
	public void setRow(final SessionContext ctx, final RowEntry value)
	{
		setProperty(ctx, ROW,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.row</code> attribute. 
	 * @param value the row - The reference to the row
	 */
	public void setRow(final RowEntry value)
	{
		setRow( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.rowSpan</code> attribute.
	 * @return the rowSpan - Number of rows the cell spans
	 */
	public Integer getRowSpan(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, ROWSPAN);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.rowSpan</code> attribute.
	 * @return the rowSpan - Number of rows the cell spans
	 */
	public Integer getRowSpan()
	{
		return getRowSpan( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.rowSpan</code> attribute. 
	 * @return the rowSpan - Number of rows the cell spans
	 */
	public int getRowSpanAsPrimitive(final SessionContext ctx)
	{
		Integer value = getRowSpan( ctx );
		// As with colSpan, a null rowSpan becomes 0, so "unset" and "zero rows" look the same
		// here.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.rowSpan</code> attribute. 
	 * @return the rowSpan - Number of rows the cell spans
	 */
	public int getRowSpanAsPrimitive()
	{
		return getRowSpanAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.rowSpan</code> attribute. 
	 * @param value the rowSpan - Number of rows the cell spans
	 */
	public void setRowSpan(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, ROWSPAN,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.rowSpan</code> attribute. 
	 * @param value the rowSpan - Number of rows the cell spans
	 */
	public void setRowSpan(final Integer value)
	{
		setRowSpan( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.rowSpan</code> attribute. 
	 * @param value the rowSpan - Number of rows the cell spans
	 */
	public void setRowSpan(final SessionContext ctx, final int value)
	{
		// The int overload always stores a value. Only the Integer overload can clear rowSpan with
		// null.
		setRowSpan( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.rowSpan</code> attribute. 
	 * @param value the rowSpan - Number of rows the cell spans
	 */
	public void setRowSpan(final int value)
	{
		setRowSpan( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.table</code> attribute.
	 * @return the table
	 */
	public TableBlock getTable(final SessionContext ctx)
	{
		// Reads are a plain property lookup; only writes to table go through TABLEHANDLER.
		return (TableBlock)getProperty( ctx, TABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractCellEntry.table</code> attribute.
	 * @return the table
	 */
	public TableBlock getTable()
	{
		return getTable( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.table</code> attribute. 
	 * @param value the table
	 */
	public void setTable(final SessionContext ctx, final TableBlock value)
	{
		// Unlike every other setter here, table is written through TABLEHANDLER instead of
		// setProperty, with the table as the first argument and this entry as the second.
		// Replacing it with setProperty would bypass the handler that also runs in createItem.
		TABLEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AbstractCellEntry.table</code> attribute. 
	 * @param value the table
	 */
	public void setTable(final TableBlock value)
	{
		setTable( getSession().getSessionContext(), value );
	}
	
}
