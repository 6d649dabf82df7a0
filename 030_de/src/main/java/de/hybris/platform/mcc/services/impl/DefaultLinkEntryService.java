/*
 * Serves link entries to the cockpit: it loads active entries through the DAO, decides visibility,
 * expands dynamic links from BeanShell scripts and resolves placeholders in link URLs. Visibility
 * combines the read permissions of the underlying item for the session user with rules for each
 * link type. For static links it recurses through isVisible and getVisibleSublinks, so a parent is
 * hidden when it has no URL and no visible children. The DAO and model service are injected
 * through setters and must be set before use.
 */
package de.hybris.platform.mcc.services.impl;

import bsh.EvalError;
import bsh.Interpreter;

import de.hybris.platform.core.BeanShellUtils;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.mcc.jalo.AbstractLinkEntry;
import de.hybris.platform.mcc.model.AbstractLinkEntryModel;
import de.hybris.platform.mcc.model.DynamicLinkModel;
import de.hybris.platform.mcc.model.StaticLinkModel;
import de.hybris.platform.mcc.services.LinkEntryService;
import de.hybris.platform.mcc.services.dao.LinkEntryDao;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Default implementation for {@link LinkEntryService}.
 */
public class DefaultLinkEntryService implements LinkEntryService
{
	private static final Logger LOG = Logger.getLogger(DefaultLinkEntryService.class);
	private LinkEntryDao linkEntryDao;
	private ModelService modelService;

	@Override
	public List<AbstractLinkEntryModel> getActiveLinkEntries(final String area, final boolean rootOnly)
	{
		// Pure delegation; ordering and root filtering come from the DAO query.
		return getLinkEntryDao().getActiveLinkEntries(area, rootOnly);
	}

	@Override
	public Map<String, String> getDynamicLinks(final String script)
	{
		final Map<String, Object> context = new HashMap<String, Object>();
		// The script sees the session user as the variable "user".
		context.put("user", JaloSession.getCurrentSession().getUser());
		final Interpreter bsh = BeanShellUtils.createInterpreter(context);

		// A blank script, a non-Map result, null, an evaluation error or a non-String entry all
		// fall through to the empty map at the end.
		if (!StringUtils.isBlank(script))
		{
			try
			{
				final Object result = bsh.eval(script);

				if (result instanceof Map)
				{
					// Copying into a checked map rejects any non-String key or value.
					final Map<String, String> checked = Collections.checkedMap(new HashMap<String, String>(), String.class,
							String.class);
					// putAll throws ClassCastException on the first non-String key or value, and
					// the catch below handles it. The partly filled map is then discarded, so a
					// map with mixed types yields no links at all.
					checked.putAll((Map) result);
					// The renderer uses keys as link labels and values as link URLs.
					return checked;
				}

				else if (result != null)
				{
					LOG.error(new StringBuilder().append("Beanshell script did not return Map instance, but: ")
							.append(result.getClass()).toString());
				}

				else
				{
					LOG.error("Beanshell script returned null.");
				}
			}

			catch (final EvalError ee)
			{
				LOG.error(new StringBuilder().append("Error evaluating beanshell script: ").append(ee.getMessage()).toString());
			}

			catch (final ClassCastException cce)
			{
				LOG.error(new StringBuilder().append("Beanshell returned Map of items that are not Strings: ")
						.append(cce.getMessage()).toString());
			}
		}

		return Collections.EMPTY_MAP;
	}

	protected LinkEntryDao getLinkEntryDao()
	{
		return linkEntryDao;
	}

