/*
 * Abstract extension base that creates four print wizard items through the type system. Each
 * two-argument create method looks up a composed type by its code from
 * GeneratedGalmelioConstants.TC and asks it for a new instance with the given attribute values.
 * Checked Jalo exceptions are turned into unchecked ones. Each one-argument overload takes its
 * context from the current session. getDefaultAttributeModes serves per-class attribute modes from
 * a static map, and getName supplies the key that GalmelioManager.getInstance uses for its lookup.
 */
package de.hybris.platform.galmelio.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.print.hmc.jalo.CreateChapterPreviewWizard;
import de.hybris.platform.print.hmc.jalo.CreatePagePreviewWizard;
import de.hybris.platform.print.hmc.jalo.CreatePublicationPreviewWizard;
import de.hybris.platform.print.hmc.jalo.ImportCometConfigurationWizard;
import de.hybris.platform.galmelio.constants.GeneratedGalmelioConstants;
import de.hybris.platform.galmelio.constants.GalmelioConstants;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("PMD")
public abstract class GeneratedGalmelioManager extends Extension
{
	/**
	 * Maps a fully qualified item class name to its default attribute modes.
	 */
	protected static final Map<String, Map<String, Item.AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Nothing is put into the map before it is published, so every lookup in
		// getDefaultAttributeModes finds null.
		final Map<String, Map<String, Item.AttributeMode>> ttmp = new HashMap<>();
		DEFAULT_INITIAL_ATTRIBUTES = ttmp;
	}
	/**
	 * Returns a new HashMap each time, so callers can change the result without touching the
	 * shared static map. With the map empty, any class gives an empty result.
	 */
	public Map<String, Item.AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
	{
		Map<String, Item.AttributeMode> ret = new HashMap<>();
		// The key is the class's full name from getName(), not its simple name.
		final Map<String, Item.AttributeMode> attr = DEFAULT_INITIAL_ATTRIBUTES.get(itemClass.getName());
		if (attr != null)
		{
			ret.putAll(attr);
		}
		return ret;
	}
	
	public CreateChapterPreviewWizard createCreateChapterPreviewWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// The composed type is resolved through this extension's tenant connection by the type
			// code, not by the Java class.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedGalmelioConstants.TC.CREATECHAPTERPREVIEWWIZARD);
			// newInstance returns an Item, so the cast depends on the type code being mapped to
			// this wizard class.
			return (CreateChapterPreviewWizard)type.newInstance( ctx, attributeValues);
		}
		catch( JaloGenericCreationException e)
		{
			// A creation failure is unwrapped. A runtime cause is rethrown as is. Any other cause
			// is wrapped in JaloSystemException and keeps the original error code.
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			// Business exceptions become unchecked JaloSystemException with error code 0, so
			// callers never handle checked exceptions.
			throw new JaloSystemException( e ,"error creating CreateChapterPreviewWizard : "+e.getMessage(), 0 );
		}
	}
	
	public CreateChapterPreviewWizard createCreateChapterPreviewWizard(final Map attributeValues)
	{
		// Convenience overload that uses the session context of the session this extension is
		// bound to.
		return createCreateChapterPreviewWizard( getSession().getSessionContext(), attributeValues );
	}
	
	public CreatePagePreviewWizard createCreatePagePreviewWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Same lookup, cast and exception mapping as the chapter wizard, with the page preview
			// type code.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedGalmelioConstants.TC.CREATEPAGEPREVIEWWIZARD);
			return (CreatePagePreviewWizard)type.newInstance( ctx, attributeValues);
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
			throw new JaloSystemException( e ,"error creating CreatePagePreviewWizard : "+e.getMessage(), 0 );
		}
	}
	
	public CreatePagePreviewWizard createCreatePagePreviewWizard(final Map attributeValues)
	{
		return createCreatePagePreviewWizard( getSession().getSessionContext(), attributeValues );
	}
	
	public CreatePublicationPreviewWizard createCreatePublicationPreviewWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Same pattern again, with the publication preview type code.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedGalmelioConstants.TC.CREATEPUBLICATIONPREVIEWWIZARD);
			return (CreatePublicationPreviewWizard)type.newInstance( ctx, attributeValues);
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
			throw new JaloSystemException( e ,"error creating CreatePublicationPreviewWizard : "+e.getMessage(), 0 );
		}
	}
	
	public CreatePublicationPreviewWizard createCreatePublicationPreviewWizard(final Map attributeValues)
	{
		return createCreatePublicationPreviewWizard( getSession().getSessionContext(), attributeValues );
	}
	
	public ImportCometConfigurationWizard createImportCometConfigurationWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Creates the import wizard that ImportCometConfigurationWizard implements, with the
			// same exception mapping as the other three.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedGalmelioConstants.TC.IMPORTCOMETCONFIGURATIONWIZARD);
			return (ImportCometConfigurationWizard)type.newInstance( ctx, attributeValues);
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
			throw new JaloSystemException( e ,"error creating ImportCometConfigurationWizard : "+e.getMessage(), 0 );
		}
	}
	
	public ImportCometConfigurationWizard createImportCometConfigurationWizard(final Map attributeValues)
	{
		return createImportCometConfigurationWizard( getSession().getSessionContext(), attributeValues );
	}
	
	public String getName()
	{
		// This value is the key under which GalmelioManager.getInstance finds the extension.
		return GalmelioConstants.EXTENSIONNAME;
	}
	
}
