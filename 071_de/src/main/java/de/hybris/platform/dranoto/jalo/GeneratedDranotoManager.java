/*
 * Provides the generated base of the dranoto extension: it reports the extension name, supplies
 * default attribute modes per item class, and creates the three BMECat wizard items. Each create
 * method looks up a composed type by its TC code in the tenant's type manager, instantiates it
 * with the given attribute values and casts the result to the wizard class. Each create method has
 * an overload that passes the current session's context. Creation failures come out as unchecked
 * exceptions.
 */
package de.hybris.platform.dranoto.jalo;

import de.hybris.platform.dranoto.constants.DranotoConstants;
import de.hybris.platform.dranoto.constants.GeneratedDranotoConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedDranotoManager extends Extension
{
	@SuppressWarnings({"unchecked","cast"})
	protected static final Map<String, Map<String, Item.AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;
	// Builds the shared map once, at class load; no entries are added here.
	static
	{
		final Map<String, Map<String, Item.AttributeMode>> ttmp = new HashMap();
		DEFAULT_INITIAL_ATTRIBUTES = ttmp;
	}
	@Override
	public Map<String, Item.AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
	{
		// A new map is built per call, so callers may change the result without touching the
		// shared static table.
		Map<String, Item.AttributeMode> ret = new HashMap<String, Item.AttributeMode>();
		// The table is keyed by fully qualified class name; a class with no entry leaves the
		// result empty.
		final Map<String, Item.AttributeMode> attr = DEFAULT_INITIAL_ATTRIBUTES.get(itemClass.getName());
		if (attr != null)
		{
			ret.putAll(attr);
		}
		return ret;
	}
	
	public de.hybris.platform.bmecat.hmc.BMECatExportWizard createBMECatExportWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// The code comes from TC; newInstance runs the platform's item creation with the given
			// context and attribute values.
			ComposedType type = (ComposedType)getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedDranotoConstants.TC.BMECATEXPORTWIZARD);
			return(de.hybris.platform.bmecat.hmc.BMECatExportWizard)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			// Creation exceptions are unwrapped: a RuntimeException cause is rethrown as is, and
			// any other cause is wrapped in JaloSystemException with its message and the original
			// error code.
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(	cause, cause.getMessage(), e.getErrorCode() )  );
		}
		catch( JaloBusinessException e )
		{
			// Checked business exceptions become unchecked, with error code 0 and the wizard name
			// prefixed to the message.
			throw new JaloSystemException( e ,"error creating BMECatExportWizard : "+e.getMessage(), 0 );
		}
	}
	
	public de.hybris.platform.bmecat.hmc.BMECatExportWizard createBMECatExportWizard(final Map attributeValues)
	{
		// Uses the session context of the session this extension belongs to.
		return createBMECatExportWizard(getSession().getSessionContext(), attributeValues);
	}
	
	public de.hybris.platform.bmecat.hmc.BMECatImportWithCsvWizard createBMECatImportWithCsvWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Same lookup, creation and exception mapping as the export wizard, with the CSV
			// import type code.
			ComposedType type = (ComposedType)getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedDranotoConstants.TC.BMECATIMPORTWITHCSVWIZARD);
			return(de.hybris.platform.bmecat.hmc.BMECatImportWithCsvWizard)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(	cause, cause.getMessage(), e.getErrorCode() )  );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating BMECatImportWithCsvWizard : "+e.getMessage(), 0 );
		}
	}
	
	public de.hybris.platform.bmecat.hmc.BMECatImportWithCsvWizard createBMECatImportWithCsvWizard(final Map attributeValues)
	{
		return createBMECatImportWithCsvWizard(getSession().getSessionContext(), attributeValues);
	}
	
	public de.hybris.platform.bmecat.hmc.BMECatImportWizard createBMECatImportWizard(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Same lookup, creation and exception mapping as the export wizard, with the import
			// type code.
			ComposedType type = (ComposedType)getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedDranotoConstants.TC.BMECATIMPORTWIZARD);
			return(de.hybris.platform.bmecat.hmc.BMECatImportWizard)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException(	cause, cause.getMessage(), e.getErrorCode() )  );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating BMECatImportWizard : "+e.getMessage(), 0 );
		}
	}
	
	public de.hybris.platform.bmecat.hmc.BMECatImportWizard createBMECatImportWizard(final Map attributeValues)
	{
		return createBMECatImportWizard(getSession().getSessionContext(), attributeValues);
	}

	@Override
	public String getName()
	{
		// DranotoManager.getInstance fetches the extension under this same name.
		return DranotoConstants.EXTENSIONNAME;
	}
	
}
