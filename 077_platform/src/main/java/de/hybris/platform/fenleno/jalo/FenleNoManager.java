/*
 * Provides the fenleno extension's setup and helper entry points on top of its generated manager.
 * During essential-data creation it imports five CSV resources in a fixed order through ImpEx.
 * When the init method is requested, it then rebuilds the extension's search index through
 * reflection on the lucenesearch extension. Other methods build a link that opens an item in the
 * hmc with a login token, and query a user's clipboard collections. Looking up the instance, the
 * index, the login token and the clipboard type all go through the current JaloSession, so a
 * session must be active on the calling thread.
 */
package de.hybris.platform.fenleno.jalo;

import de.hybris.platform.cockpit.constants.GeneratedCockpitConstants;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.persistence.security.EJBPasswordEncoderNotFoundException;
import de.hybris.platform.printcockpit.jalo.FenlenoClipboardCollection;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.JspContext;
import de.hybris.platform.util.Utilities;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FenleNoManager extends GeneratedFenleNoManager
{
	private static final Logger LOG = Logger.getLogger(FenleNoManager.class.getName());

	public static final FenleNoManager getInstance()
	{
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		// The cast holds only while the extension registered as "fenleno" is an instance of
		// this class.
		return (FenleNoManager) em.getExtension("fenleno");
	}

	@Override
	public void createEssentialData(final java.util.Map params, final JspContext jspc) throws Exception
	{
		// The files are imported one after another in this order. A missing resource is only
		// logged and the later files still run, but an ImpEx failure ends the method with an
		// exception, so the index rebuild below does not happen.
		importCSVFromResources("/fenleno/import/printcockpituserrights.csv");
		importCSVFromResources("/fenleno/import/fenleno-catalog-lucene-index.csv");
		importCSVFromResources("/fenleno/import/fenleno_ui_components.csv");
		importCSVFromResources("/fenleno/import/fenleno_ui_constraints.csv");
		importCSVFromResources("/fenleno/import/fenleno_comments.csv");
		// The index is rebuilt only when "initmethod" equals "init", ignoring case. A null map, a
		// missing key or any other value skips it. The rebuild runs after all five imports above.
		if ((params != null) && params.containsKey("initmethod") && (params.get("initmethod") != null)
				&& ((String) params.get("initmethod")).equalsIgnoreCase("init"))
		{
			// 052's Lucene search is built by the lucenesearch module only (Lucene 3.5), so its manager is reached
			// through the extension manager: LucenesearchManager.getLuceneIndex("fenleno").rebuildIndex()
			final Extension lucenesearch = JaloSession.getCurrentSession().getExtensionManager().getExtension("lucenesearch");
			// Both methods are found by name at runtime, so a missing method, or a failure inside
			// either call, comes out of this method as a reflective exception.
			final Object index = lucenesearch.getClass().getMethod("getLuceneIndex", String.class).invoke(lucenesearch, "fenleno");
			index.getClass().getMethod("rebuildIndex").invoke(index);
		}
	}

	@Override
	public void createProjectData(final java.util.Map params, final JspContext jspc) throws Exception
	{
		// nothing to do
	}

	/**
	 * Helper method for easier data import
	 */
	public void importCSVFromResources(final String csv) throws Exception
	{
		// The defaults are UTF-8, ';' between fields, '"' as the quote character, and code
		// execution in the ImpEx scripts turned on.
		importCSVFromResources(csv, "UTF-8", ';', '"', true);
	}

	public void importCSVFromResources(final String csv, final String encoding, final char fieldseparator,
			final char quotecharacter, final boolean codeExecution) throws Exception
	{
		LOG.info(new StringBuilder().append("importing resource ").append(csv).toString());
		// The path starts with '/', so it is resolved from the classpath root rather than from
		// this class's package.
		final InputStream is = FenleNoManager.class.getResourceAsStream(csv);
		if (is == null)
		{
			LOG.warn(new StringBuilder().append("Import resource '").append(csv).append("' not found!").toString());
			// A missing resource is not an error: the caller carries on as if the file had nothing
			// to import.
			return;
		}
		try
		{
			ImpExManager.getInstance().importData(is, encoding, fieldseparator, quotecharacter, codeExecution);
		}
		finally
		{
			// The stream is closed in finally so it is released even when the import throws.
			is.close();
		}
	}

	public String generateOpenInHMCURL(final String pk, final HttpServletRequest request)
	{
		final StringBuilder hmc = new StringBuilder();

		String baseurl = Config.getParameter("hmc.base.url");

		if (((baseurl == null) || (baseurl.trim().length() < 1)) && (request != null))
		{
			final int serverport = request.getServerPort();
			final String scheme = request.getScheme();
			final String servername = request.getServerName();

			final StringBuilder base = new StringBuilder();
			base.append(scheme);
			base.append("://");
			base.append(servername);
			base.append(":");
			base.append(serverport);
			base.append(((Map) Utilities.getInstalledWebModules()).get("hmc"));
			base.append("/hybris");
			baseurl = base.toString();
		}
		else
		{
			if (request == null)
			{
				LOG.warn("No project.properties entry 'hmc.base.url' found!");
			}
			else
			{
				LOG.warn("Submitted request was null!");
			}
		}

		try
		{
			hmc.append(baseurl).append("?open=").append(pk).append("&")
					.append(Config.getParameter("login.token.url.parameter")).append("=")
					.append(JaloSession.getCurrentSession().generateLoginTokenCookieValue());
		}
		catch (final EJBPasswordEncoderNotFoundException e)
		{
			LOG.error(e.getMessage());
			return "";
		}
		return hmc.toString();
	}

	/**
	 * Returns the user's collections whose type is the cockpit CLIPBOARD special collection type.
	 * If that enumeration value cannot be resolved, or the lookup throws, it returns an empty
	 * list.
	 */
	public List<FenlenoClipboardCollection> getClipboardCollections(final User user)
	{
		EnumerationValue typeEnum = null;
		try
		{
			typeEnum = JaloSession
					.getCurrentSession()
					.getEnumerationManager()
					.getEnumerationValue(GeneratedCockpitConstants.TC.COCKPITSPECIALCOLLECTIONTYPE,
							GeneratedCockpitConstants.Enumerations.CockpitSpecialCollectionType.CLIPBOARD);
		}
		catch (final Exception e)
		{
			return Collections.EMPTY_LIST;
		}
		if (typeEnum == null)
		{
			return Collections.EMPTY_LIST;
		}

		// Both conditions compare against primary keys written into the query text, so user must
		// be non-null and have a PK.
		return JaloSession
				.getCurrentSession()
				.getFlexibleSearch()
				.search(new StringBuilder()
						.append("SELECT {PK} FROM {FenlenoClipboardCollection} WHERE {user} = ").append(user.getPK().toString())
						.append(" AND {collectiontype} = ").append(typeEnum.getPK().toString()).toString(),
						FenlenoClipboardCollection.class).getResult();
	}
}
