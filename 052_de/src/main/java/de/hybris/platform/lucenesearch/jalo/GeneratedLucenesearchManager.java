package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.List;

/**
 * Generated class for type {@link de.hybris.platform.jalo.extension.Extension Extension} named 'lucenesearch'.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedLucenesearchManager extends Extension
{
	// These hold property keys, not flags. Utilities.getRelationOrderingOverride looks a key up to
	// decide whether linked items come back ordered. The fields are non-final statics, so code in
	// this package or a subclass can point them at other keys before the relation getters run.
	protected static String INDEXTYPERELATION_SRC_ORDERED = "relation.IndexTypeRelation.source.ordered";
	protected static String INDEXTYPERELATION_TGT_ORDERED = "relation.IndexTypeRelation.target.ordered";
	protected static String INDEXTYPERELATION_MARKMODIFIED = "relation.IndexTypeRelation.markmodified";
	
	/**
	* <i>Generated method</i> - Creates new instance of AbstractLuceneItem for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of AbstractLuceneItem
	*/
	public AbstractLuceneItem createAbstractLuceneItem(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			// The composed type is resolved by its code through the tenant's type manager on every
			// call. The cast below holds only while that type's Jalo class is AbstractLuceneItem
			// or a subclass of it.
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.ABSTRACTLUCENEITEM );
			return (AbstractLuceneItem)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			// A RuntimeException thrown during creation is rethrown unchanged, so callers see its
			// original type. A checked cause is wrapped in a JaloSystemException that keeps the
			// creation error code.
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			// Business failures become unchecked here with error code 0. This is why none of the
			// create methods declare checked exceptions.
			throw new JaloSystemException( e ,"error creating AbstractLuceneItem : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of AbstractLuceneItem for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of AbstractLuceneItem
	*/
	public AbstractLuceneItem createAbstractLuceneItem(final java.util.Map params )
	{
		// Delegates with the current session's context. Every overload in this class without a
		// context argument follows the same rule.
		return createAbstractLuceneItem( getSession().getSessionContext(), params );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of AttributeConfiguration for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of AttributeConfiguration
	*/
	public AttributeConfiguration createAttributeConfiguration(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.ATTRIBUTECONFIGURATION );
			// The lookup, cast and exception translation match createAbstractLuceneItem. The cast
			// depends on the type code resolving to AttributeConfiguration.
			return (AttributeConfiguration)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating AttributeConfiguration : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of AttributeConfiguration for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of AttributeConfiguration
	*/
	public AttributeConfiguration createAttributeConfiguration(final java.util.Map params )
	{
		return createAttributeConfiguration( getSession().getSessionContext(), params );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of IndexConfiguration for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of IndexConfiguration
	*/
	public IndexConfiguration createIndexConfiguration(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.INDEXCONFIGURATION );
			// The cast depends on the INDEXCONFIGURATION type code resolving to IndexConfiguration
			// or a subclass of it.
			return (IndexConfiguration)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating IndexConfiguration : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of IndexConfiguration for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of IndexConfiguration
	*/
	public IndexConfiguration createIndexConfiguration(final java.util.Map params )
	{
		return createIndexConfiguration( getSession().getSessionContext(), params );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of IndexUpdate for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of IndexUpdate
	*/
	public IndexUpdate createIndexUpdate(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.INDEXUPDATE );
			// The cast depends on the INDEXUPDATE type code resolving to IndexUpdate or a subclass
			// of it.
			return (IndexUpdate)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating IndexUpdate : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of IndexUpdate for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of IndexUpdate
	*/
	public IndexUpdate createIndexUpdate(final java.util.Map params )
	{
		return createIndexUpdate( getSession().getSessionContext(), params );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of LanguageConfiguration for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of LanguageConfiguration
	*/
	public LanguageConfiguration createLanguageConfiguration(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.LANGUAGECONFIGURATION );
			// The cast depends on the LANGUAGECONFIGURATION type code resolving to
			// LanguageConfiguration or a subclass of it.
			return (LanguageConfiguration)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating LanguageConfiguration : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of LanguageConfiguration for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of LanguageConfiguration
	*/
	public LanguageConfiguration createLanguageConfiguration(final java.util.Map params )
	{
		return createLanguageConfiguration( getSession().getSessionContext(), params );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of LuceneIndex for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of LuceneIndex
	*/
	public LuceneIndex createLuceneIndex(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.LUCENEINDEX );
			// The cast depends on the LUCENEINDEX type code resolving to LuceneIndex or a subclass
			// of it.
			return (LuceneIndex)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating LuceneIndex : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of LuceneIndex for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of LuceneIndex
	*/
	public LuceneIndex createLuceneIndex(final java.util.Map params )
	{
		return createLuceneIndex( getSession().getSessionContext(), params );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of RebuildIndexJob for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of RebuildIndexJob
	*/
	public RebuildIndexJob createRebuildIndexJob(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.REBUILDINDEXJOB );
			// The cast depends on the REBUILDINDEXJOB type code resolving to RebuildIndexJob or a
			// subclass of it.
			return (RebuildIndexJob)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating RebuildIndexJob : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of RebuildIndexJob for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of RebuildIndexJob
	*/
	public RebuildIndexJob createRebuildIndexJob(final java.util.Map params )
	{
		return createRebuildIndexJob( getSession().getSessionContext(), params );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of UpdateIndexJob for given parameters.
	* @param ctx the session context 
	* @param params map containing instantiation parameters
	* @return new instance of UpdateIndexJob
	*/
	public UpdateIndexJob createUpdateIndexJob(final SessionContext ctx, final java.util.Map params )
	{
		try
		{
			ComposedType ct = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLucenesearchConstants.TC.UPDATEINDEXJOB );
			// The cast depends on the UPDATEINDEXJOB type code resolving to UpdateIndexJob or a
			// subclass of it.
			return (UpdateIndexJob)ct.newInstance( ctx, params );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating UpdateIndexJob : "+e.getMessage(), 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of UpdateIndexJob for given parameters.
	* @param params map containing instantiation parameters
	* @return new instance of UpdateIndexJob
	*/
	public UpdateIndexJob createUpdateIndexJob(final java.util.Map params )
	{
		return createUpdateIndexJob( getSession().getSessionContext(), params );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @return the forceLuceneIndexable
	 */
	public Boolean isForceLuceneIndexable(final SessionContext ctx, final AttributeDescriptor item)
	{
		// The stored property is returned as it is, so null means the flag was never set. The cast
		// fails if a non-Boolean was written under this key.
		return (Boolean)item.getProperty( ctx, de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants.Attributes.AttributeDescriptor.FORCELUCENEINDEXABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @return the forceLuceneIndexable
	 */
	public Boolean isForceLuceneIndexable(final AttributeDescriptor item)
	{
		return isForceLuceneIndexable( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @return the forceLuceneIndexable, or <code>false</code> if not set
	 */
	public boolean isForceLuceneIndexableAsPrimitive(final SessionContext ctx, final AttributeDescriptor item)
	{
		final Boolean value = isForceLuceneIndexable( ctx,item );
		// An unset flag reads as false, so callers of the primitive getter cannot tell unset from
		// an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @return the forceLuceneIndexable, or <code>false</code> if not set
	 */
	public boolean isForceLuceneIndexableAsPrimitive(final AttributeDescriptor item)
	{
		return isForceLuceneIndexableAsPrimitive( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @param value the forceLuceneIndexable
	 */
	public void setForceLuceneIndexable(final SessionContext ctx, final AttributeDescriptor item, final Boolean value)
	{
		// The flag is stored as a property of the AttributeDescriptor itself, under the same key
		// the getters read back.
		item.setProperty(ctx, de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants.Attributes.AttributeDescriptor.FORCELUCENEINDEXABLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @param value the forceLuceneIndexable
	 */
	public void setForceLuceneIndexable(final AttributeDescriptor item, final Boolean value)
	{
		setForceLuceneIndexable( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @param value the forceLuceneIndexable
	 */
	public void setForceLuceneIndexable(final SessionContext ctx, final AttributeDescriptor item, final boolean value)
	{
		// The primitive setters always store a non-null Boolean. Only the Boolean overload called
		// with null can clear the property.
		setForceLuceneIndexable( ctx, item, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AttributeDescriptor.forceLuceneIndexable</code> attribute. 
	 * @param value the forceLuceneIndexable
	 */
	public void setForceLuceneIndexable(final AttributeDescriptor item, final boolean value)
	{
		setForceLuceneIndexable( getSession().getSessionContext(), item, value );
	}
	
	@Override
	public String getName()
	{
		// This is the extension name. IndexAccessException messages use the same literal.
		return "lucenesearch";
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AttributeDescriptor.hmcIndexField</code> attribute. 
	 * @return the hmcIndexField
	 */
	@SuppressWarnings("javadoc")
	public String getHmcIndexField(final SessionContext ctx, final AttributeDescriptor item)
	{
		// Returns null when no field has been set. The cast fails if a non-String was stored under
		// this key.
		return (String)item.getProperty( ctx, de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants.Attributes.AttributeDescriptor.HMCINDEXFIELD);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>AttributeDescriptor.hmcIndexField</code> attribute. 
	 * @return the hmcIndexField
	 */
	@SuppressWarnings("javadoc")
	public String getHmcIndexField(final AttributeDescriptor item)
	{
		return getHmcIndexField( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AttributeDescriptor.hmcIndexField</code> attribute. 
	 * @param value the hmcIndexField
	 */
	@SuppressWarnings("javadoc")
	public void setHmcIndexField(final SessionContext ctx, final AttributeDescriptor item, final String value)
	{
		// Passing null stores null, which the getter then returns as unset.
		item.setProperty(ctx, de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants.Attributes.AttributeDescriptor.HMCINDEXFIELD,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>AttributeDescriptor.hmcIndexField</code> attribute. 
	 * @param value the hmcIndexField
	 */
	@SuppressWarnings("javadoc")
	public void setHmcIndexField(final AttributeDescriptor item, final String value)
	{
		setHmcIndexField( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - customize getter for IndexConfiguration
	 */
	Collection<IndexConfiguration> getIndexConfigurations(final SessionContext ctx, final ComposedType item)
	{
		// Ordering defaults to true unless the INDEXTYPERELATION_SRC_ORDERED override says
		// otherwise. No language is passed, and the list is returned without being copied here.
		final List<IndexConfiguration> items = item.getLinkedItems( 
			ctx,
			false,
			GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION,
			null,
			Utilities.getRelationOrderingOverride(INDEXTYPERELATION_SRC_ORDERED, true), false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - customize getter for IndexConfiguration
	 */
	Collection<IndexConfiguration> getIndexConfigurations(final ComposedType item)
	{
		return getIndexConfigurations( getSession().getSessionContext(), item );
	}
	
	// Counts over the same relation and the same direction flag as getIndexConfigurations, without
	// loading the items. If the direction changes in one method, it must change in the other, or
	// the count and the collection disagree.
	long getIndexConfigurationsCount(final SessionContext ctx, final ComposedType item)
	{
		return item.getLinkedItemsCount(
			ctx,
			false,
			GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION,
			null
		);
	}
	
	long getIndexConfigurationsCount(final ComposedType item)
	{
		return getIndexConfigurationsCount( getSession().getSessionContext(), item );
	}
	
}
