/*
 * Holds the jalo-layer helpers for the "hmc" extension: a fixed table of default initial attribute
 * modes per item class, factories that create the wizard and history items, and typed accessors
 * for the attributes it adds to ComposedType and UserGroup. Each factory and accessor has a
 * variant without a SessionContext that takes the current session's context and delegates, so
 * behaviour lives only in the context-taking variant. Factories resolve a composed type from its
 * code constant in the tenant's type manager and call newInstance, turning creation failures into
 * unchecked exceptions. Accessors read and write item properties by qualifier constants, and the
 * primitive getters map an unset value to false.
 */
package de.hybris.platform.hmc.jalo;

import de.hybris.platform.hmc.constants.GeneratedHMCConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.user.UserGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* Generated class for type <code>HMCManager</code>.*/
@SuppressWarnings({"deprecation","unused","cast"})
public abstract  class GeneratedHMCManager extends Extension
{
	// Keyed by fully qualified jalo class name; each inner map names the attributes whose default
	// mode is INITIAL and is wrapped read-only, so callers must copy it before changing it.
	protected static final Map<String, Map<String, Item.AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Map<String, Item.AttributeMode>> ttmp = new HashMap();
		Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put("hmcIcon", Item.AttributeMode.INITIAL);
		tmp.put("logHMCChanges", Item.AttributeMode.INITIAL);
		// The key must equal Class.getName() of the item class, because getDefaultAttributeModes
		// looks it up by exact string, not by type hierarchy.
		ttmp.put("de.hybris.platform.jalo.type.ComposedType", Collections.unmodifiableMap(tmp));
		// A fresh map is needed here because the previous one is still referenced through its
		// read-only wrapper, and reusing it would add hmcLoginDisabled to the ComposedType entry
		// as well.
		tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put("hmcLoginDisabled", Item.AttributeMode.INITIAL);
		ttmp.put("de.hybris.platform.jalo.user.UserGroup", Collections.unmodifiableMap(tmp));
		DEFAULT_INITIAL_ATTRIBUTES = ttmp;
	}
	// Returns a new mutable copy, so changes by the caller never touch the static table. For
	// example, UserGroup.class yields {hmcLoginDisabled=INITIAL}, while a class with no entry, or
	// a subclass of UserGroup whose name differs, yields an empty map.
	@Override
	public Map<String, Item.AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
	{
		Map<String, Item.AttributeMode> ret = new HashMap<>();
		final Map<String, Item.AttributeMode> attr = DEFAULT_INITIAL_ATTRIBUTES.get(itemClass.getName());
		if (attr != null)
		{
			ret.putAll(attr);
		}
		return ret;
	}
	
	// Looks up the composed type by its code and lets it build the item from attributeValues in
	// the given context; the cast relies on the type code mapping to an ExportUserRightsWizard
	// instance.
	public ExportUserRightsWizard createExportUserRightsWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedHMCConstants.TC.EXPORTUSERRIGHTSWIZARD );
			return (ExportUserRightsWizard)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			// A RuntimeException cause is rethrown unchanged; any other cause is wrapped in
			// JaloSystemException that keeps the creation exception's error code, so callers only
			// ever see unchecked exceptions.
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			// Business failures become JaloSystemException with error code 0 and a message naming
			// the type that failed.
			throw new JaloSystemException( e ,"error creating ExportUserRightsWizard : "+e.getMessage(), 0 );
		}
	}
	
	// Uses the current session's context, so the session language and other context settings apply
	// to the new item.
	public ExportUserRightsWizard createExportUserRightsWizard(final Map attributeValues)
	{
		return createExportUserRightsWizard( getSession().getSessionContext(), attributeValues );
	}
	
	// Same lookup, instantiate and exception mapping as createExportUserRightsWizard, for the
	// HMCHISTORYENTRY type code.
	public HMCHistoryEntry createHMCHistoryEntry(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedHMCConstants.TC.HMCHISTORYENTRY );
			return (HMCHistoryEntry)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating HMCHistoryEntry : "+e.getMessage(), 0 );
		}
	}
	
	public HMCHistoryEntry createHMCHistoryEntry(final Map attributeValues)
	{
		return createHMCHistoryEntry( getSession().getSessionContext(), attributeValues );
	}
	
	// Same creation pattern, for the IMPORTEXPORTUSERRIGHTSWIZARD type code.
	public ImportExportUserRightsWizard createImportExportUserRightsWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedHMCConstants.TC.IMPORTEXPORTUSERRIGHTSWIZARD );
			return (ImportExportUserRightsWizard)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating ImportExportUserRightsWizard : "+e.getMessage(), 0 );
		}
	}
	
	public ImportExportUserRightsWizard createImportExportUserRightsWizard(final Map attributeValues)
	{
		return createImportExportUserRightsWizard( getSession().getSessionContext(), attributeValues );
	}
	
	// Same creation pattern, for the IMPORTUSERRIGHTSWIZARD type code.
	public ImportUserRightsWizard createImportUserRightsWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedHMCConstants.TC.IMPORTUSERRIGHTSWIZARD );
			return (ImportUserRightsWizard)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating ImportUserRightsWizard : "+e.getMessage(), 0 );
		}
	}
	
	public ImportUserRightsWizard createImportUserRightsWizard(final Map attributeValues)
	{
		return createImportUserRightsWizard( getSession().getSessionContext(), attributeValues );
	}
	
	// Same creation pattern, for the SAMPLEWIZARD type code.
	public SampleWizard createSampleWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedHMCConstants.TC.SAMPLEWIZARD );
			return (SampleWizard)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating SampleWizard : "+e.getMessage(), 0 );
		}
	}
	
	public SampleWizard createSampleWizard(final Map attributeValues)
	{
		return createSampleWizard( getSession().getSessionContext(), attributeValues );
	}
	
	// Same creation pattern, for the WIZARDBUSINESSITEM type code.
	public WizardBusinessItem createWizardBusinessItem(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedHMCConstants.TC.WIZARDBUSINESSITEM );
			return (WizardBusinessItem)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating WizardBusinessItem : "+e.getMessage(), 0 );
		}
	}
	
	public WizardBusinessItem createWizardBusinessItem(final Map attributeValues)
	{
		return createWizardBusinessItem( getSession().getSessionContext(), attributeValues );
	}
	
	@Override
	public String getName()
	{
		// This fixed string is the name under which this extension manager identifies itself.
		return "hmc";
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ComposedType.hmcIcon</code> attribute. 
	 * @return the hmcIcon
	 */
	public Media getHmcIcon(final SessionContext ctx, final ComposedType item)
	{
		// Returns null when the property is unset; a stored value that is not a Media fails the
		// cast with ClassCastException.
		return (Media)item.getProperty( ctx, GeneratedHMCConstants.Attributes.ComposedType.HMCICON);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ComposedType.hmcIcon</code> attribute. 
	 * @return the hmcIcon
	 */
	public Media getHmcIcon(final ComposedType item)
	{
		// The no-context variant used by callers without their own SessionContext.
		return getHmcIcon( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ComposedType.hmcIcon</code> attribute. 
	 * @param value the hmcIcon
	 */
	public void setHmcIcon(final SessionContext ctx, final ComposedType item, final Media value)
	{
		// Writes through the item's own property store under the HMCICON qualifier, so the value
		// belongs to that ComposedType item.
		item.setProperty(ctx, GeneratedHMCConstants.Attributes.ComposedType.HMCICON,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ComposedType.hmcIcon</code> attribute. 
	 * @param value the hmcIcon
	 */
	public void setHmcIcon(final ComposedType item, final Media value)
	{
		setHmcIcon( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @return the hmcLoginDisabled
	 */
	public Boolean isHmcLoginDisabled(final SessionContext ctx, final UserGroup item)
	{
		// Returns the boxed value, which is null when the attribute was never set; use the
		// primitive variant when a definite boolean is needed.
		return (Boolean)item.getProperty( ctx, GeneratedHMCConstants.Attributes.UserGroup.HMCLOGINDISABLED);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @return the hmcLoginDisabled
	 */
	public Boolean isHmcLoginDisabled(final UserGroup item)
	{
		return isHmcLoginDisabled( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @return the hmcLoginDisabled
	 */
	public boolean isHmcLoginDisabledAsPrimitive(final SessionContext ctx, final UserGroup item)
	{
		Boolean value = isHmcLoginDisabled( ctx,item );
		// Null maps to false, so an unset attribute and an explicit false look the same here; call
		// isHmcLoginDisabled to tell them apart.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @return the hmcLoginDisabled
	 */
	public boolean isHmcLoginDisabledAsPrimitive(final UserGroup item)
	{
		return isHmcLoginDisabledAsPrimitive( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @param value the hmcLoginDisabled
	 */
	public void setHmcLoginDisabled(final SessionContext ctx, final UserGroup item, final Boolean value)
	{
		// Every hmcLoginDisabled setter overload ends in this call, so any change to how the value
		// is stored belongs here.
		item.setProperty(ctx, GeneratedHMCConstants.Attributes.UserGroup.HMCLOGINDISABLED,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @param value the hmcLoginDisabled
	 */
	public void setHmcLoginDisabled(final UserGroup item, final Boolean value)
	{
		setHmcLoginDisabled( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @param value the hmcLoginDisabled
	 */
	public void setHmcLoginDisabled(final SessionContext ctx, final UserGroup item, final boolean value)
	{
		// Boxes the primitive and delegates, so a primitive true is stored as Boolean.TRUE,
		// exactly as the boxed overload would store it.
		setHmcLoginDisabled( ctx, item, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>UserGroup.hmcLoginDisabled</code> attribute. 
	 * @param value the hmcLoginDisabled
	 */
	public void setHmcLoginDisabled(final UserGroup item, final boolean value)
	{
		// Resolves to the primitive overload at 308, which then reaches the boxed setter, so this
		// path goes through two delegations.
		setHmcLoginDisabled( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ComposedType.logHMCChanges</code> attribute. 
	 * @return the logHMCChanges
	 */
	public Boolean isLogHMCChanges(final SessionContext ctx, final ComposedType item)
	{
		// Same rules as isHmcLoginDisabled: null when unset, ClassCastException if a non-Boolean
		// is stored under LOGHMCCHANGES.
		return (Boolean)item.getProperty( ctx, GeneratedHMCConstants.Attributes.ComposedType.LOGHMCCHANGES);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ComposedType.logHMCChanges</code> attribute. 
	 * @return the logHMCChanges
	 */
	public Boolean isLogHMCChanges(final ComposedType item)
	{
		return isLogHMCChanges( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ComposedType.logHMCChanges</code> attribute. 
	 * @return the logHMCChanges
	 */
	public boolean isLogHMCChangesAsPrimitive(final SessionContext ctx, final ComposedType item)
	{
		Boolean value = isLogHMCChanges( ctx,item );
		// Unset maps to false, e.g. a ComposedType that never had logHMCChanges set reports false
		// here but null from isLogHMCChanges.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ComposedType.logHMCChanges</code> attribute. 
	 * @return the logHMCChanges
	 */
	public boolean isLogHMCChangesAsPrimitive(final ComposedType item)
	{
		return isLogHMCChangesAsPrimitive( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ComposedType.logHMCChanges</code> attribute. 
	 * @param value the logHMCChanges
	 */
	public void setLogHMCChanges(final SessionContext ctx, final ComposedType item, final Boolean value)
	{
		// Every logHMCChanges setter overload funnels into this single setProperty call on the
		// ComposedType item.
		item.setProperty(ctx, GeneratedHMCConstants.Attributes.ComposedType.LOGHMCCHANGES,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ComposedType.logHMCChanges</code> attribute. 
	 * @param value the logHMCChanges
	 */
	public void setLogHMCChanges(final ComposedType item, final Boolean value)
	{
		setLogHMCChanges( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ComposedType.logHMCChanges</code> attribute. 
	 * @param value the logHMCChanges
	 */
	public void setLogHMCChanges(final SessionContext ctx, final ComposedType item, final boolean value)
	{
		// Boxes the primitive via Boolean.valueOf and delegates to the boxed setter, so both
		// overloads store the same value.
		setLogHMCChanges( ctx, item, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ComposedType.logHMCChanges</code> attribute. 
	 * @param value the logHMCChanges
	 */
	public void setLogHMCChanges(final ComposedType item, final boolean value)
	{
		setLogHMCChanges( getSession().getSessionContext(), item, value );
	}
	
}
