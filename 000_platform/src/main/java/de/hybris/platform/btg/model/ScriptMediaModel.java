package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

/**
 * The hand-written model of the type ScriptMedia: a media holding a script, with the language its engine is found by.
 */
public class ScriptMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ScriptMedia";
	public static final String SCRIPTLANGUAGE = "scriptLanguage";

	public ScriptMediaModel()
	{
		super();
	}

	public ScriptMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getScriptLanguage()
	{
		return getPersistenceContext().getPropertyValue(SCRIPTLANGUAGE);
	}
}
