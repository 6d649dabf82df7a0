package de.hybris.platform.fenleno.view.misc;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.printcockpit.session.impl.FenlenoSessionAddon;
import de.hybris.platform.fenleno.view.table.PrintTableController;
import de.hybris.platform.util.localization.Localization;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;
import org.zkoss.zhtml.impl.AbstractTag;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Messagebox;

/**
 * Static utility methods used for the FenleNo only.
 */
public class FenleNoTools
{

	private static final Logger LOG = Logger.getLogger(FenleNoTools.class);

	// soft dependencies
	private static final String SESSIONADDON_BEAN_ID = "fenlenoSessionAddon";
	private static final String PRINTTABLECONTROLLER_BEAN_ID = "printTableController";

	/**
	 * Replaces the newline sign (starting back slash with a n) by the HTML new line sign &lt;br&gt;.
	 * <p/>
	 * 
	 * @param s
	 *           the string to convert
	 * @return the converted string
	 */
	public static String convertNewlineToHtml(final String s)
	{
		// Only "\n" is replaced, so "a\r\nb" becomes "a\r<br>b". Null stays null.
		return (s != null) ? s.replace("\n", "<br>") : null;
	}

	/**
	 * Helper method which checks if two objects are <b>not</b> equal. This method supports <code>null</code> parameters.
	 * 
	 * @param o1
	 *           first compare Object
	 * @param o2
	 *           second compare Object
	 */
	public static final boolean different(final Object o1, final Object o2)
	{
		// Null-safe: two nulls are not different, and a null compared with a non-null is.
		if (o1 == o2 || (o1 != null && o1.equals(o2)))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * If given url is relative, we have to tell the browser to interpret the url relative to the context path. Otherwise
	 * the image cannot be rendered.
	 * 
	 * @param url
	 *           the old url as string
	 * @return the eventually modified url
	 */
	public static String getAdjustedUrl(final String url)
	{
		String retval = url;
		if (url != null)
		{
			try
			{
				final URI tmpUri = new URI(url);
				if (!tmpUri.isAbsolute() && url.trim().charAt(0) != '~')
				{
					retval = '~' + url.substring(1);
				}
			}
			catch (final Exception e)
			{
				// A string that is not a valid URI is logged, and the input is returned unchanged.
				LOG.warn(e.getMessage(), e);
			}
		}
		return retval;
	}

	/**
	 * Lookup for fenleno session addon from spring context.
	 * 
	 * @see FenlenoSessionAddon
	 * @return spring lookup of session addon.
	 */
	public static FenlenoSessionAddon getSessionAddon()
	{
		// Looked up by bean name on every call, not cached.
		return (FenlenoSessionAddon) SpringUtil.getBean(SESSIONADDON_BEAN_ID);
	}

	public static boolean isFromOtherDesktop(final Component comp)
	{
		final Execution ex = Executions.getCurrent();
		// With no current execution the component always counts as being from another desktop.
		final Desktop desk = ex != null ? ex.getDesktop() : null;
		if (desk == null || !desk.equals(comp.getDesktop()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks whether one component is the parent of another.
	 * 
	 * @param parent
	 *           the parent.
	 * @param child
	 *           the potential child.
	 * @return <code>true</code> only if the given parent is in the parent hierarchy of the child.
	 */
	public static boolean isParent(final Component parent, final Component child)
	{
		// The walk starts at the child itself, so isParent(x, x) is true. The parent must be
		// non-null.
		for (Component c = child; c != null; c = c.getParent())
		{
			if (parent.equals(c))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Finds minimum of a set of integer values.
	 * 
	 * @param set
	 *           the set.
	 * @return the minimum.
	 */
	public static int min(final int[] set)
	{
		// The array must hold at least one element; an empty array throws
		// ArrayIndexOutOfBoundsException.
		int min = set[0];
		for (int i = 1; i < set.length; i++)
		{
			min = Math.min(min, set[i]);
		}
		return min;
	}


	/**
	 * Resolves given classname against given components style definition. If given flag is set and class is not defined in
	 * component's style class, then it is injected. If given flag is not set, then it is removed from current component's
	 * style defintion if precent. Won't do anything if component is from another desktop.
	 * 
	 * @param component
	 *           component whose style definition should be resolved.
	 * @param className
	 *           class name that should be resolved.
	 * @param flag
	 *           injection flag.
	 */
	public static void modifySClass(final HtmlBasedComponent component, final String className, final boolean flag)
	{
		if (!UITools.isFromOtherDesktop(component))
		{
			final String current = component.getSclass();
			final int pos = current != null ? current.indexOf(className) : -1;
			if (flag)
			{
				if (pos < 0)
				{
					// Appends with one separating space, e.g. "a b" plus "c" gives "a b c"; a null
					// sclass gives just "c".
					component.setSclass((current != null ? current + " " : "") + className);
				}
			}
			else if (pos >= 0)
			{
				// remove class
				final String prefix = pos > 0 ? current.substring(0, pos).trim() : "";
				// Removes the first occurrence and rejoins the rest with one space, e.g. removing
				// "b" from "a b c" gives "a c". An empty result sets the sclass to null.
				final String postfix = current.substring(pos + className.length()).trim();

				final String newOne = (prefix.length() > 0 ? prefix + " " : "") + postfix;
				component.setSclass(newOne.length() > 0 ? newOne : null);
			}
		}
	}

	/**
	 * Sets given css property to given value on components style. If value is <code>null</code> given css property is
	 * removed from style. If property value is defined in style it will be replaced by given value. If not it is added.
	 * 
	 * @param component
	 *           component whose style definition should be resolved.
	 * @param key
	 *           css class property that should be resolved.
	 * @param value
	 *           new value of property.
	 */
	public static void modifyStyle(final AbstractTag component, final String key, final String value)
	{
		final String current = component.getStyle();
		final int pos = current != null ? current.indexOf(key) : -1;
		if (value != null)
		{
			if (pos < 0)
			{
				component.setStyle((current != null ? current + ";" : "") + key + ":" + value);
			}
			else
			{
				// Replaces the text from the key up to the next ";". For example
				// "color:red;width:10px" with key "color" and value "blue" gives
				// "color:blue;width:10px".
				final int end = current.indexOf(";", pos + 1);
				String before = current.substring(0, pos).trim();
				if (before.length() > 0 && !before.endsWith(";"))
				{
					before += ";";
				}
				final String after = end > -1 ? current.substring(end).trim() : "";
				component.setStyle(before + key + ":" + value + after);
			}
		}
		else
		{
			// remove property
			if (pos >= 0)
			{
				// Drops the text from the key up to the next ";". For example, removing "width"
				// from "color:red;width:10px" gives "color:red;". An empty result sets the style
				// to null.
				final int end = current.indexOf(";", pos + 1);
				final String before = current.substring(0, pos).trim();
				final String after = end > -1 ? current.substring(end).trim() : "";
				final String complete = before + after;
				component.setStyle(complete.length() > 0 ? complete : null);
			}
		}
	}

	/**
	 * Sets given css property to given value on components style. If value is <code>null</code> given css property is
	 * removed from style. If property value is defined in style it will be replaced by given value. If not it is added.
	 * 
	 * @param component
	 *           component whose style definition should be resolved.
	 * @param key
	 *           css class property that should be resolved.
	 * @param value
	 *           new value of property.
	 */
	public static void modifyStyle(final HtmlBasedComponent component, final String key, final String value)
	{
		// Same logic as the AbstractTag overload; any change must be made in both.
		final String current = component.getStyle();
		final int pos = current != null ? current.indexOf(key) : -1;
		if (value != null)
		{
			if (pos < 0)
			{
				component.setStyle((current != null ? current + ";" : "") + key + ":" + value);
			}
			else
			{
				final int end = current.indexOf(";", pos + 1);
				String before = current.substring(0, pos).trim();
				if (before.length() > 0 && !before.endsWith(";"))
				{
					before += ";";
				}
				final String after = end > -1 ? current.substring(end).trim() : "";
				component.setStyle(before + key + ":" + value + after);
			}
		}
		else
		{
			// remove property
			if (pos >= 0)
			{
				final int end = current.indexOf(";", pos + 1);
				final String before = current.substring(0, pos).trim();
				final String after = end > -1 ? current.substring(end).trim() : "";
				final String complete = before + after;
				component.setStyle(complete.length() > 0 ? complete : null);
			}
		}
	}

	/**
	 * Reload the table editor of the print cockpit (e.g. after a product was changed).
	 */
	public static void reloadTableEditor()
	{
		// The table controller bean is looked up by name on every call.
		final PrintTableController printTableController = (PrintTableController) SpringUtil.getBean(PRINTTABLECONTROLLER_BEAN_ID);
		printTableController.reloadTable();
	}

	/**
	 * Save the table editor of the print cockpit.
	 */
	public static void saveTableEditor()
	{
		final PrintTableController printTableController = (PrintTableController) SpringUtil.getBean(PRINTTABLECONTROLLER_BEAN_ID);
		printTableController.saveTable(true);
	}

	public static void showNoPermissionMessage()
	{
		try
		{
			// Only logs an InterruptedException from Messagebox.show; it is not rethrown.
			Messagebox.show(Localization.getLocalizedString("no_permission"), Localization.getLocalizedString("general_warning"),
					Messagebox.OK, "z-msgbox z-msgbox-exclamation");
		}
		catch (final InterruptedException e)
		{
			LOG.warn(e.getMessage(), e);
		}
	}

	/**
	 * Turns given object into a collection.
	 * 
	 * @param o
	 *           arbitrary object.
	 * @return if given object is collection a reference to it is returned, else a collection containing only the given
	 *         object is returned.
	 */
	@SuppressWarnings(
	{ "rawtypes", "unchecked" })
	public static Collection toColl(final Object o)
	{
		// A collection is returned as the same reference, not copied. Any other value, including
		// null, is wrapped in an immutable one-element list.
		return (o instanceof Collection) ? (Collection) o : Collections.singletonList(o);
	}
}