	public void setLinkEntryDao(final LinkEntryDao linkEntryDao)
	{
		this.linkEntryDao = linkEntryDao;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	private boolean isReadable(final AbstractLinkEntryModel linkModel)
	{
		// Read principals come from the underlying item obtained for the model, not from the model
		// itself.
		final AbstractLinkEntry linkItem = (AbstractLinkEntry) modelService.getSource(linkModel);
		final Collection<Principal> readers = linkItem.getReadPrincipals();
		final User user = JaloSession.getCurrentSession().getUser();

		// An empty reader list means no restriction, and admins bypass the list.
		if (user.isAdmin() || readers.isEmpty())
		{
			return true;
		}

		else if (readers.contains(user))
		{
			return true;
		}

		else
		{
			// The group check works by intersection: readers {groupA, groupB} and user groups
			// {groupB, groupC} leave {groupB}, so the entry is readable. Copying first leaves the
			// item's reader collection unchanged.
			final Collection readersCheck = new HashSet(readers);
			readersCheck.retainAll(user.getAllGroups());
			return (!readersCheck.isEmpty());
		}
	}

	@Override
	public boolean isVisible(final AbstractLinkEntryModel linkModel)
	{
		boolean ret = isReadable(linkModel);
		// The dynamic branch is tested first because the renderer also treats dynamic links as
		// static links. Reversing the order would apply the extension and URL rules to dynamic
		// links.
		if (linkModel instanceof DynamicLinkModel)
		{
			final String script = ((DynamicLinkModel) linkModel).getVisibleScript();
			final Interpreter bsh = BeanShellUtils.createInterpreter();

			if (StringUtils.isNotBlank(script))
			{
				try
				{
					final Object result = bsh.eval(script);

					if (result instanceof Boolean)
					{
						// Only a Boolean result can lower visibility. Null, other types and
						// evaluation errors are logged and leave the readability result as it is.
						ret &= ((Boolean) result).booleanValue();
					}

					else if (result != null)
					{
						LOG.error(new StringBuilder().append("Beanshell script did not return Boolean instance, but: ")
								.append(result.getClass()).toString());
					}

					else
					{
						LOG.error("Beanshell script returned null.");
					}
				}

				catch (final EvalError ee)
				{
					LOG.error(new StringBuilder().append("Error evaluating beanshell script: ").append(ee.getMessage()).toString());
				}
			}
		}
		else if (linkModel instanceof StaticLinkModel)
		{
			final String extName = ((StaticLinkModel) linkModel).getExtensionName();
			// No extension name means no extension requirement; otherwise the name must be a key
			// of the installed web modules.
			if (StringUtils.isBlank(extName))
			{
				ret &= true;
			}
			else
			{
				ret &= Utilities.getInstalledWebModules().containsKey(extName);
			}
			// A static link with no URL is kept only as a group header with at least one visible
			// sublink. getVisibleSublinks calls isVisible on each child, so this check recurses
			// down the whole sublink tree.
			if (ret && StringUtils.isBlank(((StaticLinkModel) linkModel).getUrl())
					&& getVisibleSublinks((StaticLinkModel) linkModel).isEmpty())
			{
				ret = false;
			}
		}
		return ret;
	}

	@Override
	public List<StaticLinkModel> getVisibleSublinks(final StaticLinkModel staticLink)
	{
		final List<StaticLinkModel> sublinks = staticLink.getSublinks();
		// Null or empty sublink lists are returned unchanged, so callers may receive null.
		if (sublinks == null || sublinks.isEmpty())
		{
			return sublinks;
		}
		final List<StaticLinkModel> filteredSublinks = new ArrayList<StaticLinkModel>();
		for (final StaticLinkModel link : sublinks)
		{
			if (isVisible(link))
			{
				filteredSublinks.add(link);
			}
		}
		return filteredSublinks;
	}

	@Override
	public String getLinkUrl(final StaticLinkModel linkModel, final HttpServletResponse servletResponse)
	{
		String url = linkModel.getUrl();

		// Without a response no placeholders are resolved, and the stored URL is returned as it
		// is.
		if (!StringUtils.isBlank(url) && servletResponse != null)
		{
			// The first pass replaces {property:key} with the configuration value of key. For
			// example, "{property:a.b}/x" with a.b set to "/base" becomes "/base/x". A blank value
			// leaves the placeholder in place. The matcher scans the original string, and
			// replaceFirst on the quoted literal swaps the first matching occurrence.
			Pattern pattern = Pattern.compile("\\{property:(.*?)\\}");
			Matcher matcher = pattern.matcher(url);

			while (matcher.find())
			{
				final String propertyKey = matcher.group(1);
				final String property = Config.getParameter(propertyKey);
				if (!StringUtils.isBlank(property))
				{
					url = url.replaceFirst(Pattern.quote(matcher.group()), property);
				}
			}
			// The second pass treats each remaining {name} as a web module name and substitutes
			// its encoded webroot. "{myext}/page" with webroot "/myext" becomes "/myext/page". An
			// empty webroot becomes "/", and a null from encodeURL leaves the placeholder.
			pattern = Pattern.compile("\\{(.*?)\\}");
			matcher = pattern.matcher(url);

			// single module webapp
			while (matcher.find())
			{
				final String extName = matcher.group(1);
				String webroot = servletResponse.encodeURL((String) Utilities.getInstalledWebModules().get(extName));
				if (webroot != null)
				{
					if (StringUtils.isBlank(webroot))
					{
						webroot = "/";
					}
					url = url.replaceFirst(Pattern.quote(matcher.group()), webroot);
				}
			}
		}
		return url;
	}
}
