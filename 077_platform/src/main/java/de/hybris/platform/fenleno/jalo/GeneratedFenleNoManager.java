package de.hybris.platform.fenleno.jalo;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.printcockpit.jalo.FenlenoClipboardCollection;

import java.util.Map;


/**
 * The generated part of the fenleno extension's manager: its name and the creation of its clipboard collections.
 */
public abstract class GeneratedFenleNoManager extends Extension
{
	@Override
	public String getName()
	{
		return "fenleno";
	}

	/**
	 * Creates a clipboard collection of the attribute values given (qualifier, user, collectionType, ...).
	 */
	public FenlenoClipboardCollection createFenlenoClipboardCollection(final SessionContext ctx, final Map params)
	{
		try
		{
			final ComposedType type = getTenant().getJaloConnection().getTypeManager()
					.getComposedType("FenlenoClipboardCollection");
			return (FenlenoClipboardCollection) type.newInstance(ctx, params);
		}
		catch (final JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause
					: new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
		}
	}

	public FenlenoClipboardCollection createFenlenoClipboardCollection(final Map params)
	{
		return createFenlenoClipboardCollection(getSession().getSessionContext(), params);
	}
}
