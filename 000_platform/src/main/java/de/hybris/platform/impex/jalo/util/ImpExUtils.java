package de.hybris.platform.impex.jalo.util;

import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.cronjob.ScriptProcessingWizard;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.TypeManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;


/**
 * Helpers of the ImpEx wizards.
 */
public final class ImpExUtils
{
	private ImpExUtils()
	{
		// static helpers only
	}

	/**
	 * Keeps the wizard's script as the data of its job media, a new ImpEx media (code of the wizard's prefix
	 * <code>script</code>) if it has none.
	 */
	public static void saveScript(final ScriptProcessingWizard wizard)
	{
		ImpExMedia media = wizard.getJobMedia();
		if (media == null)
		{
			final String code = wizard.getMediaCode("script");
			final Map<String, Object> values = new HashMap<>();
			values.put("code", code);
			values.put("realFileName", code + ".impex");
			values.put("mime", "text/csv");
			try
			{
				media = (ImpExMedia) TypeManager.getInstance().getComposedType("ImpExMedia").newInstance(values);
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot create the script media " + code, 0);
			}
		}
		final String script = wizard.getImpExScript();
		media.setData((script == null ? "" : script).getBytes(StandardCharsets.UTF_8));
		wizard.setJobMedia(media);
	}
}
