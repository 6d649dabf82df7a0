/*
 * Keeps the state of a script generation wizard in plain instance fields: script text, script type
 * mode, modifier, selected script media, two option flags and a language set. Selecting a media
 * through setScript or reloadScript reads its content line by line into the script text.
 * setImpExScript then asks the remembered wizard context to reload the "impExScript" field. That
 * reload happens only after initialize has stored the context, because reloadField does nothing
 * while wizardCtx is null. getScriptModifier derives a class name from the selected modifier code
 * and instantiates it.
 */
package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.impex.constants.GeneratedImpExConstants;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.impex.jalo.exp.generator.ScriptModifier;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class provides the logic for the generate or run jobs, but doesnt provide all of them.
 * 
 * 
 */
public class ScriptGeneratorWizard extends GeneratedScriptGeneratorWizard //NOPMD
		implements ScriptProcessingWizard
{

	@SuppressWarnings(
	{ "deprecation", "PMD.LongVariable" })
	/* LOGGER */
	private final static Logger LOG = Logger
			.getLogger(ScriptGeneratorWizard.class.getName());

	/**
	 * Returns the script type enumeration value for export scripts.
	 */
	public static EnumerationValue EXPORTMODE()
	{
		// The enumeration value is looked up again on every call, not cached.
		return EnumerationManager.getInstance().getEnumerationValue(
				EnumerationManager.getInstance().getEnumerationType(GeneratedImpExConstants.TC.SCRIPTTYPEENUM),
				GeneratedImpExConstants.Enumerations.ScriptTypeEnum.EXPORTSCRIPT);
	}

	/**
	 * Returns the script type enumeration value for header libraries.
	 */
	public static EnumerationValue HEADERMODE()
	{
		return EnumerationManager.getInstance().getEnumerationValue(
				EnumerationManager.getInstance().getEnumerationType(GeneratedImpExConstants.TC.SCRIPTTYPEENUM),
				GeneratedImpExConstants.Enumerations.ScriptTypeEnum.HEADERLIBRARY);
	}

	/**
	 * Returns the default script modifier enumeration value (migration script modifier).
	 */
	public static EnumerationValue DEFAULTMODIFIER()
	{
		return EnumerationManager
				.getInstance()
				.getEnumerationValue(
						EnumerationManager.getInstance().getEnumerationType(GeneratedImpExConstants.TC.SCRIPTMODIFIERENUM),
						GeneratedImpExConstants.Enumerations.ScriptModifierEnum.DE_HYBRIS_PLATFORM_IMPEX_JALO_EXP_GENERATOR_MIGRATIONSCRIPTMODIFIER);
	}

	private String impexscript = null;

	/**
	 * Field initializers run these lookups at construction, so each wizard starts in export mode
	 * with the default modifier.
	 */
	private EnumerationValue mode = EXPORTMODE();
	private EnumerationValue modifier = DEFAULTMODIFIER();


	private ImpExMedia script = null;

	/**
	 * Defaults: document IDs are used and system types are excluded.
	 */
	private Boolean useDocumentID = Boolean.valueOf(true);
	private Boolean includeSystemTypes = Boolean.valueOf(false);

	/**
	 * Every language is loaded at construction and is the initial selection.
	 */
	private Set<Language> langs = C2LManager.getInstance().getAllLanguages();

	/**
	 * <code>wizardCtx</code> is the editor context.
	 */
	protected WizardEditorContext wizardCtx;

	@Override
	public final void initialize(final WizardEditorContext ctx)
	{
		// do remember the current context, for later calls on reloadfield()
		this.wizardCtx = ctx;

		ctx.setRefreshInterval(5);
		initializeTabs(ctx);

	}

	/**
	 * Protected hook called from the final initialize; by default it hides the start, next and
	 * back buttons and the cancel footer key.
	 */
	protected void initializeTabs(final WizardEditorContext ctx)
	{

		ctx.hideButton("start_button");
		ctx.hideButton("next_button");
		ctx.hideButton("back_button");
		ctx.hideButton("wizard.footer.cancel");

	}

	public ImpExMedia getJobMedia()
	{
		return script;
	}

	public void setJobMedia(final ImpExMedia value)
	{
		this.setScript(value);
	}

	@Override
	public Boolean isUseDocumentID(final SessionContext ctx)
	{
		return useDocumentID;
	}

	@Override
	public void setUseDocumentID(final SessionContext ctx, final Boolean value)
	{
		this.useDocumentID = value;
	}

	@Override
	public Boolean isIncludeSystemTypes(final SessionContext ctx)
	{
		return includeSystemTypes;
	}

	@Override
	public void setIncludeSystemTypes(final SessionContext ctx, final Boolean value)
	{
		this.includeSystemTypes = value;
	}

	public boolean isExportScriptMode()
	{
		// Codes are compared case-insensitively, so mode must be non-null here.
		return mode.getCode().equalsIgnoreCase(
				GeneratedImpExConstants.Enumerations.ScriptTypeEnum.EXPORTSCRIPT);
	}

	public boolean isHeaderMode()
	{
		return mode.getCode().equalsIgnoreCase(
				GeneratedImpExConstants.Enumerations.ScriptTypeEnum.HEADERLIBRARY);
	}

	@Override
	public void setImpExScript(final SessionContext ctx, final String value)
	{
		this.impexscript = value;
		// Lets the editor show the new text; before initialize this does nothing.
		reloadField("impExScript");
	}

	/**
	 * @deprecated use {@link #setImpExScript(SessionContext,String)}
	 */
	@Deprecated
	public void setGeneratedScript(final SessionContext ctx, final String value)
	{
		setImpExScript(ctx, value);
	}

	@Override
	public void setMode(final SessionContext ctx, final EnumerationValue value)
	{
		this.mode = value;
	}

	@Override
	public void setModifier(final SessionContext ctx, final EnumerationValue value)
	{
		this.modifier = value;
	}

	@Override
	public void setScript(final SessionContext ctx, final ImpExMedia media)
	{
		// Reloads only when the media differs from the current one, so picking the same media
		// keeps any edited script text.
		if (script == null || script != null && !script.equals(media))
		{
			reloadScript(ctx, media);
			this.script = media;
		}
	}

	@Override
	public String getImpExScript(final SessionContext ctx)
	{
		return this.impexscript;
	}

	/**
	 * @deprecated use {@link #getImpExScript(SessionContext)} instead
	 * 
	 */
	@Deprecated
	public String getGeneratedScript()
	{
		return getImpExScript();
	}

	@Override
	public EnumerationValue getMode(final SessionContext ctx)
	{
		return this.mode;
	}

	@Override
	public EnumerationValue getModifier(final SessionContext ctx)
	{
		return this.modifier;
	}

	@Override
	public ImpExMedia getScript(final SessionContext ctx)
	{
		return this.script;
	}

	/**
	 * Returns the code of the current script media, or the prefix followed by "_" and the current time if there is none.
	 */
	public String getMediaCode(final String prefix)
	{
		// For example, prefix "export" with no media gives "export_" followed by the current
		// millisecond count.
		return script == null ? prefix + "_" + System.currentTimeMillis() : script
				.getCode();
	}

	/**
	 * Instantiates the script modifier whose class name is derived from the selected modifier code.
	 * 
	 * @return the script modifier, or null if no modifier is selected
	 * @throws VetoException
	 *            if the modifier class cannot be instantiated
	 */
	public ScriptModifier getScriptModifier() throws VetoException
	{
		if (getModifier() == null)
		{
			return null;
		}

		// Underscores in the modifier code become dots, so code "a_b_C" yields class name "a.b.C".
		// That class needs a public no-argument constructor and must implement ScriptModifier.
		final String realclassname = getModifier().getCode().replace("_", ".");
		try
		{
			final Class clazz = Class.forName(realclassname);
			return (ScriptModifier) clazz.newInstance();
		}
		catch (final Exception e)
		{
			// Any failure, such as a missing class, an instantiation error or a wrong type, is
			// reported as a VetoException.
			throw new VetoException(e, 123344);
		}
	}

	public void reloadScript(final SessionContext ctx, final ImpExMedia media)
	{

		// Returning early here avoids rereading a media that is already loaded.
		if (script != null && script.equals(media))
		{
			return;
		}

		// The media is stored even when it has no URL and no data, and in that case the script
		// text is left unchanged.
		this.script = media;
		if (null != media && (null != media.getURL() || media.hasData()))
		{
			final StringBuilder stringBuilder = new StringBuilder();
			BufferedReader bufferedReader = null;

			try
			{
				// The reader has no explicit charset, so the platform default applies. Each line
				// gets "\n" appended, so "a\r\nb" becomes "a\nb\n".
				bufferedReader = new BufferedReader(new InputStreamReader(media.getDataFromStreamSure()));
				String s = bufferedReader.readLine();
				while (s != null)
				{
					stringBuilder.append(s).append("\n");
					s = bufferedReader.readLine();
				}

				setImpExScript(ctx, stringBuilder.toString());
			}
			catch (final JaloBusinessException e)
			{
				// Checked exceptions are wrapped in the unchecked JaloSystemException.
				throw new JaloSystemException(e);
			}
			catch (final IOException e)
			{
				throw new JaloSystemException(e);
			}
			finally
			{
				// A failure to close is only logged, so it cannot hide the loaded result or an
				// earlier exception.
				if (bufferedReader != null)
				{
					try
					{
						bufferedReader.close();
					}
					catch (final IOException e)
					{
						LOG.warn("Error while closing stream", e);
					}
				}
			}

		}

	}

	public void reloadField(final String field)
	{
		if (wizardCtx != null)
		{
			wizardCtx.reloadField(field);
		}
	}

	/**
	 * 
	 * @param param
	 * @deprecated use {@link #setHeaderLibrary(SessionContext, HeaderLibrary)}
	 */
	@Deprecated
	public void setExportTemplate(final SessionContext ctx, final HeaderLibrary param)
	{
		setHeaderLibrary(ctx, param);
	}


	/**
	 * The parameter is ignored, so the deprecated setExportTemplate has no effect either.
	 */
	public void setHeaderLibrary(final SessionContext ctx, final HeaderLibrary param)
	{
		// intentionally empty
	}

	@Override
	public Set<Language> getLanguages(final SessionContext ctx)
	{
		return langs;
	}

	@Override
	public void setLanguages(final SessionContext ctx, final Set<Language> value)
	{
		this.langs = value;
	}


}
